// Stands in for Compose's pager lambdas under the name F.U_2; kind 7 is the final snapping-bound calculator over the state and layout direction, kind 6 a DragGestureNode's onDragStart over the node and its velocity tracker.
package F;

public final class U_2 {
    public final int kind;
    public final Object state;
    public final Object layoutDirection;

    public U_2(int kind, Object state, Object layoutDirection) {
        this.kind = kind;
        this.state = state;
        this.layoutDirection = layoutDirection;
    }
}
