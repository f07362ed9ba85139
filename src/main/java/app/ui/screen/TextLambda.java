/*
 * Replays DialogComposables.OutlinedTextField with three captured strings, a change callback and
 * the stored flag words. The changed argument of invoke is only type-checked.
 */
package app.ui.screen;

import kotlin.Unit;
import functions.ComposableAction;
import functions.DropCallback;
import runtime.Composer;
import runtime.ComposerOps;

public final class TextLambda implements ComposableAction {
    public final String firstText;
    public final String secondText;
    public final DropCallback callback;
    public final String thirdText;
    public final int changed;
    public final int defaults;

    public TextLambda(String firstText, String secondText, DropCallback callback, String thirdText, int changed, int defaults) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.callback = callback;
        this.thirdText = thirdText;
        // Caller's changed word, ORed with 1 at replay so bit 0 is always set.
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // For example, a stored changed of 4 replays with updateChangedFlags(5); defaults are
        // forwarded untouched.
        int flags = ComposerOps.updateChangedFlags(this.changed | 1);
        DialogComposables.OutlinedTextField(this.firstText, this.secondText, (f3.c_2) this.callback, this.thirdText, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
