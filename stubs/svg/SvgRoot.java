// Stands in for AndroidSVG's SVG.Svg (the root element: width, height, xml:space) under the name svg.SvgRoot.
package svg;

public class SvgRoot extends ViewBoxContainer {
    public Length width;
    public Length height;
    public Boolean spacePreserve;
}
