/*
 * Composable lambda that calls i3.a_2.i with card, label, displayName, onLabelChange and
 * defaultsMask. The changed value passed along is always J.b_2.A(7), and the incoming integer is
 * only cast to Integer.
 */
package app.ui.screen;

public final class LabelRowComposable implements f3.e_2 {
    public final A2.S0_2 card;
    public final String label;
    public final String displayName;
    public final f3.e_2 onLabelChange;
    public final int defaultsMask;

    public LabelRowComposable(A2.S0_2 card, String label, String displayName, f3.e_2 onLabelChange, int changedFlags,
            int defaultsMask) {
        this.card = card;
        this.label = label;
        this.displayName = displayName;
        this.onLabelChange = onLabelChange;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final Object e(Object o, Object o1) {
        J.o_2 composer = (J.o_2) o;
        ((Integer) o1).getClass();
        int changed = J.b_2.A(7);
        i3.a_2.i(card, label, displayName, onLabelChange, composer, changed, this.defaultsMask);
        return kotlin.Unit.INSTANCE;
    }
}
