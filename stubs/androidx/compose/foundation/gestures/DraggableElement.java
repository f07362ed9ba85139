// Stands in for Compose's DraggableElement (Modifier.draggable) under the name
// androidx.compose.foundation.gestures.DraggableElement: the plain tree runs no drag, so it only
// keeps the state, enabled flag, orientation and onDragStopped.
package androidx.compose.foundation.gestures;

public final class DraggableElement extends androidx.compose.ui.CombinedModifier {
    public final p.n_2 state;
    public final boolean enabled;
    public final Object orientation;
    public final kotlin.jvm.functions.Function3 onDragStopped;

    public DraggableElement(p.n_2 state, boolean enabled, Object orientation, kotlin.jvm.functions.Function3 onDragStopped) {
        super(java.util.Collections.singletonList(new androidx.compose.ui.PlainElement("draggable", java.util.Collections.emptyList())));
        this.state = state;
        this.enabled = enabled;
        this.orientation = orientation;
        this.onDragStopped = onDragStopped;
    }
}
