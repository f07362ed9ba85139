// Stands in for the compiler's bound function reference under the name flow.handler.CallReference (one type with handler.EngineContext).
package flow.handler;

public class CallReference extends handler.EngineContext {
    public CallReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int syntheticFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, syntheticFlags, kind);
    }
}
