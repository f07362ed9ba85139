/*
 * Looks up $bleId in store.logger: e builds a fresh instance bound to the given continuation via j
 * and runs l, which passes the incoming result to ResultKt.throwOnFailure before returning the lookup value.
 */
package app.pairing;

public final class SubscriptionLookup extends W2.i_2 implements f3.e_2 {
    public final SyncManager store;
    public final String $bleId;

    public SubscriptionLookup(SyncManager store, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.$bleId = str;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        // j ignores the scope argument and copies only the store and id, so each call runs on a
        // new instance carrying the same captured values.
        return ((SubscriptionLookup) j((kotlin.coroutines.Continuation) obj2, scope)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation continuation, Object obj) {
        return new SubscriptionLookup(store, $bleId, continuation);
    }

    @Override
    public final Object l(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        return this.store.logger.stateOf(this.$bleId);
    }
}
