// Stands in for a Painter that draws into the native canvas of its draw scope (a Compose LayoutNodeDrawScope over a
// CanvasDrawScope) under the name painter.CanvasPainter: a draw scope that is not one is wrapped, with no canvas.
package painter;

public abstract class CanvasPainter extends g0.b_2 {
    public abstract void onDraw(node.LayoutDrawScope drawScope);

    @Override
    protected final void onDraw(e0.d_2 scope) {
        onDraw(scope instanceof node.LayoutDrawScope ? (node.LayoutDrawScope) scope
                : new node.LayoutDrawScope(new drawing.CanvasDrawScope(scope.c(), scope.getDensity(), scope.getFontScale(), null)));
    }
}
