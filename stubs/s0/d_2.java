// Stands in for Compose's TouchBoundsExpansion factory under the name s0.d_2: c packs start, top, end and bottom (pixels, 15 bits each) into one long, layout-direction aware (bit 63).
package s0;

public final class d_2 {
    private d_2() {
    }

    public static long c(int start, int top, int end, int bottom) {
        return (start & 0x7FFFL) | (top & 0x7FFFL) << 15 | (end & 0x7FFFL) << 30 | (bottom & 0x7FFFL) << 45 | 1L << 63;
    }
}
