/*
 * Holds the saved locals of a suspended scheduleDue. Resuming stores the result, sets the sign bit
 * of label and re-enters scheduleDue, which reads its state from here instead of from its null
 * argument.
 */
package app.failover;

import java.util.ArrayList;

/// Suspend state of [FailoverController#scheduleDue].
public final class RouteContinuation extends W2.c_2 {
    public int label;
    public Object result;
    public kotlinx.coroutines.CoroutineScope scope;
    public DownloadContinuation kernel;
    public ArrayList probes;
    public long startTime;
    public final FailoverController owner;

    public RouteContinuation(FailoverController owner, W2.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FailoverController.scheduleDue(this.owner, null, this);
    }
}
