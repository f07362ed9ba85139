/*
 * Composable callback that renders RoutingUtils.AnimatedCounter for its stored notice model and
 * elevation, passing the composer and the value from ComposerOps.groupIndex(1); the trailing int
 * constructor argument and arg2 are ignored.
 */
package app.ui.screen;

import app.pairing.ShownNotice;
import app.ui.policy.RoutingUtils;
import kotlin.Unit;
import functions.ComposableAction;
import runtime.Composer;
import runtime.ComposerOps;

public final class SizedLambda implements ComposableAction {
    public final ShownNotice model;
    public final float elevation;

    public SizedLambda(ShownNotice model, float elevation, int i) {
        this.model = model;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int groupIndex = ComposerOps.groupIndex(1);
        RoutingUtils.AnimatedCounter(model, elevation, composer, groupIndex);
        return Unit.INSTANCE;
    }
}
