/*
 * Wraps one Action and renders either a back header (variant 0) or a domain drill item (any other
 * variant) with it. Flags come from the constant 1, and the changed argument is only type-checked.
 */
package app.ui.screen;

import app.proxy.ProxyScreenKt;
import kotlin.Unit;
import functions.Action;
import functions.ComposableAction;
import runtime.Composer;
import runtime.ComposerOps;

public final class ActionLambda implements ComposableAction {
    public final int variant;
    public final Action action;

    /**
     * Only variant decides which composable receives action.
     */
    public ActionLambda(int changedFlags, int variant, Action action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        switch (this.variant) {
            case 0: {
                int flags = ComposerOps.updateChangedFlags(1);
                ComposeScreens.addBackHeader((f3.a_2) this.action, composer, flags);
                break;
            }
            default: {
                int flags2 = ComposerOps.updateChangedFlags(1);
                ProxyScreenKt.domainDrillItem(this.action, composer, flags2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
