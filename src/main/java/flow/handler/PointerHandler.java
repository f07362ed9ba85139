/*
 * The pointer input of the tap-outside modifier (ModifierFactoryLambda kind 1): for each gesture it runs
 * PageLoadCollector over the focused field's bounds (the StateBox), the node's offset in the root (the
 * TimeState) and the latest callback, which clears the focus and hides the keyboard (awaitEachGesture is
 * p.M0.c).
 */
package flow.handler;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {
    public final app.ui.screen.StateBox owner;
    public final app.ui.screen.TimeState origin;
    public final androidx.compose.runtime.State callback;

    public PointerHandler(app.ui.screen.StateBox owner, app.ui.screen.TimeState origin, androidx.compose.runtime.State callback) {
        this.owner = owner;
        this.origin = origin;
        this.callback = callback;
    }

    @Override
    public final Object invoke(m0.v_2 scope, kotlin.coroutines.Continuation continuation) {
        return p.M0.c(scope,
                (gesture, gestureContinuation) -> new app.ui.screen.PageLoadCollector(owner, origin, callback)
                        .invoke((androidx.compose.ui.input.pointer.AwaitPointerEventScope) gesture, (kotlin.coroutines.Continuation) gestureContinuation),
                continuation);
    }
}
