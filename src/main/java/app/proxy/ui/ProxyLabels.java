/*
 * The proxy label of a connection row (RegionCard variant 0, and ActionLambda kind 0 replaying it):
 * the label text in the muted colour and, when the connection names a chain and the proxy groups
 * are known, that outbound's node after it, in one row.
 */
package app.proxy.ui;

import app.proxy.ProxyGroups;
import app.proxy.ProxyTextStyle;
import app.settings.theme.ShapeTokens;

public final class ProxyLabels {
    private ProxyLabels() {
    }

    public static void ProxyChainLabel(int changed, J.o_2 composer, ProxyGroups groups, String label, String chain) {
        androidx.compose.foundation.layout.Layouts.layout(composer, androidx.compose.foundation.layout.Layouts.rowPolicy(null, null),
                androidx.compose.ui.Modifier.Companion, () -> {
                    G.j_2.a(label, null, ShapeTokens.currentColors(composer).mutedText, k0.c_2.M(12), null, null, 0L, null, 0L, 0, false, 1, 0,
                            null, composer, 0, 0, 0);
                    if (chain != null && groups != null) {
                        app.ui.nodes.SizeModifiers.nodeItem(groups, chain, ProxyTextStyle.smallStyle, composer, 0, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                });
    }
}
