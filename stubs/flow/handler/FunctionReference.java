// Stands in for the compiler's bound function reference under the name flow.handler.FunctionReference (one type with flow.handler.CallReference).
package flow.handler;

public class FunctionReference extends CallReference {
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int syntheticFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, syntheticFlags, kind);
    }
}
