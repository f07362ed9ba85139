// Stands in for the compiler's bound function reference under the name app.lambdas.AppsModeReference (one type with flow.handler.FunctionReference).
package app.lambdas;

public class AppsModeReference extends flow.handler.FunctionReference {
    public AppsModeReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int syntheticFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, syntheticFlags, kind);
    }
}
