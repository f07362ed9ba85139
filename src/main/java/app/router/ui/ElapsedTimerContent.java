/*
 * Restart block that re-runs RingStatusView.showElapsedTime with the start time captured at
 * construction; the changed argument is not kept.
 */
package app.router.ui;

import app.compose.action.ComposableAction;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerOps;
import kotlin.Unit;

public final class ElapsedTimerContent implements ComposableAction {
    public final long startTimeMillis;

    public ElapsedTimerContent(int changed, long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
    }

    @Override // app.compose.action.ComposableAction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int updateChangedFlags = ComposerOps.updateChangedFlags(1);
        RingStatusView.showElapsedTime(this.startTimeMillis, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
