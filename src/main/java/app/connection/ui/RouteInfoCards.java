/*
 * Builds one of two card bodies, picked by the kind that the constructor sets. Kind 0 draws a
 * route prediction card: a rule row, then a column of stages drawn in the order exit, rule, entry,
 * DNS and start. Any other kind draws a Wi-Fi pause card: a toggle row and a hint row inside a
 * column, then a divider and a clickable network-count row. Both kinds share the eight generic
 * fields, so what each field holds depends on kind, and c casts each field back to the type that
 * kind stored. Every column or row is opened with the same composer sequence and closed with
 * composer.q(true).
 */
package app.connection.ui;

import app.compose.material.GeneralUtils;
import app.compose.material.LazyProviders;
import app.contentfilter.LocationStatus;
import app.core.RuleSetStore;
import app.i18n.Strings;
import app.pairing.SectionContent;
import app.pairing.SyncManager;
import app.profile.AppData;
import app.route.ExitConfig;
import app.route.PredictEntry;
import app.route.PredictRoute;
import app.route.RouteLambda;
import app.route.RouteTarget;
import app.route.RouteViewModel;
import app.settings.components.AppUtilsKt;
import app.settings.theme.DialogColors;
import app.ui.screen.MultiContentLambda;
import app.ui.screen.NavComponents;
import app.ui.screen.ScreenContent;
import app.ui.screen.ScreenContentLambda;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RouteInfoCards implements f3.f_2 {
    /**
     * 0 when built by the route constructor, 1 when built by the Wi-Fi constructor. The switch in
     * c sends every non-zero value to the Wi-Fi branch.
     */
    public final int kind;
    /**
     * Each Object field pairs a kind-0 value with a kind-1 value, as its name shows. Reading a
     * field with the other kind's cast throws ClassCastException.
     */
    public final Object ruleOrClick;
    public final DialogColors colors;
    public final Object nameOrSync;
    public final Object labelOrStore;
    public final Object toneOrAction;
    public final Object modelOrState;
    public final Object exitOrLocation;
    public final Object targetOrState;

    /**
     * Sets kind 0. The tone applies only to the rule row. routeName is compared with the first hop
     * of the chain to decide whether the exit counts as direct.
     */
    public RouteInfoCards(String rule, StageTone stageTone, RouteViewModel routeViewModel, ExitConfig exitConfig, RouteTarget routeTarget, String routeName, String label, DialogColors dialogColors) {
        this.kind = 0;
        this.ruleOrClick = rule;
        this.toneOrAction = stageTone;
        this.modelOrState = routeViewModel;
        this.exitOrLocation = exitConfig;
        this.targetOrState = routeTarget;
        this.nameOrSync = routeName;
        this.labelOrStore = label;
        this.colors = dialogColors;
    }

    /**
     * Sets kind 1. appState must hold AppData, because c reads wifiPause and pauseWifis from it.
     * extraState is cast to J.V0 in c, so it must be of that type.
     */
    public RouteInfoCards(f3.a_2 onClick, DialogColors dialogColors, SyncManager syncManager, RuleSetStore ruleSetStore, f3.a_2 action, J.Z_2 appState, LocationStatus locationStatus, J.Z_2 extraState) {
        this.kind = 1;
        this.ruleOrClick = onClick;
        this.colors = dialogColors;
        this.nameOrSync = syncManager;
        this.labelOrStore = ruleSetStore;
        this.toneOrAction = action;
        this.modelOrState = appState;
        this.exitOrLocation = locationStatus;
        this.targetOrState = extraState;
    }

    /**
     * obj is the column scope, obj2 is the composer and obj3 is an int of flags. The locals below
     * only alias enum constants that the tone and status choices use.
     */
    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        StageTone stageTone = StageTone.Good;
        StageTone stageTone2 = StageTone.Proxy;
        StageTone stageTone3 = StageTone.Error;
        StageTone stageTone4 = StageTone.Muted;
        StageStatus stageStatus = StageStatus.Ok;
        StageStatus stageStatus2 = StageStatus.Idle;
        switch (this.kind) {
            case 0:
                J.o_2 composer = (J.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                t.v_2 columnScope = (t.v_2) obj;
                Intrinsics.checkNotNullParameter(columnScope, "$this$ObCard");
                // When the flags give 16 under mask 17 and composer.y() holds, the body is
                // skipped: composer.O() runs and kotlin.Unit.INSTANCE is returned with nothing emitted.
                if ((intValue & 17) == 16 && composer.y()) {
                    composer.O();
                    return kotlin.Unit.INSTANCE;
                }
                // The rule row gets the rule text, the tone passed to the constructor and the
                // loading flag, which is read from the view model each time c runs.
                RouteComposables.showRouteItem((X3.e_2) LazyProviders.factory22.getValue(), Strings.translate("route.ruleTitle"), Strings.translate("route.ruleSub"), (String) this.ruleOrClick, (StageTone) this.toneOrAction, (Boolean) ((RouteViewModel) this.modelOrState).loading.getValue(), null, composer, 0, 64);
                ExitConfig exitConfig = (ExitConfig) this.exitOrLocation;
                RouteViewModel routeViewModel = (RouteViewModel) this.modelOrState;
                RouteTarget routeTarget = (RouteTarget) this.targetOrState;
                String routeName = (String) this.nameOrSync;
                String label = (String) this.labelOrStore;
                // Column holding the route stages
                t.u_2 columnPolicy = t.t_2.a(t.j_2.b, V.c_2.q, composer, 0);
                int hash = composer.P;
                J.l0_2 locals = composer.n();
                V.p_2 modifier = V.a_2.c(composer, V.m_2.a);
                s0.j_2.c.getClass();
                s0.h_2 constructor = s0.i_2.b;
                // Opening sequence: W(), then m(constructor) when composer.O is set and g0()
                // otherwise, then policy, locals, hash and modifier. The hash is written only when
                // composer.O is set or the stored value differs from hash. This call must stay
                // paired with composer.q(true) before the return.
                composer.W();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.g0();
                }
                J.b_2.x(composer, s0.i_2.f, columnPolicy);
                J.b_2.x(composer, s0.i_2.e, locals);
                s0.g_2 setHash = s0.i_2.g;
                if (composer.O || !Intrinsics.areEqual(composer.I(), Integer.valueOf(hash))) {
                    GeneralUtils.configureWithGroup(hash, composer, hash, setHash);
                }
                J.b_2.x(composer, s0.i_2.d, modifier);
                PredictRoute route;
                String routeAction;
                // routeAction stays null when there is no exitConfig or its route is null. That
                // leaves rejected false.
                if (exitConfig != null && (route = exitConfig.route) != null) {
                    routeAction = route.action;
                } else {
                    routeAction = null;
                }
                boolean rejected = Intrinsics.areEqual(routeAction, "reject");
                boolean direct = false;
                // direct is considered only when a config exists and it is not rejected. firstHop
                // comes from the chain list through R2.m_2.o0 and falls back to
                // exitConfig.route.outbound when that gives null. Example: a null first hop with
                // outbound "direct" makes direct true.
                if (exitConfig != null && !rejected) {
                    String firstHop = (String) R2.m_2.o0((List) routeViewModel.chain.getValue());
                    if (firstHop == null) {
                        firstHop = exitConfig.route.outbound;
                    }
                    if (Intrinsics.areEqual(firstHop, routeName) || Intrinsics.areEqual(firstHop, "direct")) {
                        direct = true;
                    }
                }
                String exitTitle = Strings.translate("route.stageExit");
                String exitSub;
                // Precedence is: no config gives no subtitle, then reject, then direct, and proxy
                // otherwise.
                if (exitConfig == null) {
                    exitSub = null;
                } else if (rejected) {
                    exitSub = Strings.translate("route.exitReject");
                } else if (direct) {
                    exitSub = Strings.translate("route.exitDirect");
                } else {
                    exitSub = Strings.translate("route.exitProxy");
                }
                // Tone is Error when rejected, Good when direct and Proxy otherwise. Status is Ok
                // when a config exists and Idle when it doesn't. Stages are emitted from number 5
                // down to 1, so exit is drawn first.
                RouteComposables.showStage(5, exitTitle, exitSub, rejected ? stageTone3 : direct ? stageTone : stageTone2, exitConfig != null ? stageStatus : stageStatus2, true, false, R.j_2.d(-807754345, new ExitStageContent(label, this.colors, exitConfig, routeViewModel, routeTarget, rejected, routeName), composer), composer, 12779526, 64);
                String ruleTitle = Strings.translate("route.stageRule");
                String ruleSub;
                if (exitConfig == null) {
                    ruleSub = null;
                } else {
                    // A positive index is formatted into "route.ruleIndex". For example, index 3
                    // passes index=3. Zero or a negative value shows the fallback text.
                    int index = exitConfig.route.index;
                    if (index > 0) {
                        ruleSub = Strings.format("route.ruleIndex", new kotlin.Pair[]{new kotlin.Pair("index", Integer.valueOf(index))});
                    } else {
                        ruleSub = Strings.translate("route.ruleFallback");
                    }
                }
                // The rule stage always uses the Muted tone. Only its status depends on whether a
                // config exists.
                RouteComposables.showStage(4, ruleTitle, ruleSub, stageTone4, exitConfig != null ? stageStatus : stageStatus2, false, false, R.j_2.d(1206577728, new SectionContent(exitConfig, routeViewModel, routeName, 3), composer), composer, 12585990, 96);
                PredictEntry predictEntry = exitConfig == null ? null : exitConfig.entry;
                String entryTitle = Strings.translate("route.stageEntry");
                String entrySub;
                if (predictEntry == null) {
                    entrySub = null;
                } else {
                    // kernel takes priority. Next, any reason other than "unresolved" or "no-tun"
                    // gives the bypass text. Those two reasons give the unknown text.
                    boolean unresolved = Intrinsics.areEqual(predictEntry.reason, "unresolved");
                    if (predictEntry.kernel) {
                        entrySub = Strings.translate("route.entryKernel");
                    } else if (!unresolved && !Intrinsics.areEqual(predictEntry.reason, "no-tun")) {
                        entrySub = Strings.translate("route.entryBypass");
                    } else {
                        entrySub = Strings.translate("route.entryUnknown");
                    }
                }
                // Tone: no entry gives Muted, kernel gives Proxy, "unresolved" or "no-tun" gives
                // Pending, and anything else gives Good. Status is chosen separately: no entry
                // gives Idle and "unresolved" gives Pending even when kernel is set. So kernel
                // with "no-tun" ends with Proxy tone and Ok status.
                RouteComposables.showStage(3, entryTitle, entrySub, predictEntry == null ? stageTone4 : predictEntry.kernel ? stageTone2 : (Intrinsics.areEqual(predictEntry.reason, "unresolved") || Intrinsics.areEqual(predictEntry.reason, "no-tun")) ? StageTone.Pending : stageTone, predictEntry == null ? stageStatus2 : Intrinsics.areEqual(predictEntry.reason, "unresolved") ? StageStatus.Pending : stageStatus, false, false, R.j_2.d(1450114591, new MultiContentLambda(1, predictEntry), composer), composer, 12582918, 96);
                // The DNS stage has its own helper and sits between the entry stage and the start
                // stage.
                RouteComposables.showDnsStage(routeViewModel, routeTarget, exitConfig, composer, 0);
                String startTitle = Strings.translate("route.stageStart");
                // Without a target, the start stage has no subtitle and keeps Idle status.
                // stageStatus2 is reassigned to Ok only when a target exists.
                String kindLabel = routeTarget != null ? RouteComposables.kindLabel(routeTarget) : null;
                StageTone stageTone5 = stageTone4;
                if (routeTarget != null) {
                    stageStatus2 = stageStatus;
                }
                // The start stage passes false/true for the two booleans, the reverse of the exit
                // stage's true/false.
                RouteComposables.showStage(1, startTitle, kindLabel, stageTone5, stageStatus2, false, true, R.j_2.d(1693651454, new ScreenContentLambda(2, routeTarget, routeViewModel), composer), composer, 14158854, 32);
                // Closes the column opened above, so all five stages sit inside it.
                composer.q(true);
                return kotlin.Unit.INSTANCE;
            default:
                J.o_2 composer2 = (J.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                t.v_2 columnScope2 = (t.v_2) obj;
                // Read with getValue() each time it is used, so the toggle and the count both
                // reflect the AppData present when c runs.
                J.Z_2 appState = (J.Z_2) this.modelOrState;
                Intrinsics.checkNotNullParameter(columnScope2, "$this$ObCard");
                if ((intValue2 & 17) == 16 && composer2.y()) {
                    composer2.O();
                    return kotlin.Unit.INSTANCE;
                }
                // A gap of 2 between the outer column's children, which are the toggle row and the
                // hint row.
                t.g_2 spacing = t.j_2.g(2);
                SyncManager syncManager = (SyncManager) this.nameOrSync;
                RuleSetStore ruleSetStore = (RuleSetStore) this.labelOrStore;
                f3.a_2 action = (f3.a_2) this.toneOrAction;
                LocationStatus locationStatus = (LocationStatus) this.exitOrLocation;
                J.V0 extraState = (J.V0) this.targetOrState;
                // Outer column of the Wi-Fi card
                t.u_2 columnPolicy2 = t.t_2.a(spacing, V.c_2.q, composer2, 6);
                int hash2 = composer2.P;
                J.l0_2 locals2 = composer2.n();
                V.m_2 modifierCompanion = V.m_2.a;
                V.p_2 columnModifier = V.a_2.c(composer2, modifierCompanion);
                s0.j_2.c.getClass();
                s0.h_2 constructor2 = s0.i_2.b;
                composer2.W();
                if (composer2.O) {
                    composer2.m(constructor2);
                } else {
                    composer2.g0();
                }
                s0.g_2 setPolicy = s0.i_2.f;
                J.b_2.x(composer2, setPolicy, columnPolicy2);
                s0.g_2 setLocals = s0.i_2.e;
                J.b_2.x(composer2, setLocals, locals2);
                s0.g_2 setHash2 = s0.i_2.g;
                if (composer2.O || !Intrinsics.areEqual(composer2.I(), Integer.valueOf(hash2))) {
                    GeneralUtils.configureWithGroup(hash2, composer2, hash2, setHash2);
                }
                s0.g_2 setModifier = s0.i_2.d;
                J.b_2.x(composer2, setModifier, columnModifier);
                // Row with the pause toggle
                V.g_2 centerVertically = V.c_2.o;
                t.L_2 startArrangement = t.j_2.a;
                t.f0_2 rowPolicy = t.d0_2.a(startArrangement, centerVertically, composer2, 48);
                int hash3 = composer2.P;
                J.l0_2 locals3 = composer2.n();
                V.p_2 rowModifier = V.a_2.c(composer2, modifierCompanion);
                composer2.W();
                if (composer2.O) {
                    composer2.m(constructor2);
                } else {
                    composer2.g0();
                }
                J.b_2.x(composer2, setPolicy, rowPolicy);
                J.b_2.x(composer2, setLocals, locals3);
                if (composer2.O || !Intrinsics.areEqual(composer2.I(), Integer.valueOf(hash3))) {
                    GeneralUtils.configureWithGroup(hash3, composer2, hash3, setHash2);
                }
                J.b_2.x(composer2, setModifier, rowModifier);
                // The weight of 1.0 with fill true makes the title take the remaining width, which
                // pushes the toggle to the end of the row.
                String pauseTitle = Strings.translate("wifi.pause");
                DialogColors dialogColors = this.colors;
                long textColor = dialogColors.textColor;
                long fontSize = k0.c_2.M(15);
                H0.k_2 fontWeight = H0.k_2.i;
                if (!(1.0f > 0.0f)) {
                    u.a_2.a("invalid weight; must be greater than zero");
                }
                G.j_2.a(pauseTitle, new LayoutWeightElement(1.0f, true), textColor, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131024);
                boolean pauseEnabled = ((AppData) appState.getValue()).wifiPause;
                // The toggle callback is rebuilt only when one of the j/h checks on syncManager,
                // ruleSetStore or action reports true, or when the stored slot is J.k_2.a.
                // Otherwise the stored RouteLambda is reused. T(...) and q(false) bracket this
                // lookup.
                composer2.T(-1746271574);
                boolean changed = composer2.j(syncManager) | composer2.j(ruleSetStore) | composer2.h(action);
                Object remembered = composer2.I();
                if (changed || remembered == J.k_2.a) {
                    remembered = new RouteLambda(syncManager, ruleSetStore, action, 9);
                    composer2.d0(remembered);
                }
                f3.c_2 onToggle = (f3.c_2) remembered;
                composer2.q(false);
                NavComponents.settingSwitch(pauseEnabled, onToggle, (runtime.Composer) composer2, 0);
                // Closes the toggle row. The q(true) after the hint row then closes the outer
                // column, so the divider and the network row are emitted outside it.
                composer2.q(true);
                AppUtilsKt.settingHint(Strings.translate("wifi.pauseHint"), R.j_2.d(308367090, new ScreenContent(locationStatus, action, appState, extraState), composer2), composer2, 48, 0);
                composer2.q(true);
                AppUtilsKt.divider(0, composer2);
                // Clickable row listing the Wi-Fi networks
                V.p_2 clickModifier = AppUtilsKt.clickable(androidx.compose.foundation.layout.b_2.c(modifierCompanion, 1.0f), false, null, (f3.a_2) this.ruleOrClick, 7);
                t.f0_2 rowPolicy2 = t.d0_2.a(startArrangement, centerVertically, composer2, 48);
                int hash4 = composer2.P;
                J.l0_2 locals4 = composer2.n();
                V.p_2 rowModifier2 = V.a_2.c(composer2, clickModifier);
                composer2.W();
                if (composer2.O) {
                    composer2.m(constructor2);
                } else {
                    composer2.g0();
                }
                J.b_2.x(composer2, setPolicy, rowPolicy2);
                J.b_2.x(composer2, setLocals, locals4);
                if (composer2.O || !Intrinsics.areEqual(composer2.I(), Integer.valueOf(hash4))) {
                    GeneralUtils.configureWithGroup(hash4, composer2, hash4, setHash2);
                }
                J.b_2.x(composer2, setModifier, rowModifier2);
                String wifiTitle = Strings.translate("wifi.title");
                long textColor2 = dialogColors.textColor;
                long fontSize2 = k0.c_2.M(15);
                if (!(1.0f > 0.0f)) {
                    u.a_2.a("invalid weight; must be greater than zero");
                }
                G.j_2.a(wifiTitle, new LayoutWeightElement(1.0f, true), textColor2, fontSize2, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131024);
                // The count is the size of pauseWifis. For example, three saved networks are
                // formatted with n=3 in muted colour.
                G.j_2.a(Strings.format("wifi.count", new kotlin.Pair[]{new kotlin.Pair("n", Integer.valueOf(((AppData) appState.getValue()).pauseWifis.size()))}), null, dialogColors.mutedText, k0.c_2.L(14.5d), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                NavComponents.IconLabel(LazyProviders.getFactory15(), null, (ui.Modifier) androidx.compose.foundation.layout.b_2.p(androidx.compose.foundation.layout.b_2.n(modifierCompanion, 6, 0.0f, 0.0f, 0.0f, 14), 18), dialogColors.mutedText, (runtime.Composer) composer2, 384, 2);
                // Closes the clickable row.
                composer2.q(true);
                return kotlin.Unit.INSTANCE;
        }
    }
}
