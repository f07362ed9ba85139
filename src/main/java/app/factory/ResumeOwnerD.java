/*
 * Continuation for ApiClient.fetchConfigBackground bound to one client; invokeSuspend keeps the
 * resumed value, marks the resume in label's sign bit, and re-enters fetchConfigBackground on that
 * client with null arguments and itself.
 */
package app.factory;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeOwnerD extends ContinuationImpl {
    public int label;
    public final ApiClient owner;
    public Object result;

    public ResumeOwnerD(ApiClient actionState, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = actionState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchConfigBackground = this.owner.fetchConfigBackground((app.shared.model.RouterInfo) null, (String) null, this);
        return fetchConfigBackground;
    }
}
