/*
 * On each call, reads the current float from $rawPct.g and passes it to the layer scope: through
 * f() for variant 0 and through a() for any other variant. The scope is null-checked first.
 */
package app.ui.screen;

import kotlin.jvm.internal.Intrinsics;

public final class GraphicsLayerLambda implements f3.c_2 {
    public final int variant;
    public final m.B_2 $rawPct;

    public GraphicsLayerLambda(m.B_2 animationState, int variant) {
        this.variant = variant;
        this.$rawPct = animationState;
    }

    @Override
    public final Object g(Object o) {
        int variant = this.variant;
        graphics.B_2 graphicsLayerScope = (graphics.B_2) o;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.f(((Number) $rawPct.g.getValue()).floatValue());
                break;
            default:
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.a(((Number) $rawPct.g.getValue()).floatValue());
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
