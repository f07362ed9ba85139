/*
 * Holds the suspended state of SyncManager.importSubscription. It keeps an iterator, a map, a
 * current item and typed slots for an ApiClient, a ShareNode, a Profile, a RouterRegions
 * and a RouterInfo across suspensions. On resumption the value goes into input, and
 * importSubscription is re-entered with a null argument and this object.
 */
package app.pairing;

import app.factory.ApiClient;
import app.shared.model.Profile;
import app.shared.model.RouterInfo;
import app.shared.model.RouterRegions;
import app.shared.model.ShareNode;
import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexRebuildContinuation extends ContinuationImpl {
    public ApiClient page;
    public ShareNode entry;
    public Profile index;
    public Object current;
    public Object input;
    public RouterRegions item;
    public Iterator iterator;
    public RouterInfo node;
    public Map pages;
    public int resultFlags;
    public final SyncManager this$0;

    public IndexRebuildContinuation(SyncManager syncManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Marks the continuation as resumed.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.this$0.importSubscription(null, this);
    }
}
