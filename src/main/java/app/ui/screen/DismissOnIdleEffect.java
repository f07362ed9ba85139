/*
 * A two-argument coroutine step that, when run, calls the current onDismiss callback only if
 * $state.a() is true and both $state.b and $state.c hold false. e makes a fresh copy bound to the
 * given continuation through j and runs its l at once with the unit value.
 */
package app.ui.screen;

public final class DismissOnIdleEffect extends W2.i_2 implements f3.e_2 {
    public final m.G_2 $state;
    /**
     * The callback is read with getValue() inside l, so the value current at run time is the one
     * invoked.
     */
    public final J.Z_2 $onDismiss;

    public DismissOnIdleEffect(m.G_2 visibilityState, J.Z_2 onDismissState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$state = visibilityState;
        this.$onDismiss = onDismissState;
    }

    @Override
    public final Object e(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope appScope = (kotlinx.coroutines.CoroutineScope) o;
        // A new instance is created for every call instead of running this one, so the captured
        // state and callback are shared but the continuation is not.
        DismissOnIdleEffect dismissOnIdleEffect = (DismissOnIdleEffect) j((kotlin.coroutines.Continuation) o1, appScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        dismissOnIdleEffect.l(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation continuation, Object o) {
        return new DismissOnIdleEffect($state, $onDismiss, continuation);
    }

    @Override
    public final Object l(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        m.G_2 state = this.$state;
        // Dismiss once the visibility state has settled without entering or exiting
        if (state.a() && !(Boolean) state.b.getValue() && !(Boolean) state.c.getValue()) {
            ((f3.a_2) $onDismiss.getValue()).invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
