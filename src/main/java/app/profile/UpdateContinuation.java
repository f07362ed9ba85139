/*
 * Holds the working state of a RuleCache.search call that stopped part way, including the target,
 * the mutex field and a loop index and count.
 */
package app.profile;

public final class UpdateContinuation extends W2.c_2 {
    public Object scopeRef;
    public Object version;
    public C3.f_2 target;
    public kotlinx.coroutines.sync.Mutex mutex;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final RuleCache ruleCache;

    public UpdateContinuation(RuleCache ruleCache, W2.c_2 continuation) {
        super(continuation);
        this.ruleCache = ruleCache;
    }

    /**
     * Re-enters search with null arguments, so search must take scopeRef, version and target back
     * from these fields.
     */
    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the state machine
        this.label |= Integer.MIN_VALUE;
        return ruleCache.search(null, null, null, this);
    }
}
