/*
 * A node's icon at a given width and height: its SVG markup drawn through the SvgPainter that
 * CursorUtils.rememberSvgPainter remembers, untinted, as RuleListKt draws its pin. An icon whose
 * markup is empty or not a drawable SVG document draws nothing.
 */
package images;

public final class GroupImages {
    private GroupImages() {
    }

    /** Bit 0 of defaults set means no modifier was given. */
    public static void icon(app.shared.model.NodeIcon icon, androidx.compose.ui.Modifier modifier, float width, float height,
            J.o_2 composer, int changed, int defaults) {
        androidx.compose.ui.Modifier base = (defaults & 1) != 0 || modifier == null ? ui.EmptyModifier.INSTANCE : modifier;
        g0.b_2 painter = app.contentfilter.CursorUtils.rememberSvgPainter(icon.svg, composer, 0);
        if (painter != null) {
            material.IconText.icon(painter, icon.code, androidx.compose.foundation.layout.b_2.q(base, width, height), c0.n_2.b,
                    composer, 0);
        }
    }
}
