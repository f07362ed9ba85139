// Stands in for Compose's Painter under the name g0.b_2 (androidx.compose.ui.graphics.painter.Painter is this type):
// getIntrinsicSize is the packed intrinsic size, and draw runs onDraw against the DrawScope (which draws nothing).
package g0;

public abstract class b_2 {
    public long getIntrinsicSize() {
        return 0L;
    }

    protected abstract void onDraw(e0.d_2 scope);

    public final void draw(e0.d_2 scope) {
        onDraw(scope);
    }
}
