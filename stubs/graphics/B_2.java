// Stands in for Compose's GraphicsLayerScope: the layer settings are accepted and not used under the name graphics.B_2.
package graphics;

public interface B_2 {
    default void a(float alpha) {
    }

    default void f(float value) {
    }

    default void h(float value) {
    }

    default void m(float value) {
    }

    default void q(float value) {
    }

    /** shape. */
    default void o(E_2 shape) {
    }

    /** clip. */
    default void e(boolean clip) {
    }

    /** rotationZ (degrees). */
    default void setRotationZ(float degrees) {
    }
}
