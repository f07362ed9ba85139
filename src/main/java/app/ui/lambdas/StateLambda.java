/*
 * A one-argument callback that writes what it is handed into a state, chosen by kind. Kind 8 is the
 * bottom sheet's size callback (InputDialogContent): the sheet's measured height (an IntSize,
 * height in the low half) goes into the int holder that the sheet's release check (ChartDrawLambda
 * kind 1) reads as the sheet height.
 */
package app.ui.lambdas;

public final class StateLambda implements f3.c_2 {
    public final int kind;
    public final Object state;

    public StateLambda(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object g(Object value) {
        ((J.e0_2) state).h((int) (((P0.l_2) value).a & 0xffffffffL));
        return kotlin.Unit.INSTANCE;
    }
}
