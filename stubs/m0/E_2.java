// Stands in for Compose's SuspendingPointerInputModifierNodeImpl under the name m0.E_2: keeps its keys and handler; the plain tree attaches no node, so no pointer event or cancel reaches it.
package m0;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class E_2 extends s0.m_2 implements s0.s0_2 {
    public final Object key1;
    public final Object key2;
    public final PointerInputEventHandler handler;

    public E_2(Object key1, Object key2, PointerInputEventHandler handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }

    @Override
    public void p0(PointerEvent event, PointerEventPass pass, long bounds) {
    }

    @Override
    public void c0() {
    }
}
