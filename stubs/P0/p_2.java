// Stands in for Compose's TextUnitType (the unit bits of a packed text unit) under the name P0.p_2.
package P0;

public final class p_2 {
    public final long a;

    public p_2(long type) {
        this.a = type;
    }

    /** equals of two unit types. */
    public static boolean a(long first, long second) {
        return first == second;
    }
}
