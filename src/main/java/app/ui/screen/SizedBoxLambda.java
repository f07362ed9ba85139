/*
 * Renders NavComponents.Spinner (whose restart this is) with the stored size and color.
 */
package app.ui.screen;

public final class SizedBoxLambda implements f3.e_2 {
    public final float size;
    public final long color;

    public SizedBoxLambda(float size, int flags, long color) {
        this.size = size;
        this.color = color;
    }

    @Override
    public final Object e(Object composerObject, Object changedObject) {
        J.o_2 composer = (J.o_2) composerObject;
        ((Integer) changedObject).getClass();
        // The incoming changed value is only cast to Integer, and the flags passed on are always
        // J.b_2.A(7).
        int changed = J.b_2.A(7);
        NavComponents.Spinner(size, color, (runtime.Composer) composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
