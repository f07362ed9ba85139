// Stands in for Compose's LayoutNodeDrawScope under the name node.LayoutDrawScope: a content draw scope over a
// CanvasDrawScope (drawContext), whose size and density it answers with; drawing the content draws nothing.
package node;

public class LayoutDrawScope extends s0.I_2 {
    public final drawing.CanvasDrawScope drawContext;

    public LayoutDrawScope(drawing.CanvasDrawScope drawContext) {
        this.drawContext = drawContext;
    }

    @Override
    public long c() {
        return drawContext.c();
    }

    @Override
    public float getDensity() {
        return drawContext.getDensity();
    }

    @Override
    public float getFontScale() {
        return drawContext.getFontScale();
    }
}
