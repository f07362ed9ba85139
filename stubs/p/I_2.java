// Stands in for the DragGestureNode's drag callbacks under the name p.I_2 (kind 0 onDragCancel, kind 1 shouldAwaitTouchSlop); no drag happens here, so they are only kept.
package p;

public final class I_2 {
    public final O_2 node;
    public final int kind;

    public I_2(O_2 node, int kind) {
        this.node = node;
        this.kind = kind;
    }
}
