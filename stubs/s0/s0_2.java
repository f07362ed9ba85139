// Stands in for Compose's PointerInputModifierNode under the name s0.s0_2: p0 is onPointerEvent, c0 onCancelPointerInput, q the touch bounds expansion (none by default). The plain tree attaches no node, so no pointer event reaches one.
package s0;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;

public interface s0_2 {
    void p0(PointerEvent event, PointerEventPass pass, long bounds);

    void c0();

    default long q() {
        return 0L;
    }
}
