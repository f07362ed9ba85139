// Stands in for AndroidSVG's SVG.Length (a value and its unit) under the name svg.Length.
package svg;

public class Length {
    public final float value;
    public final String unit;

    public Length(float value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    /** The length in pixels; a percentage is of the given area value. */
    public float toPixels(SvgRenderer renderer, float area) {
        return "%".equals(unit) ? value * area / 100f : value;
    }
}
