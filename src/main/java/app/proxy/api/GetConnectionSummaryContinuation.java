/*
 * Records the suspended progress of ProxyApiClient.getConnectionSummary: resume keeps the
 * delivered value in result, flags state by setting its sign bit, and re-enters
 * getConnectionSummary with this object as its only argument.
 */
package app.proxy.api;

import coroutines.Continuation;

public final class GetConnectionSummaryContinuation extends Continuation {
    public Object result;
    public int state;
    public final ProxyApiClient client;

    public GetConnectionSummaryContinuation(ProxyApiClient client, Continuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override // coroutines.Continuation
    public final Object resume(Object result) {
        this.result = result;
        // sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        return this.client.getConnectionSummary(this);
    }
}
