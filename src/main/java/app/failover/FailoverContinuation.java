/*
 * Saved state of a suspended readNow. l records the result, sets the sign bit of label, and calls
 * readNow again with null arguments.
 */
package app.failover;

/// Suspend state of [FailoverController#readNow].
public final class FailoverContinuation extends W2.c_2 {
    public int label;
    public Object result;
    public final FailoverController owner;

    public FailoverContinuation(FailoverController owner, W2.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readNow(null, null, this);
    }
}
