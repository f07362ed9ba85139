// Stands in for kotlinx.coroutines.CancellableContinuationImpl, whose constructor here takes the resume mode first.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public class ResumableContinuation extends CancellableContinuationImpl {
    public ResumableContinuation(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }
}
