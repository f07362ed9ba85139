// Stands in for the DragGestureNode's pointer-input block (coroutineScope { detectDragGestures(onDragStart, onDragEnd, onDragCancel, shouldAwaitTouchSlop, onDrag) }) under the name p.H_2.
// The plain Compose delivers no pointer events, so no drag starts and the block ends at once.
package p;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class H_2 extends W2.i_2 implements Function2 {
    public final O_2 node;
    public final m0.v_2 scope;
    public final Object onDragStart;
    public final Object onDragEnd;
    public final Object onDragCancel;
    public final Object shouldAwaitTouchSlop;
    public final Object onDrag;

    public H_2(O_2 node, m0.v_2 scope, Object onDragStart, Object onDragEnd, Object onDragCancel, Object shouldAwaitTouchSlop, Object onDrag,
            Continuation completion) {
        super(2, completion);
        this.node = node;
        this.scope = scope;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.onDragCancel = onDragCancel;
        this.shouldAwaitTouchSlop = shouldAwaitTouchSlop;
        this.onDrag = onDrag;
    }

    @Override
    public Continuation j(Continuation completion, Object value) {
        return new H_2(node, scope, onDragStart, onDragEnd, onDragCancel, shouldAwaitTouchSlop, onDrag, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((H_2) create(scope, (Continuation) completion)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object l(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
