/*
 * Restart lambda of PageStates.renderPage: runs it again with the same content and changed flags.
 * Kind 0 is the in-place branch, kind 1 the hosted one; both replay the same call.
 */
package app.ui.screen;

import kotlin.Unit;
import function.ComposableAction;
import runtime.ComposerOps;

public final class DialogIconUpdate implements ComposableAction {
    public final R.d_2 content;
    public final int changed;
    public final int kind;

    public DialogIconUpdate(R.d_2 content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number)changedArg).intValue();
        PageStates.renderPage(this.content, (J.o_2)composer, ComposerOps.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
