/*
 * Saved state for the suspending RouteViewModel.checkTarget: dns, config and owner keep its locals
 * across suspensions, while result and value hold delivered values. invokeSuspend stores the
 * result and calls checkTarget again with null arguments and this object.
 */
package app.route;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.tunnel.state.LocalProfileSource;

public final class RouteDnsContinuation extends ContinuationImpl {
    public RouteDns dns;
    public LocalProfileSource config;
    public RouteViewModel owner;
    public final RouteViewModel this$0;
    public int label;
    public Object result;
    public Object value;

    public RouteDnsContinuation(RouteViewModel this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspended method it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkTarget(null, null, this);
    }
}
