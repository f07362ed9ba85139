// Stands in for Compose's CubicBezierEasing under the name m.r_2.
package m;

public class r_2 extends androidx.compose.animation.core.CubicBezierEasing {
    public r_2(float a, float b, float c) {
        super(a, b, c, 1.0f);
    }
}
