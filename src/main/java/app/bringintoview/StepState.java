/*
 * Suspension frame for `BringIntoViewRequesterImpl.dispatch`. Its fields keep that method's
 * locals, such as cached `Bounds`, an index and an argument array, across suspension.
 * `invokeSuspend` stores the resume value, sets the sign bit of `mask` and re-enters with a null
 * request.
 */
package app.bringintoview;

import geometry.Bounds;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepState extends ContinuationImpl {
    public final BringIntoViewRequesterImpl owner;
    public int mask;
    public int flags;
    public Bounds cache;
    public int index;
    public Object[] args;
    public Object arg;

    public StepState(BringIntoViewRequesterImpl bringIntoViewRequesterImpl, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bringIntoViewRequesterImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.arg = obj;
        this.mask |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
