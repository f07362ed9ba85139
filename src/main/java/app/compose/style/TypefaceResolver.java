/*
 * Resolves a family, weight, style and synthesis into a LoadedTypeface through a lock-guarded LRU
 * cache. resolve shifts the weight by the interceptor's offset, clamps it to 1..1000 and builds a
 * TypefaceRequest key. loadTypeface then checks the cache under its lock, runs the loader outside
 * the lock, and stores only loaded results. The cache is the static FontCaches.cache, so every
 * resolver shares the same entries.
 */
package app.compose.style;

import flow.handler.AutofillHost;
import flow.handler.BoundCall;

import kotlin.ranges.RangesKt;

import holder.LockedCache;

import lru.LruMap;

import callbacks.BoundTask;

import kotlin.coroutines.EmptyCoroutineContext;

import coroutines.Coroutines;
import coroutines.ParentJob;

import platform.UiThread;

import sync.Monitor;

import app.settings.components.AppUtilsKt;

public final class TypefaceResolver implements FontResolver {
    public final Monitor lock;
    public final FontWeightAdjustInterceptor adjustment;
    public final LockedCache cache;
    public final FontFamilies families;
    public final AutofillHost registry;

    public TypefaceResolver(Monitor lock, FontWeightAdjustInterceptor adjustment) {
        this.lock = lock;
        this.adjustment = adjustment;
        this.cache = FontCaches.cache;
        this.families = new FontFamilies();
        FontFamilies.defaultFamily.getClass();
        Coroutines.scopeOf(FontFamilies.defaultFamily.plus(UiThread.dispatcher).plus(EmptyCoroutineContext.INSTANCE).plus(new ParentJob(null)));
        this.registry = new AutofillHost(7);
        new BoundTask(6, this);
    }

    /**
     * Two separate lock sections bracket the load, so the loader never runs while the cache lock
     * is held. If another thread fills the same key in the meantime, the entry already cached is
     * kept, and this call still returns its own result.
     */
    public final LoadedTypeface loadTypeface(TypefaceRequest request) {
        LockedCache outerCache = cache;
        BoundCall handler = new BoundCall(11, this, request);
        synchronized ((Monitor) outerCache.lock) {
            LoadedTypeface cached = (LoadedTypeface) ((LruMap) outerCache.entries).get(request);
            if (cached != null) {
                if (cached.loaded) {
                    return cached;
                }
                // An entry that is present but not marked loaded is evicted here, so the request
                // is loaded again below.
                LoadedTypeface loaded = (LoadedTypeface) ((LruMap) outerCache.entries).remove(request);
            }
        }
        LoadedTypeface resolved;
        try {
            // Any exception from the loader is rethrown as IllegalStateException with the original
            // as its cause, and nothing is cached.
            resolved = (LoadedTypeface) handler.invoke(new BoundCall(12, outerCache, request));
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized ((Monitor) outerCache.lock) {
            LoadedTypeface existing = (LoadedTypeface) ((LruMap) outerCache.entries).get(request);
            if (existing != null) {
                // no-op, keep existing
            } else if (resolved.loaded) {
                ((LruMap) outerCache.entries).put(request, resolved);
            }
        }
        return resolved;
    }

    public final LoadedTypeface resolve(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis) {
        FontWeightAdjustInterceptor i = adjustment;
        i.getClass();
        int adjustValue = i.fontWeightAdjustment;
        Object adjustedWeight;
        // A zero offset or Integer.MAX_VALUE keeps the caller's FontWeight instance. Otherwise the
        // sum is clamped; for example, weight 950 with offset +100 gives 1050, which is clamped to
        // 1000, so the FontWeight range check passes.
        if (adjustValue == 0 || adjustValue == Integer.MAX_VALUE) {
            adjustedWeight = fontWeight;
        } else {
            adjustedWeight = new FontWeight(RangesKt.coerceIn(fontWeight.weight + adjustValue, 1, 1000));
        }
        lock.getClass();
        // The resource loader cache key is always null here, so only family, weight, style and
        // synthesis tell cache entries apart.
        TypefaceRequest request = new TypefaceRequest(fontFamily, (FontWeight) adjustedWeight, fontStyle, fontSynthesis, null);
        return loadTypeface(request);
    }
}
