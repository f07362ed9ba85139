/*
 * Restart lambdas, selected by kind, that run a composable again with the arguments and changed
 * flags it was called with. Kind 11 replays ThemeKt.AppTheme.
 */
package app.ui.screen;

import app.settings.theme.ThemeKt;
import app.settings.theme.ThemeMode;
import R.d_2;
import kotlin.Unit;
import function.ComposableAction;
import runtime.ComposerOps;

public final class RestartLambda implements ComposableAction {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public RestartLambda(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number)changedArg).intValue();
        ThemeKt.AppTheme((ThemeMode)this.first, (d_2)this.second, (J.o_2)composerArg, ComposerOps.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
