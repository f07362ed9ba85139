/*
 * One ComposableAction class serves two composables, chosen by kind. Kind 0 calls
 * DialogVisibility.backHandler with a flag and an Action. Any other kind calls
 * NavComponents.AdaptiveIcon with a UiModifier and a flag.
 */
package app.ui.screen;

import kotlin.Unit;
import functions.Action;
import functions.ComposableAction;
import navigation.DialogVisibility;
import runtime.Composer;
import runtime.ComposerOps;
import ui.UiModifier;

public final class DelegatingLambda implements ComposableAction {
    public final boolean flag;
    public final Object target;
    public final int $changed;
    public final int $default;
    /**
     * Fixed by whichever constructor is used. target's runtime type must match kind, because
     * invoke casts it without a check.
     */
    public final int kind;

    public DelegatingLambda(boolean init, Action target, int $changed, int $default) {
        this.kind = 0;
        this.flag = init;
        this.target = target;
        this.$changed = $changed;
        this.$default = $default;
    }

    public DelegatingLambda(UiModifier target, boolean init, int $changed, int $default) {
        this.kind = 1;
        this.target = target;
        this.flag = init;
        this.$changed = $changed;
        this.$default = $default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches set bit 0x01 before updateChangedFlags, pass $default unchanged and ignore
        // the Integer argument.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int forwardTo = ComposerOps.updateChangedFlags($changed | 1);
                DialogVisibility.backHandler(flag, (Action) target, composer, forwardTo, $default);
                break;
            }

            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int forwardTo = ComposerOps.updateChangedFlags($changed | 1);
                NavComponents.AdaptiveIcon((ui.Modifier) target, flag, composer2, forwardTo, $default);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
