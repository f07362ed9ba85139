/*
 * Loads a ClientBundle for key from the owner ProfileManager's storage and caches it in one of
 * owner's maps, chosen by kind. Kind 0 reads the file named by localBundleFileName, stores the
 * result in profileCache even when it is null, and falls back to owner.loadProfileFresh when it
 * has no bundle. Other kinds read bundleFileName into cacheMap, cache only successful reads, and
 * may return null. The caches belong to owner, so every lookup built for the same manager shares
 * them.
 */
package app.profile;

import app.shared.model.ClientBundle;
import app.shared.model.NetworkRules;
import kotlinx.serialization.KSerializer;

import java.util.LinkedHashMap;

public final class CachedLookup implements f3.a_2 {
    public final String key;
    public final int kind;
    public final ProfileManager owner;

    /**
     * The maps and storage belong to caller, so instances made for the same ProfileManager share
     * one cache.
     */
    public CachedLookup(ProfileManager caller, String str, int i) {
        this.kind = i;
        this.owner = caller;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ProfileManager this$0 = owner;
                LinkedHashMap cache = this$0.profileCache;
                String key = this.key;
                ClientBundle bundle;
                // A cached null means the stored copy was missing or unreadable
                if (cache.containsKey(key)) {
                    // Checking containsKey separates a cached null from an absent key, so a
                    // missing or unreadable file is read from storage only once.
                    bundle = (ClientBundle) cache.get(key);
                } else {
                    String text = this$0.storage.read(ProfileManager.localBundleFileName(key));

                    if (text == null) {
                        bundle = null;

                    } else {
                        Object obj = null;
                        // Decoding errors are caught here rather than thrown. The instanceof check
                        // below decides whether the result is dropped to null.
                        try {
                            KSerializer serializer = ClientBundle.Companion.serializer();
                            obj = (ClientBundle) NetworkRules.lazyDefaults.decodeFromString(serializer, text);
                        } catch (Throwable th) {
                            obj = kotlin.ResultKt.createFailure(th);
                        }
                        if (obj instanceof kotlin.Result.Failure) {
                            obj = null;
                        }
                        bundle = (ClientBundle) obj;
                    }

                    // The result is stored even when it is null.
                    cache.put(key, bundle);
                }
                if (bundle != null) {
                    return bundle;
                }
                // A null bundle, whether cached or just read, still calls loadProfileFresh on
                // every invocation.
                return this$0.loadProfileFresh(key);
            default:
                ProfileManager this$02 = owner;
                LinkedHashMap backgroundCache = this$02.cacheMap;
                String key3 = this.key;
                // Using get here makes a missing key and a null value the same, so a miss reads
                // storage again.
                ClientBundle backgroundBundle = (ClientBundle) backgroundCache.get(key3);

                if (backgroundBundle == null) {
                    String data = this$02.storage.read(ProfileManager.bundleFileName(key3));
                    if (data == null) {
                        backgroundBundle = null;

                    } else {
                        Object obj2 = null;
                        try {
                            KSerializer contentmethod = ClientBundle.Companion.serializer();
                            obj2 = (ClientBundle) NetworkRules.lazyDefaults.decodeFromString(contentmethod, data);
                        } catch (Throwable th2) {
                            obj2 = kotlin.ResultKt.createFailure(th2);
                        }
                        if (obj2 instanceof kotlin.Result.Failure) {
                            obj2 = null;
                        }
                        backgroundBundle = (ClientBundle) obj2;
                        // Only decoded bundles are cached, so a missing or unreadable file is
                        // retried on the next call.
                        if (backgroundBundle != null) {
                            backgroundCache.put(key3, backgroundBundle);
                        }
                    }
                }
                // This branch can return null, unlike kind 0, which always falls back to
                // loadProfileFresh.
                return backgroundBundle;
        }
    }
}
