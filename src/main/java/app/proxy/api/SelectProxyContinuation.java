/*
 * Records the suspended progress of ProxyApiClient.selectProxy: resume stores the delivered value
 * in result, sets the sign bit of state, and calls selectProxy again with null, null and this
 * object as arguments.
 */
package app.proxy.api;

import coroutines.Continuation;

public final class SelectProxyContinuation extends Continuation {
    public Object result;
    public int state;
    public final ProxyApiClient client;

    public SelectProxyContinuation(ProxyApiClient client, Continuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override // coroutines.Continuation
    public final Object resume(Object result) {
        this.result = result;
        // sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        return this.client.selectProxy(null, null, this);
    }
}
