/*
 * Routes one captured wrapper to one of three hosting composables chosen by kind, always returning
 * Unit. Kinds 0 and 1 take the same path.
 */
package app.ui.screen;

import kotlin.Unit;
import composable.DialogIcon;
import dialogs.DialogHost;
import function.ComposableAction;
import runtime.Composer;
import runtime.ComposerOps;

public final class StateActionLambda implements ComposableAction {
    public final int kind;
    public final DialogIcon state;

    /**
     * Argument order is wrapper, ignored int, then kind; swapping the ints would change the route.
     */
    public StateActionLambda(DialogIcon state, int unused, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        switch (kind) {
            case 0: {
                int changed = ComposerOps.updateChangedFlags(7);
                // The style provider gets flags from updateChangedFlags(7), while the content host
                // in kind 2 gets flags from updateChangedFlags(1).
                TextOverflowStyle.ProvideStyle(this.state, composer, changed);
                break;
            }
            case 1: {
                int changed = ComposerOps.updateChangedFlags(7);
                TextOverflowStyle.ProvideStyle(this.state, composer, changed);
                break;
            }
            case 2: {
                int changed = ComposerOps.updateChangedFlags(1);
                // The host without indication that ContentWrapper kind 3 calls.
                app.ui.policy.ActionHandler.withoutIndication((R.d_2) this.state, composer, changed);
                break;
            }
            // Any kind above 2 shows the wrapper in a dialog.
            default: {
                int changed = ComposerOps.updateChangedFlags(7);
                DialogHost.Dialog(this.state, composer, changed);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
