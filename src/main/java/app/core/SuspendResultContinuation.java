/*
 * l() saves the resumed value in result, sets the top bit of label, and calls
 * RuleSetStore.awaitLocation again with this same object.
 */
package app.core;

public final class SuspendResultContinuation extends W2.c_2 {
    public Object result;
    public int label;
    public final RuleSetStore store;

    public SuspendResultContinuation(RuleSetStore reloadManager, W2.c_2 continuation) {
        super(continuation);
        this.store = reloadManager;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.awaitLocation(this);
    }
}
