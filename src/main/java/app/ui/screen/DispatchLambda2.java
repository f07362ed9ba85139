/*
 * Holds the arguments of one of four composable calls and makes that call again when invoked
 * through e, choosing the call by kind.
 */
package app.ui.screen;

import app.core.RuleSetStore;
import app.proxy.ProxyScreenKt;
import app.ui.policy.ActionHandler;
import dialog.DialogVisibility;

import java.util.List;

public final class DispatchLambda2 implements f3.e_2 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;

    /**
     * Used for kind 2, where second holds the List and first the String; the changed argument is
     * not stored.
     */
    public DispatchLambda2(Object first, Object second, boolean flag, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /**
     * Stores action in second, which is how kinds 0 and 1 cast it back in e.
     */
    public DispatchLambda2(Object first, boolean flag, f3.a_2 action, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = action;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        // Kinds 0, 1 and 3 pass J.b_2.A(1) and kind 2 passes J.b_2.A(385); the constructor's
        // changed and changedArg are both ignored, and every case returns kotlin.Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                J.o_2 composer = (J.o_2) composerArg;
                int updated = J.b_2.A(1);
                DialogComponents2.ClickableRow((String) this.first, this.flag, (f3.a_2) this.second, (runtime.Composer) composer, updated);
                return kotlin.Unit.INSTANCE;
            case 1:
                J.o_2 composer2 = (J.o_2) composerArg;
                int updated2 = J.b_2.A(1);
                ProxyScreenKt.delayBadge((Integer) this.first, this.flag, (f3.a_2) this.second, composer2, updated2);
                return kotlin.Unit.INSTANCE;
            case 2:
                J.o_2 composer3 = (J.o_2) composerArg;
                int updated3 = J.b_2.A(385);
                DialogVisibility.ChoiceList((String) this.first, (List) this.second, this.flag, composer3, updated3);
                return kotlin.Unit.INSTANCE;
            default:
                J.o_2 composer4 = (J.o_2) composerArg;
                int updated4 = J.b_2.A(1);
                ActionHandler.KeepAliveScreen((s0.n_2) this.first, (RuleSetStore) this.second, this.flag, composer4, updated4);
                return kotlin.Unit.INSTANCE;
        }
    }
}
