// Stands in for AndroidSVG's SVG.Box (a rectangle: x, y, width, height) under the name svg.Box.
package svg;

public class Box {
    public float minX;
    public float minY;
    public float width;
    public float height;

    public Box(float minX, float minY, float width, float height) {
        this.minX = minX;
        this.minY = minY;
        this.width = width;
        this.height = height;
    }

    public Box(Box other) {
        this(other.minX, other.minY, other.width, other.height);
    }

    public android.graphics.RectF toRectF() {
        return new android.graphics.RectF(minX, minY, minX + width, minY + height);
    }
}
