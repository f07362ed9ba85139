/*
 * Wraps a parsed SvgDocument as a CanvasPainter. The constructor fixes a packed intrinsic size
 * once, first adding a view box built from the document's width and height when it has none.
 * onDraw renders the whole document afresh into the native canvas on every draw, with the current
 * drawing area as the view port.
 */
package app.ui.screen;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.Log;

import drawing.CanvasDrawScope;
import graphics.CanvasInterop;
import node.LayoutDrawScope;
import painter.CanvasPainter;
import svg.AspectRatio;
import svg.Box;
import svg.Length;
import svg.RendererState;
import svg.Style;
import svg.SvgDocument;
import svg.SvgRenderer;
import svg.SvgRoot;
import svg.ViewBoxContainer;

import java.util.Stack;

/**
 * Draws an SVG document scaled to the drawing area. The intrinsic size is the
 * document's view box, or 24x24 when it has none.
 */
public final class SvgPainter extends CanvasPainter {

    /**
     * Kept for the painter's lifetime. The constructor may write a view box into its root.
     */
    public final SvgDocument svgDocument;

    /**
     * Read by getIntrinsicSize and fixed at construction, so later changes to the document do not
     * alter it.
     */
    public final long intrinsicSize;

    public SvgPainter(SvgDocument document) {
        this.svgDocument = document;
        // Without a view box, derive one from the document's declared width and height.
        if (document.documentViewBox() == null) {
            // Each access below rechecks root and throws IllegalArgumentException with the same
            // message when it is null. A document with no view box and no root therefore fails
            // construction.
            if (document.root == null) {
                throw new IllegalArgumentException("SVG document is empty");
            }
            // Both the declared width and height must be positive. Otherwise no view box is added,
            // and the 24 by 24 fallback applies when none exists.
            if (document.documentSize().width > 0.0F) {
                if (document.root == null) {
                    throw new IllegalArgumentException("SVG document is empty");
                }
                if (document.documentSize().height > 0.0F) {
                    if (document.root == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    float w = document.documentSize().width;
                    if (document.root == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    float h = document.documentSize().height;
                    ViewBoxContainer root = document.root;
                    if (root == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    // Example: width 48 and height 32 give a view box at (0, 0) sized 48 by 32.
                    root.viewBox = new Box(0.0F, 0.0F, w, h);
                }
            }
        }
        RectF bounds = document.documentViewBox();
        // Pack width and height into a single long: high 32 bits width, low 32 bits height.
        int wBits;
        int hBits;
        // A missing box, or a zero or negative width or height, falls back to 24 by 24.
        if (bounds != null && bounds.width() > 0 && bounds.height() > 0) {
            float w = bounds.width();
            float h = bounds.height();
            wBits = Float.floatToRawIntBits(w);
            hBits = Float.floatToRawIntBits(h);
        } else {
            wBits = Float.floatToRawIntBits(24f);
            hBits = Float.floatToRawIntBits(24f);
        }
        // hBits is masked to 32 bits so that a sign-extended int cannot overwrite the width half.
        // For 48 by 32, 48's bits sit in the high half and 32's in the low half.
        this.intrinsicSize = ((long) wBits << 32) | (hBits & 0xFFFF_FFFFL);
    }

    @Override
    public final long getIntrinsicSize() {
        return intrinsicSize;
    }

    @Override
    public final void onDraw(LayoutDrawScope drawScope) {
        // Each draw unpacks the scope's size the same way intrinsicSize is packed: width in the
        // high 32 bits, height in the low 32 bits.
        CanvasDrawScope e = drawScope.drawContext;
        Canvas canvas = CanvasInterop.nativeCanvas(e.context.canvas());

        // Fill the entire drawing area
        float boundsWidth = Float.intBitsToFloat((int) (e.size() >> 32));
        float boundsHeight = Float.intBitsToFloat((int) (e.size() & 0xFFFFFFFFL));
        RectF viewBox = new RectF(0f, 0f, boundsWidth, boundsHeight);

        // getClass() throws NullPointerException when svgDocument is null, before any renderer is
        // built.
        svgDocument.getClass();
        Box view = new Box(viewBox.left, viewBox.top, viewBox.width(), viewBox.height());
        // A new renderer is built for every draw, so no renderer state carries over between
        // frames. Canvas and document are set before any rendering call.
        SvgRenderer renderer = new SvgRenderer();
        renderer.canvas = canvas;
        renderer.document = svgDocument;

        SvgRoot doc = svgDocument.root;
        // A document with no root logs a warning and draws nothing.
        if (doc == null) {
            Log.w("SVGAndroidRenderer", "Nothing to render. Document is empty.");
            return;
        }

        // The root's own view box and aspect ratio are saved for renderRoot, while the view port
        // becomes the drawing area.
        Box originalBounds = doc.viewBox;
        AspectRatio originalAspect = doc.aspectRatio;

        // Reset the renderer state
        renderer.state = new RendererState();
        renderer.stateStack = new Stack<>();
        renderer.updateStyle((RendererState) renderer.state, Style.defaults());
        RendererState state = (RendererState) renderer.state;
        state.viewPort = null;
        state.spacePreserve = false;
        ((Stack) renderer.stateStack).push(new RendererState(state));
        renderer.parentStack = new Stack<>();
        renderer.matrixStack = new Stack<>();
        // spacePreserve starts as false and takes the root's value only when the root sets one.
        Boolean d = doc.spacePreserve;
        if (d != null) {
            ((RendererState) renderer.state).spacePreserve = d;
        }

        renderer.beginRender();
        Box view2 = new Box(view);

        // A declared width or height replaces the area's value after toPixels, which receives the
        // current area value. Without them, the drawing area's size is used.
        Length r = doc.width;
        if (r != null) {
            view2.width = r.toPixels(renderer, view2.width);
        }
        Length s1 = doc.height;
        if (s1 != null) {
            view2.height = s1.toPixels(renderer, view2.height);
        }

        // renderRoot draws the root into view2 using its saved view box and aspect ratio, between
        // beginRender and endRender.
        renderer.renderRoot(doc, view2, originalBounds, originalAspect);
        renderer.endRender();
    }
}
