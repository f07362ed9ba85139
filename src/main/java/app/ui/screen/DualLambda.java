/*
 * Two-way ComposableAction. Kind 0 calls ComposeScreens.valueRow with two strings and an Action.
 * Any other kind calls AppUtilsKt.syncSection with a SyncManager, a RuleSetStore and the same
 * Action.
 */
package app.ui.screen;

import app.core.RuleSetStore;
import app.pairing.SyncManager;
import app.settings.components.AppUtilsKt;
import kotlin.Unit;
import functions.Action;
import functions.ComposableAction;
import runtime.Composer;
import runtime.ComposerOps;

public final class DualLambda implements ComposableAction {
    /**
     * Untyped; invoke casts them according to kind.
     */
    public final Object first;
    public final Object second;
    public final Action onClick;
    public final int changedFlags;
    public final int kind;

    public DualLambda(Object first, Object second, Action onClick, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches set bit 0x01 on changedFlags before conversion. There is no
                // separate default-mask word.
                ComposeScreens.showTitledPage((String) first, (String) second, (f3.a_2) onClick, composer, ComposerOps.updateChangedFlags(changedFlags | 1));
                break;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppUtilsKt.syncSection((SyncManager) first, (RuleSetStore) second, onClick, composer2, ComposerOps.updateChangedFlags(changedFlags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
