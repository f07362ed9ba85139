// Stands in for the compiler's bound function reference under the name handler.EngineContext (one type with flow.handler.MethodReference).
package handler;

public class EngineContext extends flow.handler.MethodReference {
    public EngineContext(int arity, Object receiver, Class owner, String name, String signature, int flags, int syntheticFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, syntheticFlags, kind);
    }
}
