// Stands in for Compose's DrawContext under the name app.compose.draw.DrawContext (a D0.J_2): saveState is its size (put back by app.math.MathKt.restoreState), transform its canvas, host its transform (a rotate of it turns nothing, since nothing is drawn).
package app.compose.draw;

public class DrawContext extends D0.J_2 {
    public final flow.handler.AutofillHost host = new flow.handler.AutofillHost(this);

    public DrawContext(long size) {
        super(size);
    }

    public long saveState() {
        return q();
    }

    public c0.m_2 transform() {
        return o();
    }
}
