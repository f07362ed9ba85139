/*
 * What the policy screens store in their restart scope: called with a composer and a changed-flags
 * value, it composes the screen again with the model it captured. Kinds 7 and 8 restart
 * ActionHandler.PolicyScreen (from its router branch and from its end), kind 9 policyTabs.
 */
package pairing;

import app.pairing.SyncManager;
import app.ui.policy.ActionHandler;

public final class ScreenRestart implements f3.e_2 {
    public final SyncManager model;
    public final int changed;
    public final int kind;

    public ScreenRestart(SyncManager model, int changed, int kind) {
        this.model = model;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        J.o_2 composer = (J.o_2) composerArg;
        ((Number) changedArg).intValue();
        int flags = J.b_2.A(this.changed | 1);
        switch (this.kind) {
            case 9:
                ActionHandler.policyTabs(this.model, composer, flags);
                break;
            default:
                ActionHandler.PolicyScreen(this.model, composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
