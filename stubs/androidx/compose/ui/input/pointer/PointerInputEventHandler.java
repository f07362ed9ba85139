// Stands in for Compose's PointerInputEventHandler (the suspend block of pointerInput) under the name androidx.compose.ui.input.pointer.PointerInputEventHandler.
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    Object invoke(m0.v_2 scope, kotlin.coroutines.Continuation continuation);
}
