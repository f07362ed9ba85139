/*
 * Content lambda that passes its stored list state, RuleSetStore, enabled flag, and back and retry
 * callbacks directly to ActionHandler.KeepAliveContent, along with the composer taken from the
 * first invoke argument. The flags argument is only cast to Integer.
 */
package app.list;

import app.core.RuleSetStore;
import app.ui.policy.ActionHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ListActionLambda implements Function2 {
    public final s0.n_2 state;
    public final RuleSetStore host;
    public final boolean enabled;
    public final Function0 onBack;
    public final Function0 onRetry;

    public ListActionLambda(s0.n_2 state, RuleSetStore host, boolean enabled, Function0 onBack, Function0 onRetry, int flags) {
        this.state = state;
        this.host = host;
        this.enabled = enabled;
        this.onBack = onBack;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        J.o_2 composer = (J.o_2) composerArg;
        ((Integer) flagsArg).getClass();
        s0.n_2 listState = this.state;
        RuleSetStore ruleSetStore = this.host;
        boolean isEnabled = this.enabled;
        Function0 back = this.onBack;
        Function0 retry = this.onRetry;
        // The last argument comes from the constant 27649 passed through J.b_2.A, not from
        // flagsArg.
        int i = J.b_2.A(27649);
        ActionHandler.KeepAliveContent(listState, ruleSetStore, isEnabled, (f3.a_2) back, (f3.a_2) retry, composer, i);
        return Unit.INSTANCE;
    }
}
