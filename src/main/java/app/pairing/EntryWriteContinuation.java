/*
 * Holds the suspended state of SyncManager.pairWithRouter, with typed slots for an ApiClient, a
 * RouterInfo, a name, a path, a mime type, a payload and a replace flag that are kept across a
 * suspension. On resumption the value goes into input, and pairWithRouter is called again with
 * null arguments, false and this object.
 */
package app.pairing;

import app.factory.ApiClient;
import app.shared.model.RouterInfo;
import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EntryWriteContinuation extends ContinuationImpl {
    public ApiClient source;
    public RouterInfo target;
    public Object input;
    public String mime;
    public String name;
    public String path;
    public Serializable payload;
    public boolean replace;
    public int resultFlags;
    public final SyncManager this$0;

    public EntryWriteContinuation(SyncManager syncManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Marks the continuation as resumed.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.this$0.pairWithRouter(null, null, null, null, null, false, this);
    }
}
