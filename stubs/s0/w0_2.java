// Stands in for Compose's TouchBoundsExpansion.Companion under the name s0.w0_2: b is the companion marker the callers read and drop.
package s0;

public final class w0_2 {
    public static final int b = 0;

    private w0_2() {
    }
}
