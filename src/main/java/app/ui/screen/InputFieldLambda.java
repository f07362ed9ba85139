/*
 * Captures the arguments of DialogComposables.inputField and a changed-flags word. On invocation,
 * it calls inputField with the given Composer.
 */
package app.ui.screen;

import kotlin.Unit;
import functions.ComposableAction;
import functions.DropCallback;
import graphics.OutlineShape;
import layout.Insets;
import runtime.Composer;
import runtime.ComposerOps;
import ui.UiModifier;

public final class InputFieldLambda implements ComposableAction {
    public final String title;
    public final DropCallback onChange;
    public final String placeholder;
    public final boolean enabled;
    public final OutlineShape shape;
    public final UiModifier modifier;
    public final Insets textStyle;
    public final int $changed;

    public InputFieldLambda(String title, DropCallback onChange, String placeholder, boolean enabled, OutlineShape shape, UiModifier modifier, Insets textStyle, int $changed) {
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
        DialogComposables.inputField(title, onChange, placeholder, enabled, shape, modifier, textStyle, composer, forwardTo);
        return Unit.INSTANCE;
    }
}
