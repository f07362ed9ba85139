// Stands in for Compose's the DrawScope that draw blocks run against: a zero-size area that draws nothing under the name androidx.compose.ui.draw.NoDrawScope.
package androidx.compose.ui.draw;

public final class NoDrawScope extends s0.I_2 {
    public static final NoDrawScope INSTANCE = new NoDrawScope();

    @Override
    public long c() {
        return 0L;
    }

    @Override
    public float getDensity() {
        return 1f;
    }

    @Override
    public float getFontScale() {
        return 1f;
    }
}
