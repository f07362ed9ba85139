/*
 * Pointer-input handler of ScreenContentLambda's dismiss scrim (kind 3): a tap on the scrim hands
 * onClose to onDismiss, as the dialog's cancel button does (ActionInvoker), through the tree's tap
 * handler (TapGestureHandler).
 */
package gesture;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class HandlerLambda implements PointerInputEventHandler {
    public final int kind;
    public final f3.c_2 onDismiss;
    public final f3.a_2 onClose;

    public HandlerLambda(int kind, f3.c_2 onDismiss, f3.a_2 onClose) {
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(m0.v_2 pointerScope, kotlin.coroutines.Continuation continuation) {
        return new app.ui.screen.TapGestureHandler(0, new app.ui.screen.ActionInvoker(onDismiss, onClose, 0)).invoke(pointerScope, continuation);
    }
}
