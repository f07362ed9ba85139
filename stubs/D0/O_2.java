// Stands in for Compose's TextRange helpers under the name D0.O_2: a range is packed as start (high 32 bits) and end (low 32 bits); e is its min, d its max; c is the companion marker the callers read and drop.
package D0;

public final class O_2 {
    public static final int c = 0;

    private O_2() {
    }

    public static int e(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int d(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
