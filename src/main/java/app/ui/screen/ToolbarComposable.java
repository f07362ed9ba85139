/*
 * Composable lambda that calls i3.a_2.j with card, text and J.b_2.A(changedFlags | 1). Both kind
 * branches do the same, and the incoming integer is only unboxed.
 */
package app.ui.screen;

public final class ToolbarComposable implements f3.e_2 {
    public final int kind;
    public final A2.S0_2 card;
    public final String text;
    public final int changedFlags;

    public ToolbarComposable(A2.S0_2 card, String text, int changedFlags, int kind) {
        this.kind = kind;
        this.card = card;
        this.text = text;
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
                    // Bit 1 is always set first, e.g. changedFlags 6 becomes 7 before J.b_2.A.
                    int changed = J.b_2.A(changedFlags | 1);
                    i3.a_2.j(card, text, composer, changed);
                    break;
                }
            default:
                {
                    int changed = J.b_2.A(changedFlags | 1);
                    i3.a_2.j(card, text, composer, changed);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
