// Stands in for a bound function reference under the name flow.handler.MethodReference (one type with internal.Function1Ref).
package flow.handler;

public class MethodReference extends internal.Function1Ref {
    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int syntheticFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, syntheticFlags, kind);
    }
}
