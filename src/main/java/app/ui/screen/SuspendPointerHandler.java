/*
 * A pointer-input handler with three shared instances that differ only by kind. Every branch makes
 * the same call to p.u1_2.e with the scope, a fresh GestureCallbacks(8) and the continuation. If
 * that call returns the suspension marker, the marker is passed back. Otherwise it is replaced
 * with kotlin.Unit.INSTANCE, so a caller sees either a suspension or that single completion value.
 */
package app.ui.screen;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.shared.model.GestureCallbacks;

public final class SuspendPointerHandler implements PointerInputEventHandler {
    public static final SuspendPointerHandler first;
    public static final SuspendPointerHandler second;
    public static final SuspendPointerHandler third;
    /**
     * Selects the switch branch in invoke. Only 0, 1 and 2 are created here, and any value other
     * than 0 or 1 takes the default branch.
     */
    public final int kind;

    static {
        SuspendPointerHandler suspendPointerHandler0 = new SuspendPointerHandler(0);
        first = suspendPointerHandler0;
        SuspendPointerHandler suspendPointerHandler1 = new SuspendPointerHandler(1);
        second = suspendPointerHandler1;
        SuspendPointerHandler suspendPointerHandler2 = new SuspendPointerHandler(2);
        third = suspendPointerHandler2;
    }

    public SuspendPointerHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(m0.v_2 scope, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Object result = p.u1_2.e(scope, new GestureCallbacks(8), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            case 1: {
                Object result = p.u1_2.e(scope, new GestureCallbacks(8), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            default: {
                Object result = p.u1_2.e(scope, new GestureCallbacks(8), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
        }
    }
}
