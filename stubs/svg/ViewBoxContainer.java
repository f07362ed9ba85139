// Stands in for AndroidSVG's SVG.SvgViewBoxContainer (an element with a view box) under the name svg.ViewBoxContainer.
package svg;

public class ViewBoxContainer {
    public Box viewBox;
    public AspectRatio aspectRatio;
}
