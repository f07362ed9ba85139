/*
 * Defers a call to one of two dialog-like composables with all their arguments captured. Kind 0,
 * from the Action-based constructor, shows an alert dialog; kind 1, from the clock-based
 * constructor, shows a route item. The source, style and slot fields hold different types per kind
 * and are cast back in invoke, so each constructor sets the kind that matches the types it stores.
 */
package app.ui.screen;

import app.connection.ui.RouteComposables;
import app.connection.ui.StageTone;
import kotlin.Function;
import kotlin.Unit;
import function.Action;
import function.ComposableAction;
import vector.Clock;
import runtime.Composer;
import runtime.ComposerOps;

public final class ContentDispatcher implements ComposableAction {
    public final int kind;
    public final Object source;
    public final String title;
    public final String message;
    public final String confirmText;
    public final Object style;
    public final boolean dismissable;
    public final Function slot;
    /**
     * Changed flags captured at construction; invoke ORs in 1 before passing them through
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed through unchanged as the defaults bitmask.
     */
    public final int defaultsFlags;

    public ContentDispatcher(Clock source, String title, String message, String confirmText, StageTone style, boolean dismissable, ComposableAction slot, int changed, int defaultsFlags) {
        this.kind = 1;
        this.source = source;
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.style = style;
        this.dismissable = dismissable;
        this.slot = slot;
        this.changed = changed;
        this.defaultsFlags = defaultsFlags;
    }

    public ContentDispatcher(String title, String message, String confirmText, Action source, Action style, boolean dismissable, Action slot, int changed, int defaultsFlags) {
        this.kind = 0;
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.source = source;
        this.style = style;
        this.dismissable = dismissable;
        this.slot = slot;
        this.changed = changed;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                // These casts rely on the Action-based constructor, the only one that sets kind 0.
                Action sourceAction = (Action)this.source;
                Action styleAction = (Action)this.style;
                Action slotAction = (Action)this.slot;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // Worked example: captured changed 6 becomes 6 | 1 = 7 before the update.
                int updatedChanged = ComposerOps.updateChangedFlags(this.changed | 1);
                DialogComponents.showAlertDialog(this.title, this.message, this.confirmText, (f3.a_2) sourceAction, (f3.a_2) styleAction, this.dismissable, (f3.a_2) slotAction, composer, updatedChanged, this.defaultsFlags);
                break;
            }
            default: {
                // These casts rely on the clock-based constructor, which sets kind 1.
                Clock clock = (Clock)this.source;
                StageTone stageState = (StageTone)this.style;
                ComposableAction submitState = (ComposableAction)this.slot;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                int updatedChanged = ComposerOps.updateChangedFlags(this.changed | 1);
                RouteComposables.showRouteItem((X3.e_2) clock, this.title, this.message, this.confirmText, stageState, this.dismissable, (f3.e_2) submitState, composer, updatedChanged, this.defaultsFlags);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
