/*
 * One ComposableAction class stores two objects and two int words. By kind it calls
 * ComposeScreens.sectionTitle (0), ComposeScreens.paddedContent (1), RuleListKt.RuleRowItem (2) or
 * AppUtilsKt.titledSheet (any other kind).
 */
package app.ui.screen;

import app.router.ui.RuleEntry;
import app.router.ui.RuleListKt;
import app.settings.components.AppUtilsKt;
import app.shared.model.ClientBundle;
import kotlin.Unit;
import composable.DialogIcon;
import functions.ComposableAction;
import functions.ComposableSheet;
import runtime.Composer;
import runtime.ComposerOps;
import ui.UiModifier;

public final class DispatchLambda implements ComposableAction {
    /**
     * first and second are untyped. invoke casts them to the types its kind expects, so a mismatch
     * throws ClassCastException when invoked.
     */
    public final Object first;
    public final Object second;
    public final int changedFlags;
    public final int forcedFlags;
    public final int kind;

    /**
     * This constructor always sets kind 2 and takes its arguments in RuleRowItem's order: bundle,
     * int, entry.
     */
    public DispatchLambda(ClientBundle first, int changedFlags, RuleEntry second, int forcedFlags) {
        this.kind = 2;
        this.first = first;
        this.changedFlags = changedFlags;
        this.second = second;
        this.forcedFlags = forcedFlags;
    }

    public DispatchLambda(Object first, Object second, int changedFlags, int forcedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
        this.forcedFlags = forcedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kinds 0, 1 and the default convert changedFlags with bit 0x01 set and pass
                // forcedFlags unchanged.
                ComposeScreens.showTextLabel((String) this.first, (V.p_2) this.second, composer, ComposerOps.updateChangedFlags(this.changedFlags | 1), this.forcedFlags);
                break;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeScreens.addContentBox((t.Z_2) this.first, (R.d_2) this.second, composer2, ComposerOps.updateChangedFlags(this.changedFlags | 1), this.forcedFlags);
                break;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                Object bundle = this.first;
                // In this kind the roles swap: forcedFlags receives bit 0x01 and is converted,
                // while changedFlags is passed as RuleRowItem's plain int argument.
                int forwardTo = ComposerOps.updateChangedFlags(this.forcedFlags | 1);
                RuleListKt.RuleRowItem((ClientBundle) bundle, this.changedFlags, (RuleEntry) this.second, composer3, forwardTo);
                break;
            }
            default: {
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppUtilsKt.titledSheet((String) first, (ComposableSheet) second, composer4, ComposerOps.updateChangedFlags(this.changedFlags | 1), this.forcedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
