/*
 * Composable content lambdas, selected by kind, over one captured object. Kind 3, from
 * ThemeKt.AppTheme, calls the captured content with changed 0 inside the palette provider.
 */
package app.ui.screen;

import R.d_2;
import kotlin.Unit;
import function.ComposableAction;
import runtime.Composer;

public final class ContentWrapperLambda implements ComposableAction {
    public final int kind;
    public final Object content;

    public ContentWrapperLambda(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ((d_2)this.content).e(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
