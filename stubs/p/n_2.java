// Stands in for Compose's DefaultDraggableState under the name p.n_2: a is its onDelta; dispatchRawDelta hands a drag delta to it.
package p;

import kotlin.jvm.functions.Function1;

public final class n_2 {
    public final Function1 a;

    public n_2(Function1 onDelta) {
        this.a = onDelta;
    }

    public void dispatchRawDelta(float delta) {
        a.invoke(delta);
    }
}
