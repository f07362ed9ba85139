// Stands in for a lambda class under the name callbacks.CancelCallback: a job's completion handler.
// Kind 18 (AuthorizedFetch) cancels its calls.HttpCall when the job completes.
package callbacks;

import calls.HttpCall;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelCallback implements Function1<Throwable, Unit> {
    public final int kind;
    public final Object target;

    public CancelCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (kind != 18) throw new IllegalStateException("CancelCallback kind " + kind);
        ((HttpCall) target).cancel();
        return Unit.INSTANCE;
    }
}
