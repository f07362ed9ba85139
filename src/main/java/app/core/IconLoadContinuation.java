/*
 * l() stores the resumed value in result, sets the top bit of label, and calls
 * SearchQuery.loadIcon(null, this) again with this same object.
 */
package app.core;

import app.search.SearchQuery;

public final class IconLoadContinuation extends W2.c_2 {
    public String name;
    public Object result;
    public int label;
    public final SearchQuery searchQuery;

    public IconLoadContinuation(SearchQuery searchQuery, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.searchQuery = searchQuery;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.searchQuery.loadIcon(null, this);
    }
}
