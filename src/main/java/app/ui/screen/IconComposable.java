/*
 * Composable lambda that calls i3.a_2.h with card and J.b_2.A(changedFlags | 1). Both kinds behave
 * the same, and the incoming integer is only unboxed.
 */
package app.ui.screen;

public final class IconComposable implements f3.e_2 {
    public final int kind;
    public final A2.S0_2 card;
    public final int changedFlags;

    public IconComposable(A2.S0_2 card, int changedFlags, int kind) {
        this.kind = kind;
        this.card = card;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object e(Object o, Object o1) {
        int kind = this.kind;
        J.o_2 composer = (J.o_2) o;
        ((Integer) o1).intValue();
        switch (kind) {
            case 0:
                {
                    // For changedFlags 0 the value handed to J.b_2.A is 1.
                    int changed = J.b_2.A(changedFlags | 1);
                    i3.a_2.h(card, composer, changed);
                    break;
                }
            default:
                {
                    int changed = J.b_2.A(changedFlags | 1);
                    i3.a_2.h(card, composer, changed);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
