/*
 * Stores two paddings and a color and passes them to NavComponents.PillIndicator each time it is
 * invoked with a composer.
 */
package app.ui.screen;

public final class HorizontalRule implements f3.e_2 {

    public final long color;
    public final float horizontalPadding;
    public final float verticalPadding;

    public HorizontalRule(float horizontalPadding, float verticalPadding, int changed, long color) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.color = color;
    }

    @Override
    public Object e(Object composerArg, Object changedArg) {
        final J.o_2 composer = (J.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // The flags always come from J.b_2.A(1); the incoming changedArg is only checked, and the
        // constructor's changed argument is not kept.
        int iUpdateChangedFlags = J.b_2.A(1);
        NavComponents.PillIndicator(this.horizontalPadding, this.verticalPadding, this.color, (runtime.Composer) composer, iUpdateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
