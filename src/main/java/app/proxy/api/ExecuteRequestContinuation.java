/*
 * Records the suspended progress of ProxyApiClient.executeRequest: resume stores the delivered
 * value in result, sets the sign bit of state while keeping its lower bits, and calls
 * executeRequest again with four nulls, 0 and this.
 */
package app.proxy.api;

import coroutines.Continuation;

public final class ExecuteRequestContinuation extends Continuation {
    public Object result;
    public int state;
    public final ProxyApiClient client;

    public ExecuteRequestContinuation(ProxyApiClient client, Continuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override // coroutines.Continuation
    public final Object resume(Object result) {
        this.result = result;
        // sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        return this.client.request(null, null, null, null, 0, this);
    }
}
