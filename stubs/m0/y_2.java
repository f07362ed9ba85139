// Stands in for Compose's SuspendingPointerInputFilterKt (a is pointerInput): a pointer element the driver can tap under the name m0.y_2.
package m0;

public final class y_2 {
    public static androidx.compose.ui.CombinedModifier a(androidx.compose.ui.Modifier modifier, Object key,
            androidx.compose.ui.input.pointer.PointerInputEventHandler handler) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.input.pointer.PointerElement(key, handler));
    }
}
