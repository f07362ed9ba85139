// Stands in for Compose's TextUnit helpers (packed: unit type in the high 32 bits, float bits low; c is Unspecified) under the name P0.o_2.
package P0;

public final class o_2 {
    public static final P0.p_2[] b = {new P0.p_2(0L), new P0.p_2(1L << 32), new P0.p_2(2L << 32)};
    public static final long c = Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL;

    /** equals of two packed text units. */
    public static boolean a(long first, long second) {
        return first == second;
    }

    /** The value of a packed text unit. */
    public static float c(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    /** toString of a packed text unit. */
    public static String d(long unit) {
        long type = unit & 0xFF00000000L;
        if (type == 0L) {
            return "Unspecified";
        }
        return c(unit) + (type == (1L << 32) ? ".sp" : ".em");
    }
}
