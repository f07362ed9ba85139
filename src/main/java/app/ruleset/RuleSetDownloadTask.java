/*
 * The rule-set download that AddRuleAction kind 3 launches (for AppUtilsKt.ruleSetSection, which the
 * tree lacks). Nothing in the tree shows what it fetches, so it only ends: the job state is cleared.
 */
package app.ruleset;

import app.core.RuleSetStore;

public final class RuleSetDownloadTask implements kotlin.jvm.functions.Function2 {
    public final RuleSetStore store;
    public final RuleSetSource source;
    public final J.Z_2 state;
    public final J.Z_2 result;
    public final J.Z_2 job;

    public RuleSetDownloadTask(RuleSetStore store, RuleSetSource source, J.Z_2 state, J.Z_2 result, J.Z_2 job, kotlin.coroutines.Continuation completion) {
        this.store = store;
        this.source = source;
        this.state = state;
        this.result = result;
        this.job = job;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        this.job.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
