// Stands in for kotlin.jvm.internal.Ref.IntRef (a mutable int cell a lambda shares with its caller).
package g3;

public final class r_2 {
    public int e;
}
