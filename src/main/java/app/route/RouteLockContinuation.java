/*
 * Saved state for the suspending RouteViewModel.resolveTarget, keeping holder, target, permission
 * and lock across suspensions. invokeSuspend stores the delivered result and calls resolveTarget
 * again with nulls for the other arguments, since on resume the method reads its values from these
 * fields.
 */
package app.route;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.permission.PermissionHandle;

public final class RouteLockContinuation extends ContinuationImpl {
    public Object holder;
    public final RouteViewModel this$0;
    public Object target;
    public PermissionHandle permission;
    public Object lock;
    public int label;
    public Object result;

    public RouteLockContinuation(RouteViewModel this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspended method it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveTarget(null, null, null, this);
    }
}
