/*
 * Records the suspended progress of ProxyApiClient.closeConnection: resume stores the value it is
 * handed in result, sets the sign bit of state, and calls closeConnection again with null and this
 * object.
 */
package app.proxy.api;

import coroutines.Continuation;

public final class CloseConnectionContinuation extends Continuation {
    public Object result;
    public int state;
    public final ProxyApiClient client;

    public CloseConnectionContinuation(ProxyApiClient client, Continuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override // coroutines.Continuation
    public final Object resume(Object result) {
        this.result = result;
        // sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        return this.client.closeConnection(null, this);
    }
}
