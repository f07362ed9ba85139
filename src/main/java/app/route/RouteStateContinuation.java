/*
 * Saved state for the suspending RouteViewModel.loadRoute. State and route hold its locals across
 * a suspension, label holds its resume point, and value holds the result delivered on resume.
 * invokeSuspend then calls loadRoute again with this object.
 */
package app.route;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.shared.model.ClientBundle;
import app.shared.model.Profile;

public final class RouteStateContinuation extends ContinuationImpl {
    public ClientBundle state;
    public final RouteViewModel this$0;
    public Profile route;
    public int label;
    public Object value;

    public RouteStateContinuation(RouteViewModel this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // the sign bit tells the suspended method it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadRoute(this);
    }
}
