// Stands in for AndroidSVG's SVG.Style (the default style a render starts from) under the name svg.Style.
package svg;

public class Style {
    public static Style defaults() {
        return new Style();
    }
}
