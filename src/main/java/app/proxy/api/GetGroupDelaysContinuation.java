/*
 * Records the suspended progress of ProxyApiClient.getGroupDelays: resume stores the delivered
 * value in result, sets the sign bit of state while keeping its lower bits, and calls
 * getGroupDelays again with null, null, 0, null and this.
 */
package app.proxy.api;

import coroutines.Continuation;

public final class GetGroupDelaysContinuation extends Continuation {
    public Object result;
    public int state;
    public final ProxyApiClient client;

    public GetGroupDelaysContinuation(ProxyApiClient client, Continuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override // coroutines.Continuation
    public final Object resume(Object result) {
        this.result = result;
        // sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        return this.client.getGroupDelays(null, null, 0, null, this);
    }
}
