/*
 * Renders one of several small composable bodies, chosen by the integer kind given at
 * construction, using three payload objects kept in subject, extra and state. The single invoke
 * entry point receives a receiver scope, the composer and a change-flag integer. It casts the
 * stored payloads to the types the chosen kind expects, then emits text fields, labels, captions,
 * rows or clickable text through the composer. The kinds cover a pairing name field, route
 * prediction stages for start, DNS and rule outcome, a node list header with a test button, a
 * region rule card, release notes, a paused Wi-Fi list and an SSID entry field. Every body follows
 * the same pattern: skip when nothing changed, open and close replace groups in matched pairs, and
 * remember callbacks so they survive recomposition. Callers must pair each kind with payloads of
 * the right types and pick the constructor whose argument order fills state and extra the way that
 * kind reads them.
 */
package app.pairing;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.b_2;
import kotlin.Pair;
import kotlin.Unit;
import app.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import app.collections.Iterables;
import app.collections.Lists;
import app.compose.material.GeneralUtils;
import app.compose.material.LazyProviders;
import app.compose.style.FontFamily;
import app.compose.style.FontWeight;
import app.compose.unit.UiHelpers;
import app.connection.ui.RouteComposables;
import app.core.RuleSetStore;
import kotlinx.coroutines.CoroutineScope;
import app.functions.Action;
import app.functions.ComposableSheet;
import app.functions.DropCallback;
import app.i18n.Strings;
import vector.Clock;
import kotlin.jvm.internal.Intrinsics;
import app.layout.ArrangementSpec;
import app.layout.Arrangements;
import app.layout.BoxLayout;
import app.layout.ColumnLayout;
import app.layout.ColumnMeasurePolicy;
import app.layout.RowLayout;
import app.layout.RowMeasurePolicy;
import app.layout.SheetScope;
import app.lazy.ItemScope;
import app.material.BasicText;
import app.measure.MeasurePolicy;
import app.node.NodeApplier;
import app.node.NodeCompanion;
import app.node.NodeConstructor;
import app.node.NodeSetter;
import app.platform.UrlOpener;
import app.profile.ActionDispatcher;
import app.profile.AppData;
import app.profile.DispatchLambda;
import app.proxy.NodeComparator;
import app.proxy.ProxyGroups;
import app.proxy.TitledContent;
import app.route.ExitConfig;
import app.route.PredictDns;
import app.route.PredictHit;
import app.route.PredictRoute;
import app.route.RouteDns;
import app.route.RouteResult;
import app.route.RouteTarget;
import app.route.RouteViewModel;
import app.router.ui.StoredActionCallback;
import app.rules.ui.DialogVisibility;
import app.runtime.Applier;
import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.ComposerOps;
import app.runtime.EmptyMarker;
import app.runtime.MutableState;
import app.runtime.WritableState;
import app.settings.components.AppUtilsKt;
import app.settings.theme.DialogColors;
import app.shared.model.NetworkRules;
import app.shared.model.RegionGroup;
import app.shared.model.RegionRule;
import app.shared.model.RuleItem;
import app.shared.model.GeoRule;
import kotlin.text.StringsKt;
import app.text.style.TextAlignment;
import app.tunnel.state.LocalProfileSource;
import app.tunnel.state.ProfileSource;
import app.ui.Alignment;
import app.ui.ComposedModifier;
import app.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.policy.RoutingUtils;
import app.ui.screen.DialogComposables;
import app.ui.screen.MarkdownRenderer;
import app.ui.screen.NavComponents;
import app.update.AppRelease;
import app.util.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Implements the three-argument composable sheet contract, so one class can stand in for many
 * distinct bodies; none of its fields change after construction.
 */
public final class SectionContent implements ComposableSheet {
    // Selects which of the composable bodies below is rendered.
    public final int kind;
    /**
     * First payload, typed by kind: a fetch target for kind 0, a route target for kind 1, a DNS
     * prediction for kind 2, an exit config for kind 3, a region group for kind 5 and a release
     * for kind 6.
     */
    public final Object subject;
    /**
     * Second payload: an action for kind 0, the route view model for kinds 1 and 2, a String for
     * kind 3, an app scope for kind 4, a name set for kind 5, a URL opener for kind 6, and the
     * state holding AppData for kind 7 and the default body.
     */
    public final Object extra;
    /**
     * Third payload. It is often a state that the body reads or writes through a remembered
     * callback, but kinds 2 and 6 read dialog colors from it, and kind 1 reads a route result that
     * may be null.
     */
    public final Object state;

    /**
     * Stores the second argument in extra and the writable state, the third argument, in state; it
     * suits kinds whose third payload is always a state.
     */
    public SectionContent(Object obj, Object obj2, WritableState writableState, int i) {
        this.kind = i;
        this.subject = obj;
        this.extra = obj2;
        this.state = writableState;
    }

