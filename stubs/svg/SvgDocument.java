// Stands in for AndroidSVG's SVG (a parsed document and its root) under the name svg.SvgDocument. fromString
// (getFromString) reads only the root <svg> element's view box, width, height and xml:space, which is all the callers read.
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

    /** getFromString: the document with its root, or no root when the top element is not svg; fails on malformed XML. */
    public static SvgDocument fromString(String markup) {
        org.w3c.dom.Element top;
        try {
            javax.xml.parsers.DocumentBuilderFactory factory = javax.xml.parsers.DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            top = factory.newDocumentBuilder().parse(new org.xml.sax.InputSource(new java.io.StringReader(markup))).getDocumentElement();
        } catch (Exception e) {
            throw new IllegalArgumentException("SVG parse error: " + e.getMessage(), e);
        }
        SvgDocument document = new SvgDocument();
        if (!"svg".equals(top.getLocalName())) {
            return document;
        }
        SvgRoot root = new SvgRoot();
        String[] box = top.getAttribute("viewBox").trim().split("[\\s,]+");
        if (box.length == 4) {
            root.viewBox = new Box(Float.parseFloat(box[0]), Float.parseFloat(box[1]), Float.parseFloat(box[2]), Float.parseFloat(box[3]));
        }
        root.width = length(top.getAttribute("width"));
        root.height = length(top.getAttribute("height"));
        String space = top.getAttributeNS("http://www.w3.org/XML/1998/namespace", "space");
        root.spacePreserve = space.isEmpty() ? null : Boolean.valueOf("preserve".equals(space));
        document.root = root;
        return document;
    }

    private static Length length(String text) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\s*([-+]?[0-9.]+(?:[eE][-+]?[0-9]+)?)\\s*([a-zA-Z%]*)\\s*").matcher(text);
        return m.matches() ? new Length(Float.parseFloat(m.group(1)), m.group(2)) : null;
    }
}
