/*
 * Holds the suspended state of SyncManager.runLocked. Its fields are slots, typed for a Mutex, a
 * file name, a path, a checksum, a flag and a SyncManager, that are kept across a suspension. On
 * resumption the value goes into input, and runLocked is re-entered with null arguments, false and
 * this object.
 */
package app.pairing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class FileWriteContinuation extends ContinuationImpl {
    public Object input;
    public Object result;
    public boolean flagged;
    public Object fileKey;
    public String path;
    public Mutex sink;
    public int resultFlags;
    public String checksum;
    public SyncManager store;
    public final SyncManager this$0;
    public String fileName;

    public FileWriteContinuation(SyncManager syncManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Marks the continuation as resumed.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.this$0.runLocked(null, null, null, null, null, false, this);
    }
}