    /**
     * Argument order differs from the other constructor: the second argument goes to state and the
     * third to extra. Kind 3, for example, expects the view model in state and the String in
     * extra, so using the wrong constructor makes the casts in invoke throw a ClassCastException.
     */
    public SectionContent(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.subject = obj;
        this.state = obj2;
        this.extra = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Sentinel held by a remember slot that was never filled. Comparing a remembered value
        // against it tells each body when to create its callback on first composition.
        EmptyMarker emptyMarker = ComposerEmpty.empty;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.extra;
        Object obj5 = this.state;
        Object obj6 = this.subject;
        switch (i) {
            case 0:
                SheetScope sheetScope = (SheetScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Action action = (Action) obj4;
                MutableState mutableState = (WritableState) obj5;
                Intrinsics.checkNotNullParameter(sheetScope, "$this$ObSheet");
                // When the flags show no forced recomposition (bit 0 clear, bit 4 set) and the
                // composer allows skipping, the body emits nothing and the previous output stays;
                // every kind repeats this test.
                if ((iIntValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The label is formatted with the fetch target's target value filling the name
                    // placeholder.
                    String strFormat = Strings.format("pair.label", new Pair("name", ((FetchTarget) obj6).target));
                    String str2 = (String) mutableState.getValue();
                    // The callback is cached inside a replace group so the text field gets the
                    // same instance across recompositions. It is rebuilt only when the state or
                    // the action reports a change, so edits never go to a stale action.
                    composer.startReplaceGroup(-1633490746);
                    boolean zH = composer.changed(mutableState) | composer.changed(action);
                    Object objI = composer.rememberedValue();
                    if (zH || objI == emptyMarker) {
                        objI = new ActionDispatcher(4, action, mutableState);
                        composer.updateRememberedValue(objI);
                    }
                    // Closes the group opened above before the field is emitted, keeping group
                    // starts and ends balanced.
                    composer.end(false);
                    // The field shows the text currently held in the state; edits go through the
                    // remembered dispatcher, which is built from both the action and the state.
                    DialogComposables.OutlinedTextField(strFormat, str2, (f3.c_2) objI, null, composer, 0, 8);
                    break;
                }
            case 1:
                SheetScope sheetScope2 = (SheetScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                RouteViewModel routeViewModel = (RouteViewModel) obj4;
                RouteTarget routeTarget = (RouteTarget) obj6;
                Intrinsics.checkNotNullParameter(sheetScope2, "$this$Stage");
                if ((iIntValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else if (routeTarget == null) {
                    composer2.startReplaceGroup(1168096852);
                    RouteComposables.showSubtitle("—", composer2, 6);
                    composer2.end(false);
                    break;
                } else {
                    composer2.startReplaceGroup(1851288815);
                    String strTranslate = Strings.translate("route.startPhone");
                    RouteResult routeResult = (RouteResult) obj5;
                    // The method comes from the route result when it has one, and otherwise from
                    // the view model; the assignment inside the condition keeps the result's
                    // method when it is not null.
                    String str3 = (routeResult == null || (str3 = routeResult.method) == null) ? routeViewModel.getMethod() : str3;
                    // Joins the translated start text and the method with one space between them.
                    String strL = GeneralUtils.concat3(strTranslate, " ", str3);
                    Composer composer3 = composer2;
                    RouteComposables.showLabel(strL, false, 0L, composer3, 0, 6);
                    // For TCP and TLS the caption shows host and resolved port, so host h with
                    // port 443 gives h:443; any other method shows the target's URL. This
                    // test uses the view model's method rather than the method chosen above, so
                    // the two can differ when a route result is present.
                    RouteComposables.showCaption(routeViewModel.toDisplayText(!Intrinsics.areEqual(routeViewModel.getMethod(), "TCP") && !Intrinsics.areEqual(routeViewModel.getMethod(), "TLS") ? routeTarget.toUrl()
                            : routeTarget.host + ":" + routeTarget.resolvePort(), true), true, 0L, composer3, 48, 4);
                    composer3.end(false);
                    break;
                }
            case 2:
                SheetScope sheetScope3 = (SheetScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                RouteViewModel routeViewModel2 = (RouteViewModel) obj4;
                PredictDns predictDns = (PredictDns) obj6;
                Intrinsics.checkNotNullParameter(sheetScope3, "$this$Stage");
                if ((iIntValue3 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    // This group wraps only the null test. Each branch closes it exactly once: the
                    // null branch after the placeholder, the other branch right after reading the
                    // prediction's fields.
                    composer4.startReplaceGroup(-630897224);
                    if (predictDns == null) {
                        RouteComposables.showSubtitle("—", composer4, 6);
                        composer4.end(false);
                    } else {
                        String str4 = predictDns.server;
                        boolean z = predictDns.fakeIp;
                        String str5 = predictDns.detour;
                        String str6 = predictDns.action;
                        composer4.end(false);
                        // Branch order matters: reject and predefined actions win over the fake IP
                        // flag, and fake IP wins over the server checks. A rejected query
                        // therefore never shows a fake range even when the flag is set.
                        if (Intrinsics.areEqual(str6, "reject")) {
                            composer4.startReplaceGroup(-630893091);
                            // Only the reject label uses the danger color from the dialog colors
                            // held in state; the other labels pass zero and keep the default
                            // color.
                            RouteComposables.showLabel(Strings.translate("route.dnsReject"), false, ((DialogColors) obj5).danger, composer4, 0, 2);
                            composer4.end(false);
                        } else if (Intrinsics.areEqual(str6, "predefined")) {
                            composer4.startReplaceGroup(-630890161);
                            RouteComposables.showLabel(Strings.translate("route.dnsPredefined"), false, 0L, composer4, 0, 6);
                            composer4.end(false);
                        } else {
                            if (z) {
                                composer4.startReplaceGroup(1917306963);
                                RouteComposables.showLabel(Strings.translate("route.dnsFake"), false, 0L, composer4, 0, 6);
                                String str7 = predictDns.fakeRange;
                                // An empty fake range falls back to the literal range in the
                                // caption, so the placeholder is never filled with an empty
                                // string.
                                RouteComposables.showCaption(Strings.format("route.dnsFakeSub", new Pair("range", str7.length() == 0 ? "198.18.0.0/16" : str7)), false, 0L, composer4, 0, 6);
                                composer4.end(false);
                            } else if (str4.length() == 0) {
                                composer4.startReplaceGroup(1917504805);
                                RouteComposables.showLabel(Strings.translate("route.dnsDirect"), false, 0L, composer4, 0, 6);
                                RouteComposables.showCaption(Strings.translate("route.dnsDirectSub"), false, 0L, composer4, 0, 6);
                                composer4.end(false);
                            } else {
                                composer4.startReplaceGroup(1917646227);
                                // The query counts as proxied only when a detour is set and
                                // differs from the view model's router tag; a detour equal to the
                                // router tag is shown as direct.
                                boolean z2 = str5.length() > 0 && !str5.equals(routeViewModel2.getRouterTag());
                                RouteComposables.showLabel(Strings.translate(z2 ? "route.dnsProxy" : "route.dnsDirect"), false, 0L, composer4, 0, 6);
                                String upperCase = predictDns.type.toUpperCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                                String strDetour = str5.length() > 0 ? str5 : null;
                                // The caption is the upper-cased type plus the server, then an
                                // optional via part, with nulls dropped and a middle dot between
                                // parts. For example, type udp, server s and detour d give UDP s,
                                // a dot, then the formatted via text; an empty detour leaves only
                                // UDP s.
                                RouteComposables.showCaption(CollectionsKt.joinToString(Lists.filterNotNull(new String[]{upperCase + " " + str4,
                                        strDetour != null ? Strings.format("route.dnsVia", new Pair("detour", strDetour)) : null}),
                                        " · ", "", "", -1, "...", null), true, 0L, composer4, 48, 4);
                                composer4.end(false);
                            }
                        }
                        // The resolution line is added for every action except reject and
                        // predefined, after whichever label branch ran.
                        if (!Intrinsics.areEqual(str6, "reject") && !Intrinsics.areEqual(str6, "predefined")) {
                            RouteDns routeDns = (RouteDns) routeViewModel2.routeInfo.getValue();
                            // Text is chosen in this order: fake IP always says resolved to fake;
                            // a missing route info or an empty address list says no address;
                            // otherwise the count is formatted in, so three addresses give the
                            // resolved message with count 3.
                            RouteComposables.showCaption(z ? Strings.translate("route.dnsResolvedFake") : routeDns == null ? Strings.translate("route.dnsNoAddress") : !routeDns.addresses.isEmpty() ? Strings.format("route.dnsResolved", new Pair("count", Integer.valueOf(routeDns.addresses.size()))) : Strings.translate("route.dnsNoAddress"), false, 0L, composer4, 0, 6);
                        }
                    }
                }
                break;
            case 3:
                SheetScope sheetScope4 = (SheetScope) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                // Kind 3 reads a String from extra and the view model from state, the reverse of
                // kinds 1 and 2; this matches the second constructor's argument order.
                String str8 = (String) obj4;
                RouteViewModel routeViewModel3 = (RouteViewModel) obj5;
                ExitConfig exitConfig = (ExitConfig) obj6;
                Intrinsics.checkNotNullParameter(sheetScope4, "$this$Stage");
                if ((iIntValue4 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    break;
                } else if (exitConfig == null) {
                    composer5.startReplaceGroup(575828912);
                    RouteComposables.showSubtitle("—", composer5, 6);
                    composer5.end(false);
                    break;
                } else {
                    PredictRoute predictRoute = exitConfig.route;
                    // A rule index of zero means no rule matched, so the fallback text and
                    // fallback outbound replace the matched rule and its hit list.
                    if (predictRoute.index == 0) {
                        composer5.startReplaceGroup(575911496);
                        RouteComposables.showLabel(Strings.translate("route.ruleFallbackText"), false, 0L, composer5, 0, 6);
                        // The tag route is drawn from the proxy groups currently held in the view
                        // model's route URL state, with the String payload passed alongside.
                        RouteComposables.showTagRoute(0, composer5, (ProxyGroups) routeViewModel3.routeUrl.getValue(), exitConfig.outbound.tag, str8);
                        composer5.end(false);
                    } else {
                        composer5.startReplaceGroup(576072510);
                        // Either arm opens one inner group, and the single end call after the if
                        // closes it, so each arm must open exactly one group.
                        if (Intrinsics.areEqual(predictRoute.action, "reject")) {
                            composer5.startReplaceGroup(-119962816);
                            RouteComposables.showLabel(Strings.translate("route.ruleReject"), false, 0L, composer5, 0, 6);
                        } else {
                            composer5.startReplaceGroup(-119961576);
                            RouteComposables.showTagRoute(0, composer5, (ProxyGroups) routeViewModel3.routeUrl.getValue(), predictRoute.outbound, str8);
                        }
                        composer5.end(false);
                        Iterable<PredictHit> list = predictRoute.hits;
                        // The result list is presized from the hit collection's size when that is
                        // known, and from 10 otherwise.
                        ArrayList arrayList = new ArrayList(Iterables.sizeOrDefault(list, 10));
                        for (PredictHit predictHit : list) {
                            String str10 = predictHit.kind;
                            String str11 = predictHit.value;
                            String str12 = predictHit.entry;
                            String strTranslate2 = Strings.translate("route.hit." + str10);
                            // A rule set hit with a detail shows the value, a dot, the translated
                            // sub kind and the detail. An empty sub kind is treated as ip, so
                            // value v, no sub kind and detail x give v, a dot, the translated ip
                            // text and x.
                            if (Intrinsics.areEqual(str10, "rule_set") && str12.length() > 0) {
                                String str13 = predictHit.entryKind;
                                if (str13.length() == 0) {
                                    str13 = "ip";
                                }
                                str10 = str11 + " · " + Strings.translate("route.hit." + str13) + " " + str12;
                            } else if (Intrinsics.areEqual(str10, "rule_set")) {
                                str10 = GeneralUtils.concat3(strTranslate2, " ", str11);
                            } else if (Intrinsics.areEqual(str10, "ip_is_private")) {
                                // For private IP hits the detail takes the value's place and the
                                // result is trimmed, so an empty detail leaves only the translated
                                // kind, with no trailing space.
                                str10 = StringsKt.trim(strTranslate2 + " " + str12).toString();
                            } else {
                                str10 = GeneralUtils.concat3(strTranslate2, " ", str11);
                            }
                            // The kind variable is reused to hold the finished text for this hit.
                            arrayList.add(str10);
                        }
                        // Duplicate lines are removed while keeping first-seen order, and the rest
                        // are joined with newlines, so two hits that format the same way appear
                        // once.
                        String strM0 = CollectionsKt.joinToString(CollectionsKt.distinct(arrayList), "\n", "", "", -1, "...", null);
                        String strCaption = null;
                        // With no hits the joined text is empty, and no caption is drawn instead
                        // of a blank line.
                        if (strM0.length() != 0) {
                            strCaption = strM0;
                        }
                        if (strCaption != null) {
                            RouteComposables.showCaption(strCaption, true, 0L, composer5, 48, 4);
                        }
                        // Closes the outer matched-rule group; the fallback branch closed its own
                        // group earlier, so each path ends exactly one outer group.
                        composer5.end(false);
                        break;
                    }
                }
                break;
            case 4:
                ItemScope itemScope = (ItemScope) obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((iIntValue5 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    SyncManager syncManager = (SyncManager) obj6;
                    ProfileSource profileSource = (ProfileSource) obj5;
                    CoroutineScope appScope = (CoroutineScope) obj4;
                    // Builds a row aligned to start and centered vertically; its node is created
                    // or reused just below.
                    RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangements.start, Alignment.centerVertically, composer6, 48);
                    int i5 = composer6.compoundKeyHash;
                    Applier applierN = composer6.getCurrentCompositionLocalMap();
                    Modifier modifierC = ComposedModifier.materialize(composer6, modifierCompanion);
                    NodeCompanion.instance.getClass();
                    NodeConstructor nodeConstructor = NodeApplier.constructor;
                    // Emits the row node: a new node on first insertion, otherwise the existing
                    // one is reused. Measure policy, composition locals, key hash and modifier are
                    // then set on it in that order.
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(nodeConstructor);
                    } else {
                        composer6.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeApplier.setMeasurePolicy;
                    ComposerOps.update(composer6, setMeasurePolicy, rowMeasurePolicy);
                    NodeSetter setLocals = NodeApplier.setLocals;
                    ComposerOps.update(composer6, setLocals, applierN);
                    NodeSetter setKeyHash = NodeApplier.setKeyHash;
                    // The key hash is written only when inserting or when the stored value
                    // differs, so an unchanged hash causes no node update.
                    if (composer6.inserting || !Intrinsics.areEqual(composer6.rememberedValue(), Integer.valueOf(i5))) {
                        GeneralUtils.configureWithGroup(i5, composer6, i5, setKeyHash);
                    }
                    NodeSetter setModifier = NodeApplier.setModifier;
                    ComposerOps.update(composer6, setModifier, modifierC);
                    // Weights must be positive. The constant 1.0 passes, and the fill flag makes
                    // the box take all the width the button leaves.
                    if (!(1.0f > 0.0d)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
                    // The weighted box centers the title label inside the space it takes.
                    MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment.center, false);
                    int i6 = composer6.compoundKeyHash;
                    Applier applierN2 = composer6.getCurrentCompositionLocalMap();
                    Modifier modifierC2 = ComposedModifier.materialize(composer6, element);
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(nodeConstructor);
                    } else {
                        composer6.useNode();
                    }
                    ComposerOps.update(composer6, setMeasurePolicy, measurePolicy);
                    ComposerOps.update(composer6, setLocals, applierN2);
                    if (composer6.inserting || !Intrinsics.areEqual(composer6.rememberedValue(), Integer.valueOf(i6))) {
                        GeneralUtils.configureWithGroup(i6, composer6, i6, setKeyHash);
                    }
                    ComposerOps.update(composer6, setModifier, modifierC2);
                    NavComponents.Label(Strings.translate("nodes.title"), composer6, 0);
                    // This end closes the box node and the later end closes the row, so the test
                    // button sits in the row to the right of the box.
                    composer6.end(true);
                    boolean zC = syncManager.isTesting();
                    // The button is enabled when the profile source is local or the app has a
                    // rule-set store, the two sources syncProfiles' loads measure through; the flag
                    // goes to the button along with the testing state.
                    boolean zBusy = profileSource instanceof LocalProfileSource || syncManager.context.ruleSetStore != null;
                    composer6.startReplaceGroup(-1633490746);
                    // The callback is rebuilt only when the sync manager or the scope is reported
                    // as a changed instance.
                    boolean zJ = composer6.changedInstance(syncManager) | composer6.changedInstance(appScope);
                    Object objI2 = composer6.rememberedValue();
                    if (zJ || objI2 == emptyMarker) {
                        objI2 = new StoredActionCallback(syncManager, appScope, 0);
                        composer6.updateRememberedValue(objI2);
                    }
                    Action action1 = (Action) objI2;
                    composer6.end(false);
                    NavComponents.TestButton(zC, zBusy, action1, composer6, 0);
                    composer6.end(true);
                    break;
                }
            case 5:
                SheetScope sheetScope5 = (SheetScope) obj;
                Composer composer7 = (Composer) obj2;
                int iIntValue6 = ((Number) obj3).intValue();
                RegionGroup regionGroup2 = (RegionGroup) obj6;
                List<RegionRule> list2 = regionGroup2.rules;
                Intrinsics.checkNotNullParameter(sheetScope5, "$this$RuleCard");
                if ((iIntValue6 & 17) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    break;
                } else {
                    composer7.startReplaceGroup(-1980418467);
                    // The set holds the rule names the card may open; a rule whose names are all
                    // missing from it gets no click action.
                    Set set = (Set) obj4;
                    WritableState writableState = (WritableState) obj5;
                    Iterator<RegionRule> it = list2.iterator();
                    int i7 = 0;
                    while (it.hasNext()) {
                        RegionRule next = it.next();
                        int i8 = i7 + 1;
                        // The index only turns negative after wrapping past the largest int; in
                        // that case the loop stops with an exception instead of drawing with a bad
                        // index.
                        if (i7 < 0) {
                            ArraysKt.throwIndexOverflow();
                            throw null;
                        }
                        composer7.startReplaceGroup(-1980417409);
                        // A divider goes before every rule except the first, so n rules get n
                        // minus 1 dividers.
                        if (i7 > 0) {
                            DialogVisibility.divider(0, composer7);
                        }
                        composer7.end(false);
                        String strGeoRuleKey = NetworkRules.geoRuleKey(next);
                        String str14 = next.value;
                        TitledContent titledContent;
                        // A rule with a geo key opens a selection built from that key alone, which
                        // serves as the id, the title and the single list entry.
                        if (strGeoRuleKey != null) {
                            titledContent = new TitledContent(strGeoRuleKey, new GeoRule(RoutingUtils.singletonList(strGeoRuleKey), strGeoRuleKey, strGeoRuleKey));
                        } else {
                            // Otherwise the rule's filtered items are sorted with the comparator
                            // and mapped to names; only names found in the set are kept, in sorted
                            // order.
                            List list3 = CollectionsKt.sortedWith(NetworkRules.filterRules(next), new NodeComparator(1));
                            ArrayList arrayList2 = new ArrayList(Iterables.sizeOrDefault(list3, 10));
                            Iterator it2 = list3.iterator();
                            while (it2.hasNext()) {
                                arrayList2.add(((RuleItem) it2.next()).name);
                            }
                            ArrayList arrayList3 = new ArrayList();
                            for (Object obj7 : arrayList2) {
                                if (set.contains((String) obj7)) {
                                    arrayList3.add(obj7);
                                }
                            }
                            // The selection id comes from the first sorted item even when that
                            // item's name was not kept. The list is never empty here, because the
                            // kept names came from it.
                            titledContent = arrayList3.isEmpty() ? null : new TitledContent(str14, new GeoRule(arrayList3, ((RuleItem) CollectionsKt.first(list3)).name, str14));
                        }
                        composer7.startReplaceGroup(-1980412061);
                        Action action4;
                        // Without content the row gets a null action. With content, the callback
                        // is remembered and rebuilt only when the content instance changes.
                        if (titledContent == null) {
                            action4 = null;
                        } else {
                            composer7.startReplaceGroup(-1633490746);
                            boolean zJ2 = composer7.changedInstance(titledContent);
                            Object objI3 = composer7.rememberedValue();
                            if (zJ2 || objI3 == emptyMarker) {
                                objI3 = new DispatchLambda(12, titledContent, writableState);
                                composer7.updateRememberedValue(objI3);
                            }
                            composer7.end(false);
                            action4 = (Action) objI3;
                        }
                        composer7.end(false);
                        // The direct flag is true only when the rule's action equals direct
                        // exactly.
                        DialogVisibility.ruleRow(next.type, next.value, Intrinsics.areEqual(next.action, "direct"), null, action4, composer7, 0, 8);
                        i7 = i8;
                    }
                    composer7.end(false);
                    composer7.startReplaceGroup(-1980410542);
                    // The divider before the catch-all row appears only when rule rows were drawn,
                    // so an empty group shows just the final row.
                    if (!list2.isEmpty()) {
                        DialogVisibility.divider(0, composer7);
                    }
                    composer7.end(false);
                    // The closing row always appears, with the fixed final type, a translated
                    // label and no action; it is marked direct when the group's catch-all equals
                    // direct.
                    DialogVisibility.ruleRow("final", Strings.translate("rules.everythingElse"), Intrinsics.areEqual(regionGroup2.catchAll, "direct"), null, null, composer7, 6, 24);
                    break;
                }
            case 6:
                SheetScope sheetScope6 = (SheetScope) obj;
                Composer composer8 = (Composer) obj2;
                int iIntValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sheetScope6, "$this$ObSheet");
                if ((iIntValue7 & 17) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                    break;
                } else {
                    // A column aligned to start, with spacing 10 between children, holds the notes
                    // and the link.
                    ArrangementSpec arrangementSpec = Arrangements.spacedBy(10);
                    AppRelease appRelease = (AppRelease) obj6;
                    String str15 = appRelease.notes;
                    DialogColors dialogColors = (DialogColors) obj5;
                    UrlOpener urlOpener = (UrlOpener) obj4;
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(arrangementSpec, Alignment.start, composer8, 6);
                    int i9 = composer8.compoundKeyHash;
                    Applier applierN3 = composer8.getCurrentCompositionLocalMap();
                    Modifier modifierC3 = ComposedModifier.materialize(composer8, modifierCompanion);
                    NodeCompanion.instance.getClass();
                    NodeConstructor nodeConstructor3 = NodeApplier.constructor;
                    composer8.startReusableNode();
                    if (composer8.inserting) {
                        composer8.createNode(nodeConstructor3);
                    } else {
                        composer8.useNode();
                    }
                    ComposerOps.update(composer8, NodeApplier.setMeasurePolicy, columnMeasurePolicy);
                    ComposerOps.update(composer8, NodeApplier.setLocals, applierN3);
                    NodeSetter setKeyHash3 = NodeApplier.setKeyHash;
                    if (composer8.inserting || !Intrinsics.areEqual(composer8.rememberedValue(), Integer.valueOf(i9))) {
                        GeneralUtils.configureWithGroup(i9, composer8, i9, setKeyHash3);
                    }
                    ComposerOps.update(composer8, NodeApplier.setModifier, modifierC3);
                    composer8.startReplaceGroup(1743281273);
                    // Blank notes, whether empty or whitespace only, skip the markdown block,
                    // leaving only the link.
                    if (!StringsKt.isBlank(str15)) {
                        MarkdownRenderer.renderMarkdown(str15, null, composer8, 0);
                    }
                    composer8.end(false);
                    String strTranslate3 = Strings.translate("update.allReleases");
                    long color = dialogColors.accent;
                    long sp = UiHelpers.intToSp(14);
                    FontWeight fontWeight = FontWeight.SemiBoldAlias;
                    composer8.startReplaceGroup(-1633490746);
                    // The click callback is rebuilt when the opener instance changes or the
                    // release compares unequal, so a new release never reuses the previous
                    // callback.
                    boolean zJ3 = composer8.changedInstance(urlOpener) | composer8.changed(appRelease);
                    Object objI4 = composer8.rememberedValue();
                    if (zJ3 || objI4 == emptyMarker) {
                        objI4 = new DispatchLambda(15, urlOpener, appRelease);
                        composer8.updateRememberedValue(objI4);
                    }
                    Action action2 = (Action) objI4;
                    composer8.end(false);
                    Modifier modifierA = AppUtilsKt.clickable(modifierCompanion, false, null, action2, 7);
                    Composer composer9 = composer8;
                    // The link text is drawn in the accent color at 14 sp and a semibold weight,
                    // and is clickable through the remembered callback; the end call after it
                    // closes the column node.
                    BasicText.render(strTranslate3, modifierA, color, sp, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 199680, 0, 131024);
                    composer9.end(true);
                    break;
                }
            case 7:
                SheetScope sheetScope7 = (SheetScope) obj;
                Composer composer10 = (Composer) obj2;
                int iIntValue8 = ((Number) obj3).intValue();
                DialogColors dialogColors2 = (DialogColors) obj6;
                MutableState mutableState3 = (MutableState) obj4;
                Intrinsics.checkNotNullParameter(sheetScope7, "$this$ObCard");
                if ((iIntValue8 & 17) == 16 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                    break;
                } else {
                    composer10.startReplaceGroup(977958047);
                    // An empty pause list shows a centered, muted message at 13 sp, and the loop
                    // below then draws no rows.
                    if (((AppData) mutableState3.getValue()).pauseWifis.isEmpty()) {
                        String strTranslate4 = Strings.translate("wifi.empty");
                        long j = dialogColors2.mutedText;
                        long sp2 = UiHelpers.intToSp(13);
                        Modifier modifierL = b_2.l(b_2.c(modifierCompanion, 1.0f), 0.0f, 10, 1);
                        TextAlignment textAlignment = new TextAlignment(3);
                        Composer composer11 = composer10;
                        BasicText.render(strTranslate4, modifierL, j, sp2, null, null, 0L, textAlignment, 0L, 0, false, 0, 0, null, composer11, 3120, 0, 130544);
                        composer10 = composer11;
                    }
                    Composer composer12 = composer10;
                    composer12.end(false);
                    // The list is read again from the state for the loop; the empty check above
                    // only decides whether the message is shown.
                    Iterator it3 = ((AppData) mutableState3.getValue()).pauseWifis.iterator();
                    WritableState writableState2 = (WritableState) obj5;
                    int i10 = 0;
                    while (it3.hasNext()) {
                        String str16 = (String) it3.next();
                        int i11 = i10 + 1;
                        if (i10 < 0) {
                            ArraysKt.throwIndexOverflow();
                            throw null;
                        }
                        composer12.startReplaceGroup(977969777);
                        // Dividers separate the SSID rows, with none before the first.
                        if (i10 > 0) {
                            AppUtilsKt.divider(0, composer12);
                        }
                        composer12.end(false);
                        // Each row holds the Wi-Fi icon, the SSID in a monospace font filling the
                        // middle, and the delete icon, spaced 10 apart and centered vertically.
                        RowMeasurePolicy rowMeasurePolicy2 = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(10), Alignment.centerVertically, composer12, 54);
                        int i12 = composer12.compoundKeyHash;
                        Applier applierN4 = composer12.getCurrentCompositionLocalMap();
                        Modifier modifierC4 = ComposedModifier.materialize(composer12, modifierCompanion);
                        NodeCompanion.instance.getClass();
                        NodeConstructor nodeConstructor5 = NodeApplier.constructor;
                        composer12.startReusableNode();
                        if (composer12.inserting) {
                            composer12.createNode(nodeConstructor5);
                        } else {
                            composer12.useNode();
                        }
                        ComposerOps.update(composer12, NodeApplier.setMeasurePolicy, rowMeasurePolicy2);
                        ComposerOps.update(composer12, NodeApplier.setLocals, applierN4);
                        NodeSetter setKeyHash5 = NodeApplier.setKeyHash;
                        if (composer12.inserting || !Intrinsics.areEqual(composer12.rememberedValue(), Integer.valueOf(i12))) {
                            GeneralUtils.configureWithGroup(i12, composer12, i12, setKeyHash5);
                        }
                        ComposerOps.update(composer12, NodeApplier.setModifier, modifierC4);
                        Clock clock = (Clock) LazyProviders.factory6.getValue();
                        long j2 = dialogColors2.accent;
                        Modifier modifierP = b_2.p(modifierCompanion, 16);
                        NavComponents.IconLabel(clock, null, modifierP, j2, composer12, 384, 2);
                        long j3 = dialogColors2.textColor;
                        long sp3 = UiHelpers.intToSp(14);
                        // Weight 1.0 meets the positive-weight rule, so the SSID text takes all
                        // the width between the two icons.
                        if (1.0f <= 0.0d) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        BasicText.render(str16, new LayoutWeightElement(1.0f, true), j3, sp3, null, FontFamily.Monospace, 0L, null, 0L, 0, false, 0, 0, null, composer12, 3072, 0, 130992);
                        Clock clock2 = (Clock) LazyProviders.factory4.getValue();
                        String strTranslate5 = Strings.translate("settings.delete");
                        long j4 = dialogColors2.danger;
                        Object circleShape = A.e_2.a;
                        composer12.startReplaceGroup(-1633490746);
                        // The delete callback is keyed on the SSID string alone and is rebuilt
                        // only when this row's SSID changes.
                        boolean zH2 = composer12.changed(str16);
                        Object objI5 = composer12.rememberedValue();
                        if (zH2 || objI5 == emptyMarker) {
                            objI5 = new DispatchLambda(19, str16, writableState2);
                            composer12.updateRememberedValue(objI5);
                        }
                        Action action3 = (Action) objI5;
                        composer12.end(false);
                        // The delete icon is drawn in the danger color and is clickable; the end
                        // call after it closes this row's node before the next item.
                        NavComponents.IconLabel(clock2, strTranslate5, b_2.p(b_2.k(AppUtilsKt.pressClickable(modifierCompanion, circleShape, false, action3, 14), 8, 4), 16), j4, composer12, 0, 0);
                        composer12.end(true);
                        i10 = i11;
                    }
                    break;
                }
            default:
                SheetScope sheetScope8 = (SheetScope) obj;
                Composer composer13 = (Composer) obj2;
                int iIntValue9 = ((Number) obj3).intValue();
                WritableState writableState3 = (WritableState) obj5;
                Intrinsics.checkNotNullParameter(sheetScope8, "$this$ObSheet");
                if ((iIntValue9 & 17) == 16 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                    break;
                } else {
                    String strTranslate6 = Strings.translate("wifi.fieldSsid");
                    String str18 = (String) writableState3.getValue();
                    composer13.startReplaceGroup(5004770);
                    // Neither setter has change keys, so each is created on first composition and
                    // then reused for as long as its group stays in the composition.
                    Object objI6 = composer13.rememberedValue();
                    if (objI6 == emptyMarker) {
                        objI6 = new StateSetter(writableState3, 21);
                        composer13.updateRememberedValue(objI6);
                    }
                    composer13.end(false);
                    // The SSID field shows the state's current text and sends edits through the
                    // first setter.
                    DialogComposables.OutlinedTextField(strTranslate6, str18, (f3.c_2) objI6, null, composer13, 384, 8);
                    RuleSetStore ruleSetStore = ((SyncManager) obj6).context.ruleSetStore;
                    // The current network status appears only when the sync manager's context has
                    // a rule set store; without one, only the text field is shown.
                    if (ruleSetStore != null) {
                        List<String> list4 = ((AppData) ((MutableState) obj4).getValue()).pauseWifis;
                        composer13.startReplaceGroup(5004770);
                        Object objI7 = composer13.rememberedValue();
                        if (objI7 == emptyMarker) {
                            objI7 = new StateSetter(writableState3, 22);
                            composer13.updateRememberedValue(objI7);
                        }
                        composer13.end(false);
                        // The status widget gets the pause list from AppData and a second setter
                        // bound to the same text state.
                        UiHelpers.CurrentWifiRow(ruleSetStore, list4, (DropCallback) objI7);
                        break;
                    }
                }
                break;
        }
        return unit;
    }
}
