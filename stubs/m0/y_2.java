// Stands in for Compose's SuspendingPointerInputFilterKt (a is pointerInput, and the empty pointer event): a pointer element the driver can tap under the name m0.y_2.
package m0;

public final class y_2 {
    /** The empty pointer event (no changes) a node starts from. */
    public static final androidx.compose.ui.input.pointer.PointerEvent a =
            new androidx.compose.ui.input.pointer.PointerEvent(java.util.Collections.emptyList());

    public static androidx.compose.ui.CombinedModifier a(androidx.compose.ui.Modifier modifier, Object key,
            androidx.compose.ui.input.pointer.PointerInputEventHandler handler) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.input.pointer.PointerElement(key, handler));
    }
}
