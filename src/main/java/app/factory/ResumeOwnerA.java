/*
 * Continuation for ApiClient.fetchBackground that keeps the owning client, so invokeSuspend can
 * re-enter that instance method; it saves the result, sets label's sign bit to mark a resume, then
 * calls back with itself.
 */
package app.factory;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeOwnerA extends ContinuationImpl {
    public int label;
    public final ApiClient owner;
    public Object result;

    public ResumeOwnerA(ApiClient actionState, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = actionState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchBackground = this.owner.fetchBackground((app.shared.model.RouterInfo) null, this);
        return fetchBackground;
    }
}
