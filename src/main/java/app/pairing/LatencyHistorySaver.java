/*
 * A coroutine body that snapshots a SyncManager's latency store and writes it as JSON to
 * latency-history.json. saveLock is held for the whole save, so two saves cannot interleave their
 * writes. The inner entriesLock is held only while the entries are copied, so anything else that
 * takes entriesLock waits for the copy but not for encoding or file I/O.
 */
package app.pairing;

import app.latency.LatencyStore;
import app.profile.LatencyHistory;
import app.storage.FileStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

public final class LatencyHistorySaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SyncManager this$0;

    public LatencyHistorySaver(SyncManager syncManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = syncManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LatencyHistorySaver(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it at once; the scope
        // argument is only cast and is not kept.
        return ((LatencyHistorySaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        LatencyStore cache = this.this$0.cache;
        synchronized (cache.saveLock) {
            LatencyHistory history;
            // Copies the recorded entries while holding the entries lock.
            synchronized (cache.entriesLock) {
                Map entries = cache.entries();
                // Sizes the copy from the entry count and keeps the store's iteration order,
                // because LinkedHashMap preserves insertion order; each value is passed through
                // R2.m_2.B0 as an Iterable before it is stored.
                LinkedHashMap copy = new LinkedHashMap<>(MapsKt.mapCapacity(entries.size()));
                for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                    copy.put(entry.getKey(), R2.m_2.B0((Iterable) entry.getValue()));
                }
                // The history is built while entriesLock is still held, so it reflects a single
                // view of the entries.
                history = new LatencyHistory(copy);
            }
            // Write errors are ignored.
            try {
                ((FileStore) cache.storage).write("latency-history.json", Json.Default.encodeToString(LatencyHistory.Companion.serializer(), history));
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }
        return Unit.INSTANCE;
    }
}
