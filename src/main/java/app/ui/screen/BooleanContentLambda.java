/*
 * Composable callback that hands its stored enabled flag to UiHelpers.KeepScreenOn; the int
 * constructor argument and arg2 are ignored.
 */
package app.ui.screen;

import app.compose.unit.UiHelpers;
import kotlin.Unit;
import functions.ComposableAction;

public final class BooleanContentLambda implements ComposableAction {
    public final boolean enabled;

    public BooleanContentLambda(int i, boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        UiHelpers.KeepScreenOn(enabled);
        return Unit.INSTANCE;
    }
}
