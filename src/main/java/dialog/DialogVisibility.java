/*
 * The app's own composables under the name dialog.DialogVisibility. ChoiceList draws one DNS list of
 * the nodes page's dns tab (ScreenContentLambda case 7): its title, then a row per DnsUpstream with the
 * server (the system DNS for "wan"), its protocol and port, and "backup" on every entry after the first;
 * in the proxy list a "wan" entry goes direct. show is reached only from its restart lambda
 * (ActionHandlerE kind 2, which nothing builds); what it draws is not known, so it draws nothing.
 */
package dialog;

import androidx.compose.foundation.layout.Layouts;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

import app.i18n.Strings;
import app.settings.theme.DialogColors;
import app.settings.theme.ShapeTokens;
import app.shared.model.DnsUpstream;
import app.ui.screen.DispatchLambda2;

public final class DialogVisibility {
    private DialogVisibility() {
    }

    public static void ChoiceList(String title, java.util.List items, boolean proxy, androidx.compose.runtime.Composer composer, int changed) {
        J.o_2 c = (J.o_2) composer;
        c.U(-1520376871);
        DialogColors colors = ShapeTokens.currentColors(c);
        G.j_2.a(title, null, colors.mutedText, k0.c_2.M(12), null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 0);
        for (int i = 0; i < items.size(); i++) {
            DnsUpstream upstream = (DnsUpstream) items.get(i);
            boolean wan = "wan".equals(upstream.server);
            boolean backup = i > 0;
            Layouts.layout(c, Layouts.rowPolicy(null, null), androidx.compose.foundation.layout.b_2.c(Modifier.Companion, 1.0F), () -> {
                G.j_2.a(wan ? Strings.translate("dns.system") : upstream.server, new LayoutWeightElement(1.0F, true), colors.textColor, k0.c_2.M(14),
                        null, null, 0L, null, 0L, 2, false, 1, 0, null, c, 0, 0, 0);
                G.j_2.a(wan ? Strings.translate(proxy ? "dns.wanDirect" : "dns.systemText") : upstream.protocol + " · " + upstream.port, null,
                        colors.mutedText, k0.c_2.M(12), null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 0);
                if (backup) {
                    G.j_2.a(Strings.translate("dns.backup"), null, colors.mutedText, k0.c_2.M(12), null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 0);
                }
                return kotlin.Unit.INSTANCE;
            });
        }
        runtime.RestartScope scope = c.s();
        if (scope != null) {
            scope.d = new DispatchLambda2(title, items, proxy, changed, 2);
        }
    }

    public static void show(Object model, String pending, kotlin.jvm.functions.Function0 onAction, androidx.compose.runtime.Composer composer, int changed) {
    }
}
