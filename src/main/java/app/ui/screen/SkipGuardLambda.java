/*
 * Composable body that draws nothing: both shared instances only let the composer skip their group
 * when it reports skipping, and always return Unit.
 */
package app.ui.screen;

import kotlin.Unit;
import function.ComposableAction;
import runtime.Composer;

public final class SkipGuardLambda implements ComposableAction {
    public static final SkipGuardLambda primaryInstance = new SkipGuardLambda(0);
    public static final SkipGuardLambda secondaryInstance = new SkipGuardLambda(1);
    public final int kind;

    public SkipGuardLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
                Composer composer = (Composer)composerArg;
                int changed = ((Number)changedArg).intValue();
                // Skips only when the low two bits equal 2 and the composer is skipping. For
                // example, changed 6 gives 6 & 3 = 2, so it skips, while changed 1 gives 1 and
                // falls through to the same Unit result.
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                return Unit.INSTANCE;

    }
}
