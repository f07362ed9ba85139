/*
 * A coroutine body that derives a key from a key string and a byte array through
 * SubscriptionCrypto.deriveKey, always passing 200000 as the first argument, and returns the
 * derived value.
 */
package app.pairing;

import app.shared.model.SubscriptionCrypto;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DataWriteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte[] $data;
    public final String $key;

    public DataWriteTask(String str, byte[] bArr, Continuation continuation) {
        super(2, continuation);
        this.$key = str;
        this.$data = bArr;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DataWriteTask(this.$key, this.$data, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Makes a new instance with the same key and data for the given continuation and runs it;
        // the scope argument is only cast.
        return ((DataWriteTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The first argument is fixed here, whereas KeyResolver passes a cached payload's revision
        // in the same position.
        return SubscriptionCrypto.deriveKey(200000, this.$key, this.$data);
    }
}
