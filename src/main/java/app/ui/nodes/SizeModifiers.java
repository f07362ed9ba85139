/*
 * The pieces of a chain of node names (SubscriptionSectionComposable): one node (its icon at the
 * style's size, then its display name in the style's text size and weight), the separator between
 * two nodes, and the divider before a chain's second part. Bit 2 of nodeItem's defaults leaves the
 * style to the large preset.
 */
package app.ui.nodes;

import app.proxy.ProxyGroups;
import app.proxy.ProxyTextStyle;
import app.settings.theme.DialogColors;
import app.settings.theme.ShapeTokens;
import app.shared.model.NodeIcon;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static void nodeItem(ProxyGroups state, String name, ProxyTextStyle style, J.o_2 composer, int changed, int defaults) {
        if ((defaults & 4) != 0) {
            style = ProxyTextStyle.largeStyle;
        }
        DialogColors colors = ShapeTokens.currentColors(composer);
        NodeIcon icon = state.resolveStyle(name);
        if (icon != null) {
            app.ui.icon.SizeModifiers.NodeIconView(icon, null, style.fontSize, style.fontSize, composer, 0, 2);
        }
        G.j_2.a(state.getDisplayName(name), null, graphics.Color.withAlpha(style.minAlpha, colors.textColor), style.size, style.weight, null, 0L,
                null, 0L, 2, false, 1, 0, null, composer, 0, 0, 0);
    }

    public static void separator(ProxyTextStyle style, J.o_2 composer, int changed) {
        DialogColors colors = ShapeTokens.currentColors(composer);
        G.j_2.a("\u203a", null, graphics.Color.withAlpha(style.maxAlpha, colors.textSecondary), style.size, null, null, 0L, null, 0L, 0, false, 1,
                0, null, composer, 0, 0, 0);
    }

    public static void groupDivider(int changed, J.o_2 composer) {
        androidx.compose.foundation.layout.Layouts.leaf(composer, "Divider", null, null);
    }
}
