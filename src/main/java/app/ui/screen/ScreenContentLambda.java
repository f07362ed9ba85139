/*
 * Three-argument UI callback whose variant, fixed at construction, selects one of ten bodies,
 * ranging from a dismiss scrim and a method menu to endpoint, traffic, rule and app-list sections.
 * firstArg and secondArg are untyped and cast per case, so the creator must pass the pair that
 * case expects. Most cases check the scope argument with Intrinsics.checkNotNullParameter, take the skip path when the
 * flags allow it, and otherwise emit their layout. Callbacks handed down are cached and rebuilt
 * only when the changed flags are set or the empty marker is stored.
 */
package app.ui.screen;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.connection.ui.RouteComposables;
import app.core.AppEngine;
import gesture.HandlerLambda;
import app.i18n.Strings;
import app.shared.model.ClientBundle;
import app.shared.model.LazyEndpoint;
import app.shared.model.Profile;
import app.shared.model.UserRule;
import app.pairing.SyncManager;
import app.profile.AppData;
import app.profile.StateAction;
import app.route.RouteTarget;
import app.route.RouteViewModel;
import app.router.ui.RuleListKt;
import app.router.ui.TrafficStats;
import app.rules.ui.DialogVisibility;
import app.settings.theme.DialogColors;
import app.compose.material.LazyProviders;
import app.compose.material.GeneralUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenContentLambda implements f3.f_2 {
    public final int variant;
    public final Object firstArg;
    public final Object secondArg;

    public ScreenContentLambda(int variant, Object firstArg, Object secondArg) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object c(Object o, Object o1, Object o2) {
        int variant = this.variant;
        J.U_2 empty = J.k_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object first = firstArg;
        Object second = secondArg;
        switch (variant) {
            case 0:
                {
                    l.l_2 scope = (l.l_2) o;
                    J.o_2 composer = (J.o_2) o1;
                    ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                    // The scrim is borderColor over the shape graphics.A_2.a, applied to layout
                    // modifier b_2.c; this case has no skip test and emits on every pass.
                    long scrimColor = DialogComponents.borderColor;
                    M1.f_2 shape = graphics.A_2.a;
                    V.p_2 background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.c, scrimColor, shape);
                    composer.T(-1633490746);
                    f3.c_2 onDismiss = (f3.c_2) first;
                    boolean dismissChanged = composer.h(onDismiss);
                    f3.a_2 onClose = (f3.a_2) second;
                    // The | evaluates composer.h for onClose even when onDismiss already changed;
                    // HandlerLambda variant 3 is rebuilt when either flag is set or the slot is
                    // empty.
                    boolean anyChanged = dismissChanged | composer.h(onClose);
                    Object remembered = composer.I();
                    if (anyChanged || remembered == empty) {
                        remembered = new HandlerLambda(3, onDismiss, onClose);
                        composer.d0(remembered);
                    }
                    PointerInputEventHandler handler = (PointerInputEventHandler) remembered;
                    composer.q(false);
                    t.n_2.a(m0.y_2.a(background, unit, handler), composer, 0);
                    return unit;
                }
            case 1:
                {
                    t.v_2 scope = (t.v_2) o;
                    J.o_2 composer = (J.o_2) o1;
                    int flags = ((Number) o2).intValue();
                    // first is the RouteViewModel whose method is being chosen; second is the
                    // J.Z_2 expanded state handed to each StateAction (kind 2: a new method is set and re-probed).
                    RouteViewModel viewModel = (RouteViewModel) first;
                    Intrinsics.checkNotNullParameter(scope, "$this$ObDropdownMenu");
                    // Skipping requires flags & 0x11 to equal 16 and composer.y() to be true:
                    // flags 16 gives 16 and may skip, while flags 17 gives 17 and renders.
                    if ((flags & 0x11) == 16 && composer.y()) {
                        composer.O();
                    } else {
                        // Rows are drawn in the fixed order GET, HEAD, TCP, TLS; each row's
                        // selected flag is Intrinsics.areEqual of its name and viewModel.getMethod().
                        for (String method : (List<String>) R2.n_2.Q(new String[]{"GET", "HEAD", "TCP", "TLS"})) {
                            boolean selected = Intrinsics.areEqual(method, viewModel.getMethod());
                            composer.T(-1746271574);
                            // Each row opens its own group with the same key inside the loop and
                            // keeps its own StateAction, rebuilt when its method or the view
                            // model is flagged; viewModel is checked with composer.j rather than
                            // composer.h.
                            boolean changed = composer.h(method) | composer.j(viewModel);
                            J.Z_2 expanded = (J.Z_2) second;
                            Object remembered = composer.I();
                            if (changed || remembered == empty) {
                                remembered = new StateAction(method, viewModel, expanded);
                                composer.d0(remembered);
                            }
                            f3.a_2 onSelect = (f3.a_2) remembered;
                            composer.q(false);
                            DialogComponents2.ClickableRow(method, selected, onSelect, (runtime.Composer) composer, 0);
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    t.v_2 scope = (t.v_2) o;
                    J.o_2 composer = (J.o_2) o1;
                    int flags = ((Number) o2).intValue();
                    RouteTarget target = (RouteTarget) first;
                    Intrinsics.checkNotNullParameter(scope, "$this$Stage");
                    if ((flags & 0x11) == 16 && composer.y()) {
                        composer.O();
                    } else {
                        // A missing target shows a dash subtitle; otherwise the host text and a
                        // port caption are shown. Each branch uses its own group key, and the
                        // shared q(false) after the if closes either one.
                        if (target == null) {
                            composer.T(-193556664);
                            RouteComposables.showSubtitle("\u2014", composer, 6);
                        } else {
                            composer.T(-1705269570);
                            RouteComposables.showLabel(((RouteViewModel) second).toDisplayText(target.host, false), true, 0L, composer, 48, 4);
                            Integer port = target.port;
                            String caption;
                            // An explicit port uses route.port. Without one, route.portDefault
                            // gets the port from resolvePort plus the scheme in upper case, so
                            // scheme "https" becomes "HTTPS".
                            if (port != null) {
                                caption = Strings.format("route.port", new kotlin.Pair("port", port));
                            } else {
                                J.h0_2 language = Strings.language;
                                kotlin.Pair[] args = new kotlin.Pair[2];
                                Integer defaultPort = target.resolvePort();
                                args[0] = new kotlin.Pair("port", defaultPort);
                                // Locale.ROOT keeps the upper-casing independent of the device
                                // locale, so letters in a scheme never change by locale-specific
                                // rules.
                                String scheme = target.scheme.toUpperCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(scheme, "toUpperCase(...)");
                                args[1] = new kotlin.Pair("scheme", scheme);
                                caption = Strings.format("route.portDefault", args);
                            }
                            RouteComposables.showCaption(caption, false, 0L, composer, 0, 6);
                        }
                        composer.q(false);
                    }
                    return unit;
                }
            case 3:
                {
                    t.v_2 scope = (t.v_2) o;
                    J.o_2 composer = (J.o_2) o1;
                    int flags = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$ObCard");
                    if ((flags & 0x11) == 16 && composer.y()) {
                        composer.O();
                    } else {
                        // The layout has an outer row. It holds a weighted inner row with the
                        // endpoint name and an optional disabled caption, followed by a padded
                        // detail row with a view-detail link and icon.
                        V.g_2 centerVertically = V.c_2.o;
                        LazyEndpoint endpoint = (LazyEndpoint) first;
                        DialogColors colors = (DialogColors) second;
                        t.L_2 start = t.j_2.a;
                        t.f0_2 rowPolicy = t.d0_2.a(start, centerVertically, composer, 48);
                        int hash = composer.P;
                        J.l0_2 locals = composer.n();
                        V.m_2 modifier = V.m_2.a;
                        V.p_2 materialized = V.a_2.c(composer, modifier);
                        s0.j_2.c.getClass();
                        s0.h_2 constructor = s0.i_2.b;
                        // Every row here follows the same sequence. It calls W(), then
                        // m(constructor) when composer.O is set or g0() otherwise, then sets the
                        // measure policy, locals, hash and modifier. The hash is written only when
                        // composer.O is set or the stored value does not pass Intrinsics.areEqual against
                        // hash.
                        composer.W();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.g0();
                        }
                        s0.g_2 setMeasurePolicy = s0.i_2.f;
                        J.b_2.x(composer, setMeasurePolicy, rowPolicy);
                        s0.g_2 setLocals = s0.i_2.e;
                        J.b_2.x(composer, setLocals, locals);
                        s0.g_2 setHash = s0.i_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.I(), hash)) {
                            GeneralUtils.configureWithGroup(hash, composer, hash, setHash);
                        }
                        s0.g_2 setModifier = s0.i_2.d;
                        J.b_2.x(composer, setModifier, materialized);
                        if (!(1.0F > 0.0)) {
                            u.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Weight 1.0 with fill true makes the inner row take whatever width the
                        // detail row leaves in the outer row.
                        LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                        t.f0_2 innerPolicy = t.d0_2.a(t.j_2.g(8), centerVertically, composer, 54);
                        int innerHash = composer.P;
                        J.l0_2 innerLocals = composer.n();
                        V.p_2 innerModifier = V.a_2.c(composer, element);
                        composer.W();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.g0();
                        }
                        J.b_2.x(composer, setMeasurePolicy, innerPolicy);
                        J.b_2.x(composer, setLocals, innerLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.I(), innerHash)) {
                            GeneralUtils.configureWithGroup(innerHash, composer, innerHash, setHash);
                        }
                        J.b_2.x(composer, setModifier, innerModifier);
                        String name = endpoint.name;
                        long accent = colors.accent;
                        long fontSize = k0.c_2.M(13);
                        H0.k_2 weight = H0.k_2.j;
                        if (!(1.0F > 0.0)) {
                            u.a_2.a("invalid weight; must be greater than zero");
                        }
                        G.j_2.a(name, new LayoutWeightElement(1.0F, false), accent, fontSize, weight, null, 0L, null, 0L, 2, false, 1, 0,
                                null, composer, 199680, 3120, 120784);
                        composer.T(-280734012);
                        // The caption is emitted only when endpoint.enabled is false; the T/q pair
                        // around it runs either way, so the group sequence is the same for enabled
                        // and disabled endpoints.
                        if (!endpoint.enabled) {
                            NavComponents.Caption(Strings.translate("custom.disabled"), colors.textColor, c0.n_2.b(0.12F, colors.accent), (runtime.Composer) composer, 0, 0);
                        }
                        composer.q(false);
                        // This q(true) pairs with the inner row's W(). The detail row's W()
                        // follows it, and the last two q(true) calls pair with the detail row and
                        // then with the outer row.
                        composer.q(true);
                        float spacing = 12;
                        // spacing (12) is used twice: as the detail row's first padding argument
                        // here and as the icon's b_2.p argument below.
                        V.p_2 detailPadding = androidx.compose.foundation.layout.b_2.n(modifier, spacing, 0.0F, 0.0F, 0.0F, 14);
                        t.f0_2 detailPolicy = t.d0_2.a(start, centerVertically, composer, 48);
                        int detailHash = composer.P;
                        J.l0_2 detailLocals = composer.n();
                        V.p_2 detailModifier = V.a_2.c(composer, detailPadding);
                        composer.W();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.g0();
                        }
                        J.b_2.x(composer, setMeasurePolicy, detailPolicy);
                        J.b_2.x(composer, setLocals, detailLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.I(), detailHash)) {
                            GeneralUtils.configureWithGroup(detailHash, composer, detailHash, setHash);
                        }
                        J.b_2.x(composer, setModifier, detailModifier);
                        G.j_2.a(Strings.translate("custom.viewDetail"), null, colors.accent, k0.c_2.M(13), H0.k_2.i, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 199680, 0, 131026);
                        X3.e_2 icon = LazyProviders.getFactory15();
                        long link = colors.accent;
                        NavComponents.IconLabel(icon, null,
                                (ui.Modifier) androidx.compose.foundation.layout.b_2.p(androidx.compose.foundation.layout.b_2.n(modifier, 3,
                                0.0F, 0.0F, 0.0F, 14), spacing), link, (runtime.Composer) composer, 384, 2);
                        composer.q(true);
                        composer.q(true);
                    }
                    return unit;
                }
            case 4:
                {
                    // List item that gives the ClientBundle in first and the LazyEndpoint in
                    // second to RuleListKt.RulePanel.
                    v.c_2 itemScope = (v.c_2) o;
                    J.o_2 composer = (J.o_2) o1;
                    int flags = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((flags & 0x11) == 16 && composer.y()) {
                        composer.O();
                    } else {
                        RuleListKt.RulePanel((ClientBundle) first, (LazyEndpoint) second, composer, 0);
                    }
                    return unit;
                }
            case 5:
                {
                    // List item that passes the SyncManager in first and the router Profile in
                    // second to UiHelpers.RouterConfigList.
                    v.c_2 itemScope = (v.c_2) o;
                    J.o_2 composer = (J.o_2) o1;
                    int flags = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((flags & 0x11) == 16 && composer.y()) {
                        composer.O();
                    } else {
                        app.compose.unit.UiHelpers.RouterConfigList((SyncManager) first, (Profile) second);
                    }
                    return unit;
                }
            case 6:
                {
                    t.v_2 scope = (t.v_2) o;
                    J.o_2 composer = (J.o_2) o1;
                    int flags = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$ObCard");
                    if ((flags & 0x11) == 16 && composer.y()) {
                        composer.O();
                    } else {
                        // Builds a full-width row of three labeled values: active connections,
                        // upload and download, each taken from the TrafficStats held in second.
                        V.p_2 fillWidth = androidx.compose.foundation.layout.b_2.c(V.m_2.a, 1.0F);
                        J.V0 stats = (J.Z_2) second;
                        t.f0_2 columnPolicy = t.d0_2.a(t.j_2.a, V.c_2.n, composer, 0);
                        int hash = composer.P;
                        J.l0_2 locals = composer.n();
                        V.p_2 materialized = V.a_2.c(composer, fillWidth);
                        s0.j_2.c.getClass();
                        s0.h_2 constructor = s0.i_2.b;
                        composer.W();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.g0();
                        }
                        J.b_2.x(composer, s0.i_2.f, columnPolicy);
                        J.b_2.x(composer, s0.i_2.e, locals);
                        s0.g_2 setHash = s0.i_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.I(), hash)) {
                            GeneralUtils.configureWithGroup(hash, composer, hash, setHash);
                        }
                        J.b_2.x(composer, s0.i_2.d, materialized);
                        // Each row reads stats.getValue() again rather than sharing one snapshot
                        // across the three rows.
                        app.compose.unit.UiHelpers.StatColumn(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, Strings.translate("home.activeConns"), ((TrafficStats) stats.getValue()).connections);
                        app.compose.unit.UiHelpers.StatColumn(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, Strings.translate("home.upload"), ((TrafficStats) stats.getValue()).up);
                        app.compose.unit.UiHelpers.StatColumn(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, Strings.translate("home.download"), ((TrafficStats) stats.getValue()).down);
                        composer.q(true);
                        AppEngine engine = ((SyncManager) first).context;
                    }
                    return unit;
                }
            case 7:
                {
                    t.v_2 scope = (t.v_2) o;
                    J.o_2 composer = (J.o_2) o1;
                    int flags = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$RuleCard");
                    if ((flags & 0x11) == 16 && composer.y()) {
                        composer.O();
                    } else {
                        // The direct list in first is drawn with false and the proxy list in
                        // second with true, with one spacer between them.
                        dialog.DialogVisibility.ChoiceList(Strings.translate("dns.direct"), (List) first, false, composer, 384);
                        DialogVisibility.divider(0, composer);
                        dialog.DialogVisibility.ChoiceList(Strings.translate("dns.proxy"), (List) second, true, composer, 384);
                    }
                    return unit;
                }
            case 8:
                {
                    t.v_2 scope = (t.v_2) o;
                    J.o_2 composer = (J.o_2) o1;
                    int flags = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$RuleCard");
                    if ((flags & 0x11) == 16 && composer.y()) {
                        composer.O();
                    } else {
                        // first is the ArrayList of UserRule rows; second is the J.Z_2 editing
                        // state that each row's click handler receives.
                        ArrayList ruleList = (ArrayList) first;
                        J.Z_2 editing = (J.Z_2) second;
                        int size = ruleList.size();
                        int index = 0;
                        int position = 0;
                        // index counts drawn rows for the separators: with three rules, spacers go
                        // before the second and third rows, two in all, and an empty list draws
                        // nothing.
                        while (position < size) {
                            Object item = ruleList.get(position);
                            position++;
                            int nextIndex = index + 1;
                            // index is negative only after wrapping past Integer.MAX_VALUE rows;
                            // that branch calls R2.n_2.U() and then throws null, which raises a
                            // NullPointerException.
                            if (index < 0) {
                                R2.n_2.U();
                                throw null;
                            }
                            UserRule rule = (UserRule) item;
                            composer.T(1571939514);
                            // Separator between consecutive rows
                            if (index > 0) {
                                DialogVisibility.divider(0, composer);
                            }
                            composer.q(false);
                            String type = rule.type;
                            String value = rule.value;
                            boolean direct = Intrinsics.areEqual(rule.action, "direct");
                            composer.T(-1633490746);
                            // DispatchLambda kind 11 is keyed only on rule, so a new editing
                            // holder on its own does not rebuild it.
                            boolean changed = composer.h(rule);
                            Object remembered = composer.I();
                            if (changed || remembered == empty) {
                                remembered = new app.profile.DispatchLambda(11, rule, editing);
                                composer.d0(remembered);
                            }
                            f3.a_2 onClick = (f3.a_2) remembered;
                            composer.q(false);
                            DialogVisibility.ruleRow(type, value, direct, onClick, null, composer, 0, 16);
                            index = nextIndex;
                        }
                    }
                    return unit;
                }
            default:
                {
                    v.c_2 itemScope = (v.c_2) o;
                    J.o_2 composer = (J.o_2) o1;
                    int flags = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((flags & 0x11) == 16 && composer.y()) {
                        composer.O();
                    } else {
                        // The header picks apps.pageInclude when the AppData.appsMode read from
                        // second passes Intrinsics.areEqual against "include", and apps.pageExclude
                        // otherwise; first supplies the accent color for the 12 sp text.
                        String title = Strings.translate(Intrinsics.areEqual(((AppData) ((J.Z_2) second).getValue()).appsMode, "include")
                                ? "apps.pageInclude" : "apps.pageExclude");
                        long color = ((DialogColors) first).accent;
                        long fontSize = k0.c_2.M(12);
                        float horizontal = 4;
                        G.j_2.a(title, androidx.compose.foundation.layout.b_2.n(V.m_2.a, horizontal, 0.0F, horizontal, 8, 2), color, fontSize, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                    }
                    return unit;
                }
        }
    }
}
