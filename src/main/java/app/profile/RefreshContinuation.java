/*
 * Keeps the working values of a RuleCache.query call between steps, such as the name, entry
 * lists, iterators and rule set, so query can continue from where it stopped.
 */
package app.profile;

import app.shared.model.GeoRule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class RefreshContinuation extends W2.c_2 {
    public f3.c_2 callback;
    public String name;
    public List entries;
    public ArrayList keys;
    public Collection collection;
    public Iterator iterator;
    public Iterator iterator2;
    public GeoRule ruleSet;
    public Object result;
    public int label;
    public final RuleCache ruleCache;

    public RefreshContinuation(RuleCache ruleCache, W2.c_2 continuation) {
        super(continuation);
        this.ruleCache = ruleCache;
    }

    /**
     * Saves the value it is given in result, then calls query again with null arguments, so
     * query must restore its real inputs from these fields.
     */
    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the state machine
        this.label |= Integer.MIN_VALUE;
        return ruleCache.query(null, null, null, this);
    }
}
