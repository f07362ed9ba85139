/*
 * Stores the arguments of DialogComposables.ActionButton (whose restart this is) plus a changed word and a defaults word.
 * When invoked, it calls ActionButton with them on the supplied Composer.
 */
package app.ui.screen;

import kotlin.Unit;
import functions.Action;
import functions.ComposableAction;
import runtime.Composer;
import runtime.ComposerOps;
import ui.UiModifier;

public final class ToggleLambda implements ComposableAction {
    public final String title;
    public final UiModifier modifier;
    public final boolean enabled;
    public final boolean checked;
    public final Action onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public ToggleLambda(String title, UiModifier modifier, boolean enabled, boolean checked, Action onClick, int changedFlags, int defaultFlags) {
        this.title = title;
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changedFlags receives bit 0x01 before updateChangedFlags. defaultFlags is forwarded
        // untouched, and the Integer argument is not used.
        int forwardTo = ComposerOps.updateChangedFlags(changedFlags | 1);
        DialogComposables.ActionButton(title, (V.p_2) modifier, enabled, checked, (f3.a_2) onClick, composer, forwardTo, defaultFlags);
        return Unit.INSTANCE;
    }
}
