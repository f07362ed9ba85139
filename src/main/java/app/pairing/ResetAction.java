/*
 * An action that sets a Boolean state: kinds 2, 3, 4, 5, 7 and 19 open what the state shows (the
 * Wi-Fi overlay, the app search, a proxy entry's input, the route page's method menu, a rule table,
 * the import sheet) by
 * writing true; the other kinds (0, 1, 6, 8) close it by writing false.
 */
package app.pairing;

public final class ResetAction implements f3.a_2 {
    public final J.Z_2 state;
    public final int kind;

    public ResetAction(J.Z_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.kind == 2 || this.kind == 3 || this.kind == 4 || this.kind == 5 || this.kind == 7 || this.kind == 19);
        return kotlin.Unit.INSTANCE;
    }
}
