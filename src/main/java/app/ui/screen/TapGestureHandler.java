/*
 * Pointer input handler that passes the pointer scope, an ActionCallback wrapping onTap and the
 * continuation to p.u1_2.e. Kind 0 maps to callback kind 0 and any other value to kind 1; both
 * invoke onTap.
 */
package app.ui.screen;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class TapGestureHandler implements PointerInputEventHandler {
    public final int kind;
    public final f3.a_2 onTap;

    public TapGestureHandler(int kind, f3.a_2 onTap) {
        this.kind = kind;
        this.onTap = onTap;
    }

    @Override
    public final Object invoke(m0.v_2 pointerScope, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0:
                {
                    Object result = p.u1_2.e(pointerScope, new ActionCallback(0, onTap), continuation);
                    // A suspended call returns COROUTINE_SUSPENDED unchanged; any other result
                    // becomes kotlin.Unit.INSTANCE.
                    return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
            default:
                {
                    Object result = p.u1_2.e(pointerScope, new ActionCallback(1, onTap), continuation);
                    return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
        }
    }
}
