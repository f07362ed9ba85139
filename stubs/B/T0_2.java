// Stands in for a compiler-made bound function reference class: invoking it calls the named method on the receiver.
package B;

public class T0_2 extends app.functions.BoundReference {
    public T0_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int syntheticFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, syntheticFlags, kind);
    }
}
