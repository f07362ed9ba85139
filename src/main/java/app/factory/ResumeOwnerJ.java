/*
 * Continuation for ApiClient.fetchGeodata holding its owning client; invokeSuspend stores the
 * result, sets label's sign bit to mark a resume, and calls fetchGeodata again with null arguments
 * and itself.
 */
package app.factory;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeOwnerJ extends ContinuationImpl {
    public int label;
    public final ApiClient owner;
    public Object result;

    public ResumeOwnerJ(ApiClient actionState, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = actionState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchGeodata = this.owner.fetchGeodata((app.shared.model.RouterInfo) null, (String) null, this);
        return fetchGeodata;
    }
}
