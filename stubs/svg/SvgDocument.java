// Stands in for AndroidSVG's SVG (a parsed document and its root) under the name svg.SvgDocument.
package svg;

public class SvgDocument {
    public SvgRoot root;

    /** getDocumentViewBox: the root's view box, or null. */
    public android.graphics.RectF documentViewBox() {
        if (root == null) {
            throw new IllegalArgumentException("SVG document is empty");
        }
        return root.viewBox == null ? null : root.viewBox.toRectF();
    }

    /** The root's declared width and height in pixels (-1 where one is not declared). */
    public Box documentSize() {
        if (root == null) {
            throw new IllegalArgumentException("SVG document is empty");
        }
        return new Box(0f, 0f, root.width == null ? -1f : root.width.toPixels(null, 0f), root.height == null ? -1f : root.height.toPixels(null, 0f));
    }
}
