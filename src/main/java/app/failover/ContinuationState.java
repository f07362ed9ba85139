/*
 * Suspension frame for `ProxyControllerClient.pollProxyStatus`, holding the saved `long` and the resume
 * value across suspension points, with `state` used for both the step index and the resume flag.
 */
package app.failover;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public final ProxyControllerClient owner;
    public long savedLong;
    public Object result;
    public int state;

    public ContinuationState(ProxyControllerClient proxyControllerClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = proxyControllerClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value or failure is kept for `pollProxyStatus` to read once it re-enters with this
        // frame.
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention that marks this call as a
        // resume of an existing frame rather than a fresh start.
        this.state |= Integer.MIN_VALUE;

        return this.owner.pollProxyStatus(null, null, 0L, 0L, false, 0L, null, null, this);
    }
}
