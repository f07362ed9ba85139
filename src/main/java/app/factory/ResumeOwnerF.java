/*
 * Continuation for ApiClient.sendWithRetry. Its fields carry the method's working state across
 * suspensions, such as the router list and current router, path iterators, attempt and count
 * numbers, headers, payload and the last HttpResult. This lets the retry loop continue where it
 * paused. invokeSuspend saves the result, sets label's sign bit and re-enters sendWithRetry on the
 * stored owner with null arguments and itself.
 */
package app.factory;

import app.shared.model.RouterInfo;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeOwnerF extends ContinuationImpl {
    public int attempt;
    public int count;
    public RouterInfo current;
    public Map headers;
    public Iterator iterator;
    public int label;
    public final ApiClient owner;
    public String path;
    public Iterator pathIterator;
    public String[] paths;
    public byte[] payload;
    public Object result;
    public HttpResult response;
    public String router;
    public List routers;

    public ResumeOwnerF(ApiClient actionState, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = actionState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendWithRetry(null, null, null, null, null, this);
    }
}
