// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under another name.
package coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendFrame extends ContinuationImpl {
    public SuspendFrame(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
