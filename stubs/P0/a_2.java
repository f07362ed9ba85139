// Stands in for Compose's Constraints under the name P0.a_2: boxed constraints and their readers (h max width, j min width, g max height, i min height, d bounded width, a copy).
package P0;

public final class a_2 {
    /** The packed constraints (when boxed). */
    public final long a;

    public a_2(long constraints) {
        this.a = constraints;
    }

    public static int h(long constraints) {
        return b_2.value((constraints >>> 32) & 0xFFFFL);
    }

    public static int j(long constraints) {
        return b_2.value((constraints >>> 48) & 0xFFFFL);
    }

    public static int g(long constraints) {
        return b_2.value(constraints & 0xFFFFL);
    }

    public static int i(long constraints) {
        return b_2.value((constraints >>> 16) & 0xFFFFL);
    }

    public static boolean d(long constraints) {
        return h(constraints) != Integer.MAX_VALUE;
    }

    /** copy(minWidth, maxWidth, minHeight, maxHeight). */
    public static long a(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return b_2.h(minWidth, maxWidth, minHeight, maxHeight);
    }
}
