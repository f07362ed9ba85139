/*
 * Draws a node icon: its SVG markup through rememberSvgPainter as an image of the given width and
 * height, described by the icon's code; an icon without SVG (or markup that does not parse) draws
 * nothing, as RuleListKt.RuleTypeIcon does for its inline pin.
 */
package app.ui.icon;

import app.contentfilter.CursorUtils;
import app.shared.model.NodeIcon;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    // defaults bit 1 leaves modifier to the empty Modifier.
    public static void NodeIconView(NodeIcon icon, androidx.compose.ui.Modifier modifier, float width, float height, J.o_2 composer, int changed, int defaults) {
        if ((defaults & 2) != 0 || modifier == null) {
            modifier = V.m_2.a;
        }
        composer.T(-1550137842);
        g0.b_2 painter = icon.hasSvg() ? CursorUtils.rememberSvgPainter(icon.svg, composer, 0) : null;
        if (painter != null) {
            k0.c_2.e(painter, icon.code, androidx.compose.foundation.layout.b_2.q(modifier, width, height), null, q0.i_2.a, 0.0F, composer, 0, 104);
        }
        composer.q(false);
    }
}
