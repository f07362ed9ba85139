/*
 * NavComponents.Spinner's restart block: calls Spinner again with the captured size and color and
 * the changed flags it was given, marked forced.
 */
package app.ui.screen;

public final class SpinnerLambda implements f3.e_2 {
    public final float size;
    public final int changed;
    public final long color;

    public SpinnerLambda(float size, int changed, long color) {
        this.size = size;
        this.changed = changed;
        this.color = color;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        NavComponents.Spinner(size, color, (runtime.Composer) composer, J.b_2.A(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
