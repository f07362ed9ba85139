/*
 * Records the suspended progress of ProxyApiClient.getProxies: resume keeps the delivered value in
 * result, flags state by setting its sign bit, and re-enters getProxies with this object as its
 * only argument.
 */
package app.proxy.api;

import coroutines.Continuation;

public final class GetProxiesContinuation extends Continuation {
    public Object result;
    public int state;
    public final ProxyApiClient client;

    public GetProxiesContinuation(ProxyApiClient client, Continuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override // coroutines.Continuation
    public final Object resume(Object result) {
        this.result = result;
        // sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        return this.client.getProxies(this);
    }
}
