// Stands in for kotlin.jvm.internal.Ref.ObjectRef (a mutable cell a lambda shares with its caller).
package g3;

public final class t_2 {
    public Object e;

    public t_2(int unused) {
    }
}
