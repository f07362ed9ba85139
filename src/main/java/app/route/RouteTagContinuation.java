/*
 * Saved state for the suspending RouteViewModel.getChain: tag survives suspension and label tracks
 * the resume point. invokeSuspend stores the result before calling getChain again with a null tag
 * and this object.
 */
package app.route;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RouteTagContinuation extends ContinuationImpl {
    public String tag;
    public final RouteViewModel this$0;
    public int label;
    public Object result;

    public RouteTagContinuation(RouteViewModel this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspended method it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getChain(null, this);
    }
}
