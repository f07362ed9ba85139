/*
 * Suspension frame for `ProxyControllerClient.send`; `invokeSuspend` stores the resume value, sets
 * the sign bit of `state` to mark a resume, and re-enters `send` with placeholder arguments.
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

        return this.owner.send(null, null, 0L, 0, this);
    }
}
