/*
 * Deferred dialog call that shows a confirm dialog with fixed texts and a route. It merges
 * onConfirm and onCancel into one cached ChainedAction, which it passes as the dialog's sixth
 * argument, after onSelected.
 */
package app.ui.screen;

public final class ConfirmLambda implements f3.e_2 {
    public final String title;
    public final String subtitle;
    public final String route;
    public final boolean enabled;
    public final f3.a_2 onSelected;
    public final f3.a_2 onConfirm;
    public final f3.a_2 onCancel;

    public ConfirmLambda(String title, String subtitle, String route, boolean enabled, f3.a_2 onSelected, f3.a_2 onConfirm, f3.a_2 onCancel) {
        this.title = title;
        this.subtitle = subtitle;
        this.route = route;
        this.enabled = enabled;
        this.onSelected = onSelected;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object e(Object o, Object o1) {
        J.o_2 composer = (J.o_2) o;
        // The second argument carries flags; the skip path needs their low two bits to equal 2 and
        // composer.y() to be true.
        if ((((Number) o1).intValue() & 3) == 2 && composer.y()) {
            composer.O();
        } else {
            composer.T(-1633490746);
            f3.a_2 onConfirm = this.onConfirm;
            boolean confirmChanged = composer.h(onConfirm);
            f3.a_2 onCancel = this.onCancel;
            // The non-short-circuit | makes composer.h run for onCancel even when onConfirm
            // already changed, so both checks happen on every pass.
            boolean anyChanged = confirmChanged | composer.h(onCancel);
            Object remembered = composer.I();
            if (anyChanged || remembered == J.k_2.a) {
                // ChainedAction variant 1 is rebuilt when anyChanged is true or nothing is stored
                // yet, otherwise the stored one is reused.
                remembered = new ChainedAction(onConfirm, onCancel, 1);
                composer.d0(remembered);
            }
            f3.a_2 combined = (f3.a_2) remembered;
            composer.q(false);
            DialogComponents.showConfirmDialogWithState(title, subtitle, route, this.enabled, onSelected, combined, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
