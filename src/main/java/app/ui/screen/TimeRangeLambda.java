/*
 * Replays NavComponents.Caption with a captured text, two long values and a defaults mask, using
 * flags from the constant 1.
 */
package app.ui.screen;

import kotlin.Unit;
import functions.ComposableAction;
import runtime.Composer;
import runtime.ComposerOps;

public final class TimeRangeLambda implements ComposableAction {
    public final String text;
    public final long firstValue;
    public final long secondValue;
    public final int defaults;

    public TimeRangeLambda(String text, long firstValue, long secondValue, int changedFlags, int defaults) {
        this.text = text;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        int flags = ComposerOps.updateChangedFlags(1);
        // The two longs go to Caption in stored order; the changed argument only has to be a
        // non-null Integer.
        NavComponents.Caption(this.text, this.firstValue, this.secondValue, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
