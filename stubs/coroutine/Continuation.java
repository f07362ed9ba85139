// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl under another name.
package coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class Continuation extends ContinuationImpl {
    public Continuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
