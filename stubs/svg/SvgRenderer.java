// Stands in for AndroidSVG's SVGAndroidRenderer under the name svg.SvgRenderer: it keeps the render state and draws
// nothing (the Compose stand-in draws nothing).
package svg;

public class SvgRenderer {
    public android.graphics.Canvas canvas;
    public SvgDocument document;
    public Object state;
    public Object stateStack;
    public Object parentStack;
    public Object matrixStack;

    public void updateStyle(RendererState state, Style style) {
        state.style = style;
    }

    public void beginRender() {
    }

    public void renderRoot(SvgRoot root, Box viewPort, Box viewBox, AspectRatio aspectRatio) {
        ((RendererState) state).viewPort = viewPort;
    }

    public void endRender() {
    }
}
