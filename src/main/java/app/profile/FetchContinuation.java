/*
 * Keeps the url, scope and resumed value of a RuleCache.fetchRules call that stopped part way. The l
 * method saves the value and calls fetchRules again with nulls and this object.
 */
package app.profile;

public final class FetchContinuation extends W2.c_2 {
    public String url;
    public String scope;
    public Object result;
    public int label;
    public final RuleCache ruleCache;

    public FetchContinuation(RuleCache ruleCache, W2.c_2 continuation) {
        super(continuation);
        this.ruleCache = ruleCache;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the state machine
        this.label |= Integer.MIN_VALUE;
        return ruleCache.fetchRules(null, null, this);
    }
}
