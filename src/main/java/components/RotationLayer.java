/*
 * A graphics-layer block: kind 1 turns the layer by the animated angle it holds (in degrees).
 */
package components;

public final class RotationLayer implements f3.c_2 {
    private final androidx.compose.runtime.State angle;
    private final int kind;

    public RotationLayer(androidx.compose.runtime.State angle, int kind) {
        this.angle = angle;
        this.kind = kind;
    }

    @Override
    public final Object g(Object scope) {
        if (kind != 1) {
            throw new B1.c_2();
        }
        ((graphics.B_2) scope).setRotationZ(((Number) angle.getValue()).floatValue());
        return kotlin.Unit.INSTANCE;
    }
}
