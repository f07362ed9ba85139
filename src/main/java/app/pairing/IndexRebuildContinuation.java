/*
 * Holds the suspended state of SyncManager.importSubscription. It keeps an iterator, a map, a
 * current item and typed slots for an ApiClient, a NetworkNode, a LinkGroup, an InfrastructureMap
 * and a ManagedRouter across suspensions. On resumption the value goes into input, and
 * importSubscription is re-entered with a null argument and this object.
 */
package app.pairing;

import app.factory.ApiClient;
import app.shared.model.InfrastructureMap;
import app.shared.model.LinkGroup;
import app.shared.model.ManagedRouter;
import app.shared.model.NetworkNode;
import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexRebuildContinuation extends ContinuationImpl {
    public ApiClient page;
    public NetworkNode entry;
    public LinkGroup index;
    public Object current;
    public Object input;
    public InfrastructureMap item;
    public Iterator iterator;
    public ManagedRouter node;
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
