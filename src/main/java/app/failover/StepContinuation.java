/*
 * Suspension frame for `ProxyControllerClient.reselectGroup`; `invokeSuspend` stores the resume value, sets
 * the sign bit of `state` to mark a resume, and re-enters `reselectGroup` with placeholder arguments.
 */
package app.failover;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public final ProxyControllerClient owner;
    public Object value;
    public int state;

    public StepContinuation(ProxyControllerClient proxyControllerClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = proxyControllerClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;

        return this.owner.reselectGroup(null, null, 0L, 0, this);
    }
}
