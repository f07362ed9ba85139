/*
 * Continuation for ApiClient.fetchRuleSet that remembers its owning client; on resume it saves the
 * result, sets label's sign bit, and calls fetchRuleSet again on the owner with three null
 * arguments and itself.
 */
package app.factory;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeOwnerC extends ContinuationImpl {
    public int label;
    public final ApiClient owner;
    public Object result;

    public ResumeOwnerC(ApiClient actionState, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = actionState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchRuleSet = this.owner.fetchRuleSet((app.shared.model.RouterInfo) null, (String) null, (String) null, this);
        return fetchRuleSet;
    }
}
