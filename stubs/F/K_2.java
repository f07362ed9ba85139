// Stands in for the pointer-input block of Compose foundation's contextMenuGestures under the name F.K_2 (kind 1): it waits for the pointer and hands where it went down to onDown (the plain Compose's driver gives it the zero offset when it taps).
package F;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class K_2 implements PointerInputEventHandler {
    public final f3.c_2 onDown;
    public final int kind;

    public K_2(f3.c_2 onDown, int kind) {
        this.onDown = onDown;
        this.kind = kind;
    }

    @Override
    public Object invoke(m0.v_2 scope, kotlin.coroutines.Continuation continuation) {
        return p.u1_2.e(scope, onDown, continuation);
    }
}
