/*
 * Holds the value, source, count and mutex field of an HttpRequest.store call between steps.
 * Resuming calls store with three nulls and this object.
 */
package app.profile;

import app.net.HttpRequest;

public final class StoreContinuation extends W2.c_2 {
    public final HttpRequest request;
    public Object value;
    public String source;
    public Integer count;
    public kotlinx.coroutines.sync.Mutex mutex;
    public Object result;
    public int label;

    public StoreContinuation(HttpRequest httpRequest, W2.c_2 continuation) {
        super(continuation);
        this.request = httpRequest;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the state machine
        this.label |= Integer.MIN_VALUE;
        return request.store(null, null, null, this);
    }
}
