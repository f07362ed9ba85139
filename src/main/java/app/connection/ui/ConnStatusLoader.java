/*
 * Works out whether the Google CN rewrite is enabled for the current launch-state snapshot of the
 * sync manager, and returns that result. e makes a fresh loader bound to the given continuation
 * through j, then runs l, so each run starts from the stored model alone.
 */
package app.connection.ui;

import app.pairing.SyncManager;
import app.route.GoogleCnRewrite;

public final class ConnStatusLoader extends W2.i_2 implements f3.e_2 {
    public final SyncManager model;

    public ConnStatusLoader(SyncManager syncManager, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.model = syncManager;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((ConnStatusLoader) j((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation continuation, Object value) {
        return new ConnStatusLoader(this.model, continuation);
    }

    @Override
    public final Object l(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return GoogleCnRewrite.isGoogleCnEnabled(this.model.context.tunnel.snapshot());
    }
}
