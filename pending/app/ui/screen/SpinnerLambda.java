/*
 * The restart of NavComponents.Spinner: calls it again with the arguments it was first called with.
 */
package app.ui.screen;

public final class SpinnerLambda implements f3.e_2 {
    public final float size;
    public final int changedFlags;
    public final long color;

    public SpinnerLambda(float size, int changedFlags, long color) {
        this.size = size;
        this.changedFlags = changedFlags;
        this.color = color;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        NavComponents.Spinner(size, color, (runtime.Composer) composer, J.b_2.A(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
