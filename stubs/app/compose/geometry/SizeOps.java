// Stands in for Compose's Size.width (the float in the high 32 bits of a packed size) under the name app.compose.geometry.SizeOps.
package app.compose.geometry;

public final class SizeOps {
    private SizeOps() {
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }
}
