/*
 * A coroutine body that decrypts a cached payload. It derives a key from the entry's revision, the
 * given key string and the entry's bytes, then returns the result of
 * SubscriptionCrypto.decryptString applied to that key and the entry's data.
 */
package app.pairing;

import app.shared.model.SubscriptionCrypto;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class KeyResolver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CachedPayload $entry;
    public final String $key;

    public KeyResolver(String str, CachedPayload cachedPayload, Continuation continuation) {
        super(2, continuation);
        this.$key = str;
        this.$entry = cachedPayload;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new KeyResolver(this.$key, this.$entry, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh copy with the same key and entry for the new continuation and runs it
        // immediately.
        return ((KeyResolver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CachedPayload cachedPayload = this.$entry;
        // Argument order matters here: revision first, then the key string, then the bytes.
        // DataWriteTask calls the same deriveKey with a fixed 200000 in the revision position.
        return SubscriptionCrypto.decryptString(SubscriptionCrypto.deriveKey(cachedPayload.revision, this.$key, cachedPayload.bytes), cachedPayload.data);
    }
}
