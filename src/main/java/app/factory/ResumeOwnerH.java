/*
 * Continuation for ApiClient.submitPairProof bound to the client it serves; on resume it keeps the
 * result, flags the resume in label's sign bit, and re-enters submitPairProof with four null
 * arguments and itself.
 */
package app.factory;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeOwnerH extends ContinuationImpl {
    public int label;
    public final ApiClient owner;
    public Object result;

    public ResumeOwnerH(ApiClient actionState, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = actionState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object submitPairProof = this.owner.submitPairProof((app.shared.model.RouterInfo) null, null, (String) null, (String) null, this);
        return submitPairProof;
    }
}
