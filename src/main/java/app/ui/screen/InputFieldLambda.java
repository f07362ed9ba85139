/*
 * Captures the arguments of DialogComposables.TextFieldInner and a changed-flags word. On
 * invocation, it calls TextFieldInner with the given Composer.
 */
package app.ui.screen;

import kotlin.Unit;
import functions.ComposableAction;
import functions.DropCallback;
import runtime.Composer;
import runtime.ComposerOps;
import ui.UiModifier;

public final class InputFieldLambda implements ComposableAction {
    public final String title;
    public final DropCallback onChange;
    public final String placeholder;
    public final boolean enabled;
    public final graphics.E_2 shape;
    public final UiModifier modifier;
    public final t.Z_2 textStyle;
    public final int $changed;

    public InputFieldLambda(String title, DropCallback onChange, String placeholder, boolean enabled, graphics.E_2 shape, UiModifier modifier, t.Z_2 textStyle, int $changed) {
        this.title = title;
        this.onChange = onChange;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.shape = shape;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags always enter updateChangedFlags with bit 0x01 set.
        int forwardTo = ComposerOps.updateChangedFlags($changed | 1);
        DialogComposables.TextFieldInner(title, (f3.c_2) onChange, placeholder, enabled, shape, (V.p_2) modifier, textStyle, composer, forwardTo);
        return Unit.INSTANCE;
    }
}
