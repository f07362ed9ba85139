// Stands in for Compose foundation's lambdas under the name flow.handler.FetchConfigContinuation (kind 15: a DragGestureNode's onDragEnd over its velocity tracker, pointer-input scope and node); no drag happens here, so they are only kept.
package flow.handler;

public final class FetchConfigContinuation {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public FetchConfigContinuation(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
