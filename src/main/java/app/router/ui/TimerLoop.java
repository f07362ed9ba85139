/*
 * The effect RingStatusView.showElapsedTime launches, keyed on the start time: it sets the clock
 * to the wall-clock time once a second until the effect leaves, so the elapsed time shown moves
 * on every second.
 */
package app.router.ui;

import app.compose.action.ComposableAction;
import app.compose.runtime.ClockState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.DelayKt;

public final class TimerLoop extends W2.i_2 implements ComposableAction {
    public final ClockState clock;
    public int label;

    public TimerLoop(ClockState clock, Continuation continuation) {
        super(2, continuation);
        this.clock = clock;
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        return new TimerLoop(this.clock, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TimerLoop) create(obj, (Continuation) obj2)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object obj) {
        if (this.label != 0 && this.label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(obj);
        while (true) {
            this.clock.setLongValue(System.currentTimeMillis());
            this.label = 1;
            if (DelayKt.delay(1000L, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }
}
