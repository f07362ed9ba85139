/*
 * Holds the suspended state of SyncManager.updateSets, with slots for two lists, an iterator and
 * the current name kept across suspension. On resumption the value goes into input, and updateSets
 * is re-entered with two null arguments and this object.
 */
package app.pairing;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NamesContinuation extends ContinuationImpl {
    public Object input;
    public Iterator iterator;
    public String name;
    public List names;
    public Object result;
    public List items;
    public final SyncManager this$0;
    public int resultFlags;

    public NamesContinuation(SyncManager syncManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Marks the continuation as resumed.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.this$0.updateSets(null, null, this);
    }
}
