// Stands in for the end of Compose's withTransform (the canvas restored and the size put back, as m1.a_2.e) under the name app.math.MathKt.restoreState.
package app.math;

public final class MathKt {
    private MathKt() {
    }

    public static void restoreState(D0.J_2 drawContext, long previousSize) {
        m1.a_2.e(drawContext, previousSize);
    }
}
