/*
 * Continuation for ApiClient.fetchBytes that holds its owning client; invokeSuspend records the
 * resumed result, sets the sign bit of label and calls fetchBytes on that client again with null
 * arguments and itself.
 */
package app.factory;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeOwnerG extends ContinuationImpl {
    public int label;
    public final ApiClient owner;
    public Object result;

    public ResumeOwnerG(ApiClient actionState, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = actionState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchBytes = this.owner.fetchBytes((app.shared.model.RouterInfo) null, (String[]) null, (Map) null, this);
        return fetchBytes;
    }
}
