// Stands in for Compose's Constraints constructors (packed: min and max width and height, 16 bits each; 0xFFFF is unbounded) under the name P0.b_2.
package P0;

public final class b_2 {
    /** Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    public static long h(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (part(minWidth) << 48) | (part(maxWidth) << 32) | (part(minHeight) << 16) | part(maxHeight);
    }

    /** Constraints with defaults: only the first values are given (unbounded maxima). */
    public static long b(int minWidth, int minHeight, int mask) {
        return h(minWidth, Integer.MAX_VALUE, minHeight, Integer.MAX_VALUE);
    }

    /** constrain(constraints, size): the packed size held within the constraints. */
    public static long d(long constraints, long size) {
        int w = Math.max(a_2.j(constraints), Math.min(a_2.h(constraints), (int) (size >> 32)));
        int hgt = Math.max(a_2.i(constraints), Math.min(a_2.g(constraints), (int) size));
        return ((long) w << 32) | (hgt & 0xFFFFFFFFL);
    }

    static long part(int value) {
        return value == Integer.MAX_VALUE ? 0xFFFFL : Math.min(value, 0xFFFE) & 0xFFFFL;
    }

    static int value(long part) {
        return part == 0xFFFFL ? Integer.MAX_VALUE : (int) part;
    }
}
