// Stands in for AndroidSVG's SVGAndroidRenderer.RendererState under the name svg.RendererState.
package svg;

public class RendererState {
    public Style style;
    public Box viewPort;
    public boolean spacePreserve;

    public RendererState() {
    }

    public RendererState(RendererState other) {
        this.style = other.style;
        this.viewPort = other.viewPort == null ? null : new Box(other.viewPort);
        this.spacePreserve = other.spacePreserve;
    }
}
