// Stands in for androidx.activity's ActivityResultLauncher under a short name: u launches; built with no argument, a holder of a state (a, b) and its owner (c).
package D0;

public class J_2 implements app.tile.TileStateProvider {
    private final b.l_2 activity;
    private final int requestCode;

    /** On a holder, the state and the same state as seen by readers. */
    public Object a;
    public Object b;
    /** On a holder, its owner. */
    public Object c;

    /** A holder whose fields the caller sets. */
    public J_2() {
        this(null, 0);
    }

    /** On a holder, its state. */
    @Override
    @SuppressWarnings("unchecked")
    public kotlinx.coroutines.flow.StateFlow<app.tunnel.state.TunnelState> getTunnelState() {
        return (kotlinx.coroutines.flow.StateFlow<app.tunnel.state.TunnelState>) a;
    }

    public J_2(b.l_2 activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void u(Object input) {
        activity.launch(requestCode, input);
    }
}
