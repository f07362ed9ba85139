// Stands in for Compose's TextUnit constructors (sp) under the name k0.c_2.
package k0;

public final class c_2 {
    /** n.sp */
    public static long M(int value) {
        return (1L << 32) | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    /** n.sp */
    public static long L(double value) {
        return (1L << 32) | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    /** TextUnit(value, type). */
    public static long P(float value, long type) {
        return (type & 0xFF00000000L) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
