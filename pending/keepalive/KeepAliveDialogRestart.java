/*
 * What ActionHandler.KeepAliveContent stores in its restart scope: called with a composer and a
 * changed-flags value, it composes the keep-alive dialog again with the arguments it captured.
 */
package keepalive;

import app.core.RuleSetStore;
import app.ui.policy.ActionHandler;

public final class KeepAliveDialogRestart implements f3.e_2 {
    public final s0.n_2 keepAlive;
    public final RuleSetStore locationManager;
    public final boolean requireLocation;
    public final f3.a_2 onRefresh;
    public final f3.a_2 onDismiss;
    public final int changed;

    public KeepAliveDialogRestart(s0.n_2 keepAlive, RuleSetStore locationManager, boolean requireLocation,
            f3.a_2 onRefresh, f3.a_2 onDismiss, int changed) {
        this.keepAlive = keepAlive;
        this.locationManager = locationManager;
        this.requireLocation = requireLocation;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        ActionHandler.KeepAliveContent(keepAlive, locationManager, requireLocation, onRefresh, onDismiss,
                (J.o_2) composerArg, J.b_2.A(changed | 1));
        return Q2.z_2.a;
    }
}
