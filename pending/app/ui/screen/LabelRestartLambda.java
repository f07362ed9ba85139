/*
 * NavComponents.Label's restart block (kind 0): calls Label again with the captured text and the
 * changed flags it was given, marked forced.
 */
package app.ui.screen;

public final class LabelRestartLambda implements f3.e_2 {
    public final int changed;
    public final int kind;
    public final String text;

    public LabelRestartLambda(int changed, int kind, String text) {
        this.changed = changed;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        NavComponents.Label(text, (runtime.Composer) composer, J.b_2.A(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
