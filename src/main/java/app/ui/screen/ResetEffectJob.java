/*
 * Coroutine body for an effect. e builds a fresh instance through j, which stores the scope
 * argument in scopeValue, and immediately runs its l step with Unit. l reads isResetEnabled once
 * and, only when it is true, calls a0.p_2.b on resetAction. Any Throwable from that call goes to
 * ResultKt.createFailure instead of escaping.
 */
package app.ui.screen;

// Coroutine body that requests focus once the entry field is shown.
public final class ResetEffectJob extends W2.i_2 implements f3.e_2 {
    public Object scopeValue;
    public final J.Z_2 isResetEnabled;
    public final a0.p_2 resetAction;

    public ResetEffectJob(J.Z_2 isResetEnabled, a0.p_2 resetAction, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.isResetEnabled = isResetEnabled;
        this.resetAction = resetAction;
    }

    @Override
    public final Object e(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) o;
        ResetEffectJob job = (ResetEffectJob) j((kotlin.coroutines.Continuation) o1, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.l(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation completion, Object value) {
        ResetEffectJob job = new ResetEffectJob(isResetEnabled, resetAction, completion);
        job.scopeValue = value;
        return job;
    }

    @Override
    public final Object l(Object result) {
        // ResultKt.throwOnFailure is applied to the resumed value before any state is read.
        kotlin.ResultKt.throwOnFailure(result);
        if ((Boolean) isResetEnabled.getValue()) {
            a0.p_2 action = this.resetAction;
            try {
                a0.p_2.b(action);
            } catch (Throwable error) {
                kotlin.ResultKt.createFailure(error);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
