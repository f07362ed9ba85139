/*
 * Continuation for ApiClient.fetchRegions tied to one client; on resume it keeps the result, sets
 * the sign bit of label, and re-enters fetchRegions on that client with itself.
 */
package app.factory;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeOwnerK extends ContinuationImpl {
    public int label;
    public final ApiClient owner;
    public Object result;

    public ResumeOwnerK(ApiClient actionState, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = actionState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchRegions = this.owner.fetchRegions((app.shared.model.RouterInfo) null, this);
        return fetchRegions;
    }
}
