/*
 * Continuation for SuspendingTrigger.emit. On resumption it stores the result, sets the top bit of
 * label, and calls emit again with a null value and itself.
 */
package app.proxy;

public final class SuspendContinuation extends W2.c_2 {
    public Object result;
    public int label;
    public final SuspendingTrigger collector;

    public SuspendContinuation(SuspendingTrigger collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
