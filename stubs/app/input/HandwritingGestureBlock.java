// Stands in for Compose foundation's stylus-handwriting gesture block (a suspend lambda run for each gesture over the app.input.HandwritingPointerNode) under the name app.input.HandwritingGestureBlock.
// The plain Compose delivers no pointer events, so a gesture has no event to await and the block ends at once.
package app.input;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class HandwritingGestureBlock extends W2.i_2 implements Function2 {
    public final s0.m_2 node;

    public HandwritingGestureBlock(s0.m_2 node, Continuation completion) {
        super(2, completion);
        this.node = node;
    }

    @Override
    public Continuation j(Continuation completion, Object value) {
        return new HandwritingGestureBlock(node, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((HandwritingGestureBlock) create(scope, (Continuation) completion)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object l(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
