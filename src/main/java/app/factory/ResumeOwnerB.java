/*
 * Continuation for ApiClient.fetchConfig holding the client it belongs to; invokeSuspend stores
 * the resumed result, sets the sign bit of label and re-enters fetchConfig on that client with
 * null arguments and itself.
 */
package app.factory;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeOwnerB extends ContinuationImpl {
    public int label;
    public final ApiClient owner;
    public Object result;

    public ResumeOwnerB(ApiClient actionState, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = actionState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchConfig = this.owner.fetchConfig((app.shared.model.RouterInfo) null, (String) null, this);
        return fetchConfig;
    }
}
