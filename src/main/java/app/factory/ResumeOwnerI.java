/*
 * Continuation for ApiClient.requestPairNonce that also keeps a key string across suspension;
 * invokeSuspend saves the result, sets label's sign bit and re-enters requestPairNonce on the
 * owner with itself.
 */
package app.factory;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeOwnerI extends ContinuationImpl {
    public String key;
    public int label;
    public final ApiClient owner;
    public Object result;

    public ResumeOwnerI(ApiClient actionState, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = actionState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object requestPairNonce = this.owner.requestPairNonce((app.shared.model.RouterInfo) null, (String) null, this);
        return requestPairNonce;
    }
}
