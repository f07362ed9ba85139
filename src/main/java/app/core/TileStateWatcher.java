/*
 * The coroutine that AppEngine starts on its own scope: runs the engine's tile state watcher
 * against the state holder it was given.
 */
package app.core;

import app.tile.TileStateProvider;

public final class TileStateWatcher extends W2.i_2 implements f3.e_2 {
    public final AppEngine engine;
    public final D0.J_2 holder;
    public int label;

    /**
     * The continuation goes to the superclass; label starts at 0, so the first l call reaches the
     * watcher call.
     */
    public TileStateWatcher(AppEngine engine, D0.J_2 holder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.engine = engine;
        this.holder = holder;
    }

    @Override
    public final Object e(Object o, Object o1) {
        // Builds a fresh instance through j (note the swapped argument order) and runs it with
        // Unit, so every call starts at label 0.
        return ((TileStateWatcher) j((kotlin.coroutines.Continuation) o1, o)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation continuation, Object o) {
        return new TileStateWatcher(engine, holder, continuation);
    }

    @Override
    public final Object l(Object o) {
        kotlin.ResultKt.throwOnFailure(o);
        if (this.label == 0) {
            // Set before the call so that, after a suspension, resuming l skips the call and
            // returns Unit.
            this.label = 1;
            // A holder that is not a TileStateProvider makes this cast throw ClassCastException.
            Object result = TileStateWatcherKt.tileStateWatcher(engine, (TileStateProvider) holder, this);
            // A suspension marker is passed straight up to the caller.
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
