// Stands in for Compose foundation's lambdas under the name F.q0_2 (kind 7: a DragGestureNode's onDrag over its velocity tracker); no drag happens here, so they are only kept.
package F;

public final class q0_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public q0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
