/*
 * Records the suspended progress of ProxyApiClient.getProxyDelay: resume stores the delivered
 * value in result, sets the sign bit of state, and calls getProxyDelay again with null, null, 0,
 * null and this object.
 */
package app.proxy.api;

import coroutines.Continuation;

public final class GetProxyDelayContinuation extends Continuation {
    public Object result;
    public int state;
    public final ProxyApiClient client;

    public GetProxyDelayContinuation(ProxyApiClient client, Continuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override // coroutines.Continuation
    public final Object resume(Object result) {
        this.result = result;
        // sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        return this.client.getProxyDelay(null, null, 0, null, this);
    }
}
