/*
 * When invoked, calls DialogComposables.TextFieldRow (whose restart this is) with a stored title, change callback,
 * placeholder and width.
 */
package app.ui.screen;

import kotlin.Unit;
import functions.ComposableAction;
import functions.DropCallback;
import runtime.Composer;
import runtime.ComposerOps;

public final class LabelLambda implements ComposableAction {
    public final String title;
    public final DropCallback onChange;
    public final String placeholder;
    public final float width;

    public LabelLambda(String title, DropCallback onChange, String placeholder, float width, int changed) {
        this.title = title;
        this.onChange = onChange;
        this.placeholder = placeholder;
        this.width = width;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The constant 24967 is converted here, so every invocation forwards the same flags.
        int forwardTo = ComposerOps.updateChangedFlags(24967);
        DialogComposables.TextFieldRow(title, (f3.c_2) onChange, placeholder, width, composer, forwardTo);
        return Unit.INSTANCE;
    }
}
