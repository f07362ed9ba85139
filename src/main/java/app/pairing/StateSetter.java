/*
 * A callback that writes its argument into a state: a selected screen or item, typed text, a
 * hover flag, or an update's download progress. kind tells the callers apart. The kinds whose
 * callers hand in layout coordinates or sizes (0, 2, 3, 5 and 23) are not written yet, since none
 * of those callers is in the build.
 */
package app.pairing;

public final class StateSetter implements f3.c_2 {
    public final int kind;
    public final J.Z_2 state;

    public StateSetter(J.Z_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object g(Object value) {
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
