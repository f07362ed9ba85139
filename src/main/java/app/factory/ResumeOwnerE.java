/*
 * Continuation for ApiClient.fetchContentFilter tied to its owning client; on resume it stores the
 * result, sets label's sign bit and calls fetchContentFilter on the owner again with a null
 * argument and itself.
 */
package app.factory;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeOwnerE extends ContinuationImpl {
    public int label;
    public final ApiClient owner;
    public Object result;

    public ResumeOwnerE(ApiClient actionState, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = actionState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchContentFilter = this.owner.fetchContentFilter((String) null, this);
        return fetchContentFilter;
    }
}
