// Stands in for Compose's LayoutCoordinatesKt under the name q0.X_2: e is boundsInRoot; nothing is placed in the
// stand-in, so every node's bounds are Rect.Zero.
package q0;

public final class X_2 {
    private X_2() {
    }

    public static b0.b_2 e(r_2 coordinates) {
        return b0.b_2.e;
    }
}
