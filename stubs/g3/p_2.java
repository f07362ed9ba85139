// Stands in for kotlin.jvm.internal.Ref.BooleanRef (a mutable boolean cell a lambda shares with its caller).
package g3;

public final class p_2 {
    public boolean e;
}
