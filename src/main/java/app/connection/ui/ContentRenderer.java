/*
 * Renders one of three bodies, chosen by kind: a route trace result, a row of proxy nodes with
 * delay badges, or a band holding a selection sheet and a version line. Each constructor fixes
 * kind and fills the untyped slots in its own order, and c casts them back by position. Each body
 * runs behind a check on the Integer argument and the composer's y(), and calls only O() when that
 * check fails.
 */
package app.connection.ui;

import app.compose.unit.UiHelpers;
import app.route.KernelSeen;
import app.route.RouteResult;
import app.route.RouteViewModel;
import app.i18n.Strings;
import app.pairing.SyncManager;
import app.profile.ActionDispatcher;
import app.proxy.ProxyGroupPanel;
import app.proxy.ProxyGroups;
import app.proxy.ProxyScreenKt;
import app.settings.theme.DialogColors;
import app.ui.screen.ComposeScreens;
import app.ui.screen.StringCallbackAction;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ContentRenderer implements f3.f_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final String label;
    public final Object fourth;

    /**
     * Kind 0 puts the result in first, the model in second, the node in third, the title in label
     * and the colors in fourth. Both result and node may be null.
     */
    public ContentRenderer(RouteResult traceResult, RouteViewModel model, KernelSeen node, String headerTitle, DialogColors colors) {
        this.kind = 0;
        this.first = traceResult;
        this.second = model;
        this.third = node;
        this.label = headerTitle;
        this.fourth = colors;
    }

    /**
     * Kind 1 keeps the selected node in label and the group name in third. third is read only when
     * label is null.
     */
    public ContentRenderer(List nodeNames, ProxyGroupPanel store, String selectedNode, String groupName, f3.c_2 onNodeSelected) {
        this.kind = 1;
        this.first = nodeNames;
        this.second = store;
        this.label = selectedNode;
        this.third = groupName;
        this.fourth = onNodeSelected;
    }

    /**
     * Kind 2 puts apply in second and route in third, which the band body reads as the coroutine
     * scope and list for its cached callback.
     */
    public ContentRenderer(SyncManager subscriptions, DialogColors colors, String byPass, kotlinx.coroutines.CoroutineScope apply, x.d_2 route) {
        this.kind = 2;
        this.first = subscriptions;
        this.fourth = colors;
        this.label = byPass;
        this.second = apply;
        this.third = route;
    }

    @Override
    public final Object c(Object obj1, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                t.v_2 scope = (t.v_2) obj1;
                J.o_2 z = (J.o_2) obj2;
                int value = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Stage");

                // The body runs unless value has bit 0x10 set and bit 0x01 clear and z.y() returns
                // true. For example, value 17 always runs it, while for value 16 z.y() decides.
                if ((0x11 & value) != 16 || !z.y()) {
                    z.T(1780142504);
                    KernelSeen node = (KernelSeen) this.third;
                    RouteViewModel model = (RouteViewModel) this.second;
                    DialogColors colors = (DialogColors) this.fourth;
                    RouteResult result = (RouteResult) this.first;

                    // With no result yet, an ellipsis shows while the model is loading, and the
                    // translated waiting text shows otherwise.
                    if (result == null) {
                        RouteComposables.showSubtitle(model.isLoading() ? "\u2026" : Strings.translate("route.waiting"), z, 0);
                        z.q(false);
                    } else {

                        String str = result.method;
                        String str2 = result.error;
                        Integer ttl = result.httpStatus;
                        // This q(false) pairs with the T call made before the null check. Each
                        // branch below brackets its own work with a T call carrying a distinct
                        // constant and another q(false).
                        z.q(false);
                        // A node takes precedence. Its sites are listed even when an error is
                        // present, and the error text is still drawn below them.
                        if (node != null) {
                            z.T(-649968835);

                            ProxyGroups v = (ProxyGroups) model.routeUrl.getValue();
                            // The kernel's chain, reversed, is walked through the groups by
                            // expandChain; when routeUrl holds no ProxyGroups it is kept as it is
                            // and showTagSites receives null groups.
                            List node2 = R2.m_2.t0(node.chains);
                            if (v != null) node2 = graph.ExpandChainKt.expandChain(v, node2);

                            RouteComposables.showTagSites(node2, v, this.label, z, 0);
                            z.q(false);
                        } else if (str2 == null) {
                            z.T(-649670615);
                            RouteComposables.showLabel(Strings.translate("route.exitSystem"), false, 0L, z, 0, 6);
                            z.q(false);
                        } else {
                            z.T(-649601423);
                            z.q(false);
                        }

                        // Status lines follow a fixed precedence: the error text, then the HTTP
                        // status, then the TCP or TLS label, and otherwise only an empty T/q pair.
                        if (str2 != null) {
                            z.T(1780162630);
                            G.j_2.a(result.error, null, colors.danger, UiHelpers.intToSp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, z, 3072, 0, 131058);
                            z.q(false);
                        } else if (ttl != null) {
                            z.T(-649426738);

                            int n = ttl;
                            // Statuses 200 through 399 inclusive count as success. For example,
                            // 204 shows "HTTP 204 ·" plus the ok text in successColor, while 404
                            // shows just "HTTP 404" in mutedColor.
                            boolean bl2 = 200 <= n && n <= 399;
                            String text_1 = bl2 ? " \u00b7 " + Strings.translate("route.resultOk") : "";

                            G.j_2.a("HTTP " + ttl + text_1, null, bl2 ? colors.successColor : colors.mutedText,
                                UiHelpers.intToSp(12), H0.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, z, 199680, 0, 131026);

                            z.q(false);

                        } else if (Intrinsics.areEqual(str, "TCP")) {
                            z.T(1780178645);

                            G.j_2.a(Strings.translate("route.resultTcp"), null, colors.successColor, UiHelpers.intToSp(12), H0.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, z, 199680, 0, 131026);

                            z.q(false);

                        } else if (Intrinsics.areEqual(str, "TLS")) {
                            z.T(1780183317);

                            G.j_2.a(Strings.translate("route.resultTls"), null, colors.successColor, UiHelpers.intToSp(12), H0.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, z, 199680, 0, 131026);

                            z.q(false);

                        } else {
                            z.T(-648778063);
                            z.q(false);
                        }
                    }
                } else {
                    z.O();
                }

                return kotlin.Unit.INSTANCE;

            case 1:
                t.M_2 scope2 = (t.M_2) obj1;
                J.o_2 z2 = (J.o_2) obj2;
                int i2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$FlowRow");

                if ((i2 & 0x11) != 16 || !z2.y()) {
                    for (String node3 : (List<String>) this.first) {
                        ProxyGroupPanel sSpec = (ProxyGroupPanel) this.second;
                        ProxyGroups store = sSpec.store;
                        Integer delay = store.latency(node3);

                        String str3 = this.label;
                        // With a selected node, membership is asked of the store. Without one, a
                        // node counts only when it equals the group name.
                        boolean bl = str3 != null ? store.containsMember(str3, node3) : node3.equals((String) this.third);

                        f3.c_2 fromPosition = (f3.c_2) this.fourth;
                        z2.T(-1633490746);

                        // The non-short-circuit | makes both h calls run every time. A new
                        // StringCallbackAction is built and stored with d0 only when either call
                        // returns true or I() yields J.k_2.a. Otherwise the stored action is
                        // reused.
                        boolean exactLast = z2.h(fromPosition) | z2.h(node3);
                        Object next = z2.I();
                        if (exactLast || next == J.k_2.a) {
                            next = new StringCallbackAction(fromPosition, node3, 1);
                            z2.d0(next);
                        }

                        f3.a_2 action = (f3.a_2) next;
                        z2.q(false);
                        ProxyScreenKt.delayBadge(delay, bl, action, z2, 0);
                    }
                } else {
                    z2.O();
                }

                return kotlin.Unit.INSTANCE;

            default:
                t.g0_2 NavyBand = (t.g0_2) obj1;
                J.o_2 reference = (J.o_2) obj2;
                int i3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(NavyBand, "$this$NavyBand");

                // When bits 0x6 of i3 are clear, 4 or 2 is first ORed in depending on
                // reference.h(NavyBand). The body is skipped only when the result masked with 0x13
                // equals 18 and y() is true. For example, i3 0 with h true gives 4, so the body
                // runs, while i3 16 with h false gives 18, so y() decides.
                if ((((0x6 & i3) == 0 ? i3 | (reference.h(NavyBand) ? 4 : 2) : i3) & 0x13) != 18 || !reference.y()) {
                    V.p_2 modifier = NavyBand.a(true);
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.second;
                    x.d_2 playlist = (x.d_2) this.third;
                    q0.G_2 trailing = t.n_2.d(V.c_2.e, false);

                    int hash = reference.P;
                    J.l0_2 modifier2 = reference.n();
                    V.p_2 modifier3 = V.a_2.c(reference, modifier);

                    s0.j_2.c.getClass();
                    s0.h_2 factory = s0.i_2.b;
                    // The sequence opened by W ends with q(true) after the sheet. Whether m or g0
                    // is called depends on O, and the x calls must keep this order.
                    reference.W();
                    if (reference.O) reference.m(factory);
                    else reference.g0();

                    J.b_2.x(reference, s0.i_2.f, trailing);
                    J.b_2.x(reference, s0.i_2.e, modifier2);
                    s0.g_2 node4 = s0.i_2.g;

                    if (reference.O || !Intrinsics.areEqual(reference.I(), hash)) {
                        C2.a_2.u(hash, reference, hash, node4);
                    }

                    J.b_2.x(reference, s0.i_2.d, modifier3);

                    kotlin.Pair pair0 = new kotlin.Pair("config", Strings.translate("settings.config"));
                    kotlin.Pair pair1 = new kotlin.Pair("settings", Strings.translate("settings.title"));
                    List list = R2.n_2.Q(new kotlin.Pair[]{pair0, pair1});

                    reference.T(-1633490746);
                    boolean exactLast = reference.j(coroutineScope) | reference.h(playlist);
                    Object next = reference.I();

                    // Uses the same caching rule as the badges: the ActionDispatcher is rebuilt
                    // only when j or h returns true or J.k_2.a comes back.
                    if (exactLast || next == J.k_2.a) {
                        next = new ActionDispatcher(24, coroutineScope, playlist);
                        reference.d0(next);
                    }

                    f3.c_2 getPrivacy = (f3.c_2) next;

                    reference.q(false);
                    ComposeScreens.showSelectionSheet(list, this.label, getPrivacy, false, reference, 0, 8);

                    reference.q(true);
                    // The version line comes after q(true), so it sits outside the sequence that W
                    // opened.
                    String version = "v" + ((SyncManager) this.first).context.version;
                    DialogColors colors = (DialogColors) this.fourth;

                    long size = UiHelpers.intToSp(12);

                    V.p_2 borderSelect3 = androidx.compose.foundation.layout.b_2.n(V.m_2.a, 8, 0.0F, 0.0F, 0.0F, 14);
                    G.j_2.a(version, borderSelect3, colors.mutedText, size, null, H0.p_2.b, 0L, null, 0L, 0, false, 0, 0, null, reference, 3120, 0, 130992);

                } else {
                    reference.O();
                }

                return kotlin.Unit.INSTANCE;
        }
    }
}
