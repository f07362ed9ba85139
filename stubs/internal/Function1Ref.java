// Stands in for a bound function reference of one argument under the name internal.Function1Ref (one type with app.functions.BoundReference).
package internal;

public class Function1Ref extends app.functions.BoundReference {
    public Function1Ref(int arity, Object receiver, Class owner, String name, String signature, int flags, int syntheticFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, syntheticFlags, kind);
    }
}
