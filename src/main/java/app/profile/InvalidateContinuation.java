/*
 * Keeps the scope and the mutex field of an HttpRequest.invalidate call between steps. The l
 * method calls invalidate again with null and this object, so the scope must come back from here.
 */
package app.profile;

import app.net.HttpRequest;

public final class InvalidateContinuation extends W2.c_2 {
    public final HttpRequest request;
    public String scope;
    public kotlinx.coroutines.sync.Mutex mutex;
    public Object result;
    public int label;

    public InvalidateContinuation(HttpRequest httpRequest, W2.c_2 continuation) {
        super(continuation);
        this.request = httpRequest;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the state machine
        this.label |= Integer.MIN_VALUE;
        return request.invalidate(null, this);
    }
}
