/*
 * Draws the body of a card: a header row holding the card header and a delay indicator, followed
 * by the node's latency history chart. It is invoked with a sheet scope, a composer and a change
 * mask. The header row is built by hand through the composer's node calls before the chart is
 * emitted below it. When an
 * online link is present, its description string is shown in the header.
 */
package app.proxy;

import app.shared.model.LinkInfo;
import app.shared.model.ServerCard;
import app.shared.model.ShareLinkParser;
import app.ui.policy.ActionHandler;
import app.compose.unit.UiHelpers;
import app.compose.material.GeneralUtils;
import app.settings.components.AppUtilsKt;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ObCardContent implements f3.f_2 {

    public final List link;
    public final ServerCard proxy;
    public final String gradient;
    public final LinkInfo online;
    public final f3.e_2 badge;
    public final Integer ping;
    public final f3.a_2 sleep;

    public ObCardContent(List link, ServerCard proxy, String gradient, LinkInfo online, R.d_2 badge, Integer ping, f3.a_2 sleep) {
        this.link = link;
        this.proxy = proxy;
        this.gradient = gradient;
        this.online = online;
        this.badge = badge;
        this.ping = ping;
        this.sleep = sleep;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        t.v_2 sheetScope = (t.v_2) obj;
        J.o_2 composer = (J.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(sheetScope, "$this$ObCard");
        // When bits 0 and 4 of the mask give exactly 16 and composer.y() is true, composer.O() is
        // called and nothing is emitted; for example, a mask of 16 takes this branch and a mask of
        // 17 does not.
        if ((intValue & 17) == 16 && composer.y()) {
            composer.O();
        } else {
            // Header row: emitted inline as a layout node.
            V.g_2 alignment = V.c_2.o;
            t.f0_2 measurePolicy = t.d0_2.a(t.j_2.g(13), alignment, composer, 54);
            int keyHash = composer.P;
            J.l0_2 locals = composer.n();
            V.p_2 modifier = V.a_2.c(composer, V.m_2.a);
            s0.j_2.c.getClass();
            s0.h_2 constructor = s0.i_2.b;
            composer.W();
            // The row node is created from constructor only when composer.O is set, and g0 is
            // called otherwise. In both cases the measure policy, locals, key hash and modifier
            // are then written in that order.
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            J.b_2.x(composer, s0.i_2.f, measurePolicy);
            J.b_2.x(composer, s0.i_2.e, locals);
            s0.g_2 setKeyHash = s0.i_2.g;
            // The key hash is written again only when composer.O is set or the value from
            // composer.I() differs from keyHash.
            if (composer.O || !Intrinsics.areEqual(composer.I(), keyHash)) {
                GeneralUtils.configureWithGroup(keyHash, composer, keyHash, setKeyHash);
            }
            J.b_2.x(composer, s0.i_2.d, modifier);
            LinkInfo dpr = this.online;
            String dataUrl;
            if (dpr != null) {
                // protocolLabel receives the link's scheme. A null online field leaves the header's
                // description argument null.
                dataUrl = ShareLinkParser.protocolLabel(dpr.scheme);
            } else {
                dataUrl = null;
            }
            AppUtilsKt.CardRow(this.proxy, this.gradient, dataUrl, this.badge, composer, 6, 0);
            ActionHandler.LatencyText(this.ping, this.sleep, composer, 0);
            composer.q(true);
            // The chart comes after composer.q(true), outside the block that built the header row.
            UiHelpers.TrafficChart(this.link, androidx.compose.ui.Modifier.Companion);
        }
        return kotlin.Unit.INSTANCE;
    }
}
