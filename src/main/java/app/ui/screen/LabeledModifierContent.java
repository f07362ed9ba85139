/*
 * Captures a label, timeout, modifier and click action, and on each invocation passes them to the
 * dialog action button with flags from updateChangedFlags(1).
 */
package app.ui.screen;

import kotlin.Unit;
import function.Action;
import function.ComposableAction;
import runtime.Composer;
import runtime.ComposerOps;
import ui.Modifier;

public final class LabeledModifierContent implements ComposableAction {
    public final String label;
    public final long timeoutMillis;
    public final Modifier modifier;
    public final Action onClick;

    /**
     * The trailing int is not stored.
     */
    public LabeledModifierContent(String label, long timeoutMillis, Modifier modifier, Action onClick, int unused) {
        this.label = label;
        this.timeoutMillis = timeoutMillis;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        int changed = ComposerOps.updateChangedFlags(1);
        DialogComponents.showActionButton(this.label, this.timeoutMillis, (V.p_2) this.modifier, (f3.a_2) this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
