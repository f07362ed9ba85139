/*
 * Composable callback that hands its stored enabled flag, with the composer and the value from
 * ComposerOps.groupIndex(1), to UiHelpers.bindKeepScreenOn; the int constructor argument and arg2
 * are ignored.
 */
package app.ui.screen;

import app.compose.unit.UiHelpers;
import kotlin.Unit;
import functions.ComposableAction;
import runtime.Composer;
import runtime.ComposerOps;

public final class BooleanContentLambda implements ComposableAction {
    public final boolean enabled;

    public BooleanContentLambda(int i, boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int groupIndex = ComposerOps.groupIndex(1);
        UiHelpers.bindKeepScreenOn(groupIndex, composer, enabled);
        return Unit.INSTANCE;
    }
}
