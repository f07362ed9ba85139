/*
 * Replays one of three composables that take a boolean plus one object: a toggle switch (0), a
 * kernel log entry row (1) or an expand arrow (any other value). target is cast by variant, and
 * flags always come from the constant 1.
 */
package app.ui.screen;

import app.proxy.ProxyScreenKt;
import kotlin.Function;
import kotlin.Unit;
import functions.Action;
import functions.ComposableAction;
import functions.DropCallback;
import app.proxy.api.KernelLogEntry;
import runtime.Composer;
import runtime.ComposerOps;
import widgets.SizeModifiers;

public final class FlagLambda implements ComposableAction {
    public final int variant;
    public final Object target;
    public final boolean flag;

    /**
     * Fixes variant 1, so target is cast to KernelLogEntry.
     */
    public FlagLambda(KernelLogEntry target, boolean flag, int changedFlags) {
        this.variant = 1;
        this.target = target;
        this.flag = flag;
    }

    /**
     * The caller picks the variant: 0 needs a DropCallback for the switch, 2 and above an Action
     * for the arrow.
     */
    public FlagLambda(boolean flag, Function function, int changedFlags, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.target = function;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.variant) {
            case 0: {
                DropCallback dropCallback = (DropCallback) this.target;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags = ComposerOps.updateChangedFlags(1);
                NavComponents.settingSwitch(this.flag, dropCallback, composer, flags);
                break;
            }
            case 1: {
                KernelLogEntry kernelLogEntry = (KernelLogEntry) this.target;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags2 = ComposerOps.updateChangedFlags(1);
                // The entry and flag go to the row unchanged; the changed argument only has to be
                // a non-null Integer.
                SizeModifiers.logEntryRow(kernelLogEntry, this.flag, composer2, flags2);
                break;
            }
            default: {
                Action action = (Action) this.target;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags3 = ComposerOps.updateChangedFlags(1);
                ProxyScreenKt.expandArrow(this.flag, action, composer3, flags3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
