// Stands in for androidx.activity's ActivityResultLauncher under a short name: u launches; built with no argument, a holder of a state (a, b) and its owner (c); built with a size, a DrawScope's draw context (Compose's DrawContext): q its size, o its canvas, a its transform (a B.r0_2 whose e is this context).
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

    /** On a draw context, its size and canvas. */
    private long size;
    private c0.m_2 canvas;

    /** A draw context of the given packed size. */
    public J_2(long size) {
        this(null, 0);
        this.size = size;
        this.canvas = new c0.m_2();
        B.r0_2 transform = new B.r0_2();
        transform.e = this;
        this.a = transform;
    }

    /** On a draw context, getSize. */
    public long q() {
        return size;
    }

    /** On a draw context, setSize. */
    public void r(long size) {
        this.size = size;
    }

    /** On a draw context, getCanvas. */
    public c0.m_2 o() {
        return canvas;
    }

    public J_2(b.l_2 activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void u(Object input) {
        activity.launch(requestCode, input);
    }
}
