/*
 * Draws one of seven screen fragments, chosen by the tag set at construction: a titled header with
 * a back button, an option row, the tunnel ring status, a server or profile summary, a proxy group
 * row, a routing-rule editor, and a Wi-Fi location or status hint. Each constructor stores its
 * arguments in the four shared Object fields, whose meaning depends on the tag, and c casts them
 * back per case. Every drawing case first tests the changed bits, which can send it down a path
 * that only calls composer.O() and draws nothing. Otherwise it builds its layout node with the
 * same setup sequence before emitting children. Tags 0 to 2 come only from the general
 * constructor; tags 3 to 6 each have a typed one.
 */
package app.ui.screen;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.List;

import app.shared.model.NetworkRules;
import app.shared.model.Profile;
import app.shared.model.RouterInfo;
import app.shared.model.ServerCard;
import app.shared.model.ShareNode;
import app.contentfilter.LocationStatus;
import app.settings.theme.DialogColors;
import app.settings.theme.ShapeTokens;
import app.profile.AppData;
import app.profile.ProfileManager;
import app.tunnel.state.LocalProfileSource;
import app.tunnel.state.PausedProfileSource;
import app.tunnel.state.ProfileSource;
import app.tunnel.state.TunnelState;
import app.pairing.StateSetter;
import app.pairing.SyncManager;
import app.proxy.ProxyGroupPanel;
import app.proxy.ProxyGroups;
import app.proxy.ui.ProxySelectors;
import app.router.ui.RingStatusView;
import app.i18n.Strings;
import app.settings.components.AppUtilsKt;
import app.functions.BoundReference;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenContent implements f3.f_2 {
    // Selects which composable body this lambda runs.
    public final int tag;
    /**
     * The four payload fields hold different things per tag; for example primary is a back action
     * under tag 0, a Profile under tag 2 and a ServerCard under tag 3, so read the matching case
     * before reusing a field.
     */
    public final Object primary;
    public final Object secondary;
    public final Object extra;
    public final Object text;

    /**
     * General constructor for tags 0 to 2 and any other tag; its parameter order puts text second,
     * unlike the field order, so callers must pass values in this order. A tag outside 0 to 5
     * selects the default case, which casts text to LocationStatus and secondary and extra to
     * state holders.
     */
    public ScreenContent(Object primary, Object text, Object secondary, Object extra, int tag) {
        this.tag = tag;
        this.primary = primary;
        this.text = text;
        this.secondary = secondary;
        this.extra = extra;
    }

    /**
     * Tag 3: a null node makes c fall back to the profile's name line, so profile must then be
     * non-null.
     */
    public ScreenContent(ServerCard node, Profile profile, DialogColors colors, String version) {
        this.tag = 3;
        this.primary = node;
        this.secondary = profile;
        this.extra = colors;
        this.text = version;
    }

    /**
     * Tag 4: list is read back through this.extra and handed to the group selector; a non-null
     * subtitle is always shown in preference to wideLabel.
     */
    public ScreenContent(String wideLabel, ProxyGroupPanel proxyGroupPanel, List list, String subtitle) {
        this.tag = 4;
        this.text = wideLabel;
        this.primary = proxyGroupPanel;
        this.extra = list;
        this.secondary = subtitle;
    }

    /**
     * Tag 5: the three states hold the selected rule type, the typed value and the chosen
     * connection, and each is written back through a cached StateSetter.
     */
    public ScreenContent(DialogColors colors, J.Z_2 type, J.Z_2 value, J.Z_2 connection) {
        this.tag = 5;
        this.extra = colors;
        this.primary = type;
        this.text = value;
        this.secondary = connection;
    }

    /**
     * Tag 6: appData decides whether the location hint applies, and tunnelState supplies the
     * profile source whose status is shown otherwise.
     */
    public ScreenContent(LocationStatus status, f3.a_2 action, J.Z_2 appData, J.V0 tunnelState) {
        this.tag = 6;
        this.text = status;
        this.primary = action;
        this.secondary = appData;
        this.extra = tunnelState;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        int tag = this.tag;
        // empty is the sentinel compared against composer.I() to tell whether a value has been
        // cached yet.
        J.U_2 empty = J.k_2.a;
        V.m_2 modifier = V.m_2.a;
        int changedDefault = 2;
        Object extra = this.extra;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object primary = this.primary;
        Object secondary = this.secondary;
        Object text = this.text;
        switch (tag) {
            case 0:
                {
                    J.o_2 composer = (J.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // With changed = 16 the mask gives 16 and, if composer.y() is true, only
                    // composer.O() runs; with changed = 17 the mask gives 17 and the header is
                    // drawn. Tags 2, 3, 5 and the default case use the same test.
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.O();
                    } else {
                        // The back button is emitted before, and outside, the column, so the
                        // padded modifier built next does not apply to it.
                        ComposeScreens.addBackHeader((f3.a_2) primary, composer, 0);
                        V.p_2 padded = androidx.compose.foundation.layout.b_2.n(V.m_2.a, 4, 0.0F, 0.0F, 0.0F, 14);
                        String title = (String) text;
                        String subtitle = (String) secondary;
                        DialogColors dialogColors = (DialogColors) extra;
                        t.u_2 measurePolicy = t.t_2.a(t.j_2.b, V.c_2.q, composer, 0);
                        int keyHash = composer.P;
                        J.l0_2 locals = composer.n();
                        V.p_2 materialized = V.a_2.c(composer, padded);
                        s0.h_2 constructor = s0.i_2.b;
                        // Node setup shared by every layout here: composer.O chooses between
                        // m(constructor) and g0(), then the measure policy, locals and modifier
                        // are stored through J.b_2.x. The key hash is stored again only when O is
                        // true or the cached value differs from keyHash.
                        composer.W();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.g0();
                        }
                        J.b_2.x(composer, s0.i_2.f, measurePolicy);
                        J.b_2.x(composer, s0.i_2.e, locals);
                        s0.g_2 setKeyHash = s0.i_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.I(), keyHash)) {
                            C2.a_2.u(keyHash, composer, keyHash, setKeyHash);
                        }
                        J.b_2.x(composer, s0.i_2.d, materialized);
                        ComposeScreens.showTextLabel(title, null, composer, 0, 2);
                        // T(-1658292697) pairs with the q(false) after the subtitle whether or not
                        // the subtitle is drawn; the q(true) that follows pairs with the W call
                        // that began the column.
                        composer.T(-1658292697);
                        // An empty subtitle draws nothing, leaving only the title.
                        if (subtitle.length() > 0) {
                            G.j_2.a(subtitle, null, dialogColors.mutedText, k0.c_2.M(12), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3072, 3072, 122866);
                        }
                        composer.q(false);
                        composer.q(true);
                    }
                    return unit;
                }
            case 1:
                {
                    t.g0_2 rowScope = (t.g0_2) scopeArg;
                    J.o_2 composer = (J.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // When the low two bits of changed are zero, the scope is folded in: 4 if
                    // composer.h(rowScope) is true, otherwise 2. Example: changed = 16 with h
                    // false becomes 18, which matches the 0x13 test and permits the composer.O()
                    // path; changed = 0 becomes 2 and always draws.
                    if ((((changed & 6) == 0 ? changed | (composer.h(rowScope) ? 4 : changedDefault) : changed) & 0x13) == 18 && composer.y()) {
                        composer.O();
                    } else {
                        // The option selector comes first, then rowScope.a(true) is passed to
                        // t.c_2.d, and finally extra is invoked as an R.d_2, so tag 1 requires
                        // extra to be of that type.
                        ComposeScreens.showSelectionSheet((List) primary, (String) text, (f3.c_2) secondary, false, composer, 0, 8);
                        t.c_2.d(composer, rowScope.a(true));
                        ((R.d_2) extra).e(composer, 0);
                    }
                    return unit;
                }
            case 2:
                {
                    J.o_2 composer = (J.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.O();
                    } else {
                        V.p_2 padded = androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.layout.b_2.c(modifier, 1.0F), 0.0F, 8, 1);
                        V.f_2 centered = V.c_2.r;
                        Profile profile = (Profile) primary;
                        SyncManager sync = (SyncManager) text;
                        ProfileSource profileState = (ProfileSource) secondary;
                        J.V0 sharedAppData = (J.Z_2) extra;
                        t.u_2 measurePolicy = t.t_2.a(t.j_2.b, centered, composer, 48);
                        int keyHash = composer.P;
                        J.l0_2 locals = composer.n();
                        V.p_2 materialized = V.a_2.c(composer, padded);
                        s0.h_2 constructor = s0.i_2.b;
                        composer.W();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.g0();
                        }
                        J.b_2.x(composer, s0.i_2.f, measurePolicy);
                        J.b_2.x(composer, s0.i_2.e, locals);
                        s0.g_2 setKeyHash = s0.i_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.I(), keyHash)) {
                            C2.a_2.u(keyHash, composer, keyHash, setKeyHash);
                        }
                        J.b_2.x(composer, s0.i_2.d, materialized);
                        // A nodeTag is looked up only for a non-null profile whose kind is not
                        // "router". ProfileManager.findActiveNode resolves it with the current AppData
                        // from sharedAppData, and a missing node leaves nodeTag null.
                        String nodeTag;
                        if (profile != null) {
                            Profile nonRouterProfile;
                            if (!Intrinsics.areEqual(profile.kind, "router")) {
                                nonRouterProfile = profile;
                            } else {
                                nonRouterProfile = null;
                            }
                            if (nonRouterProfile != null) {
                                ProfileManager store = sync.store;
                                AppData appData = (AppData) sharedAppData.getValue();
                                ShareNode node = ProfileManager.findActiveNode(nonRouterProfile, appData);
                                if (node != null) {
                                    nodeTag = node.tag;
                                } else {
                                    nodeTag = null;
                                }
                            } else {
                                nodeTag = null;
                            }
                        } else {
                            nodeTag = null;
                        }
                        // A non-router profile that is rotated is ready at once. An unrotated one
                        // needs a nodeTag and a profile version of exactly 0 from sync, so version
                        // 0 gives true while 1 or null gives false. A null or router profile is
                        // never ready.
                        boolean ready;
                        if (profile != null && !Intrinsics.areEqual(profile.kind, "router")) {
                            if (!profile.rotated) {
                                if (nodeTag == null) {
                                    ready = false;
                                } else {
                                    Integer profileVersion = sync.getProfileVersion(profile.id, nodeTag);
                                    if (profileVersion == null || profileVersion.intValue() != 0) {
                                        ready = false;
                                    } else {
                                        ready = true;
                                    }
                                }
                            } else {
                                ready = true;
                            }
                        } else {
                            ready = false;
                        }
                        boolean hasProfile = profile != null;
                        // The reference to sync.toggleTunnel is cached and rebuilt only when
                        // composer.j(sync) is true or nothing has been cached yet, so RingStatus
                        // receives the same function object across redraws.
                        composer.T(5004770);
                        boolean syncChanged = composer.j(sync);
                        Object remembered = composer.I();
                        if (syncChanged || remembered == empty) {
                            remembered = new BoundReference(0, sync, SyncManager.class, "toggleTunnel", "toggleTunnel()V", 0, 0, 2);
                            composer.d0(remembered);
                        }
                        g3.g_2 toggleTunnel = (g3.g_2) remembered;
                        composer.q(false);
                        // hasProfile reflects only nullness, so a router profile counts as present
                        // but never as ready.
                        RingStatusView.drawRingStatus(profileState, hasProfile, (app.compose.action.Action) toggleTunnel, ready, (app.compose.runtime.Composer) composer, 0);
                        composer.q(true);
                    }
                    return unit;
                }
            case 3:
                {
                    J.o_2 composer = (J.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    DialogColors dialogColors = (DialogColors) extra;
                    Profile profile = (Profile) secondary;
                    ServerCard serverCard = (ServerCard) primary;
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.O();
                    } else if (serverCard != null) {
                        composer.T(-1688096884);
                        V.g_2 centerVertically = V.c_2.o;
                        t.g_2 arrangement = t.j_2.g(13);
                        String version = (String) text;
                        t.f0_2 rowPolicy = t.d0_2.a(arrangement, centerVertically, composer, 54);
                        int keyHash = composer.P;
                        J.l0_2 locals = composer.n();
                        V.p_2 materialized = V.a_2.c(composer, modifier);
                        s0.h_2 constructor = s0.i_2.b;
                        composer.W();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.g0();
                        }
                        J.b_2.x(composer, s0.i_2.f, rowPolicy);
                        J.b_2.x(composer, s0.i_2.e, locals);
                        s0.g_2 setKeyHash = s0.i_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.I(), keyHash)) {
                            C2.a_2.u(keyHash, composer, keyHash, setKeyHash);
                        }
                        J.b_2.x(composer, s0.i_2.d, materialized);
                        AppUtilsKt.CardRow(serverCard, serverCard.name, version, null, composer, 6, 8);
                        // q(true) pairs with the W call for the row, and q(false) pairs with
                        // T(-1688096884).
                        composer.q(true);
                        composer.q(false);
                    } else {
                        composer.T(-1687855177);
                        // profile.name is read without a null check, so a null serverCard requires
                        // a non-null profile.
                        G.j_2.a(profile.name, null, dialogColors.textColor, k0.c_2.M(15), H0.k_2.i, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120786);
                        RouterInfo routerInfo = profile.router;
                        String routerLabel;
                        // The router label is dropped when routerInfo or its label is null, when
                        // o3.n_2.x0 returns true for it, or when it only repeats the profile name,
                        // so the name is never shown twice.
                        if (routerInfo == null || (routerLabel = routerInfo.name) == null || o3.n_2.x0(routerLabel) || routerLabel.equals(profile.name)) {
                            routerLabel = null;
                        }
                        // The router label and the version text are passed with the " · "
                        // separator to build one details line; an empty result becomes null, and
                        // then no second line is drawn.
                        String details = R2.m_2.m0(R2.l_2.b1(new String[]{routerLabel, (String) text}), " \u00b7 ", null, null, null, 62);
                        if (details.length() <= 0) {
                            details = null;
                        }
                        if (details != null) {
                            G.j_2.a(details, null, dialogColors.textSecondary, k0.c_2.M(12), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120818);
                        }
                        composer.q(false);
                    }
                    return unit;
                }
            case 4:
                {
                    t.s_2 boxScope = (t.s_2) scopeArg;
                    J.o_2 composer = (J.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    String wideLabel = (String) text;
                    // Same change-bit folding as tag 1, this time using composer.h(boxScope).
                    if ((((changed & 6) == 0 ? changed | (composer.h(boxScope) ? 4 : changedDefault) : changed) & 0x13) == 18 && composer.y()) {
                        composer.O();
                    } else {
                        // The label only fits when the box is at least 352dp wide.
                        int wide;
                        if (wideLabel != null) {
                            P0.c_2 density = boxScope.a;
                            long constraints = boxScope.b;
                            // When P0.a_2.d(constraints) is false, the width counts as positive
                            // infinity and always passes. Otherwise density.n0 converts
                            // P0.a_2.h(constraints) first. Example: 320 gives wide = 0, and 400
                            // gives wide = 1.
                            if (Float.compare(P0.a_2.d(constraints) ? density.n0(P0.a_2.h(constraints)) : Float.POSITIVE_INFINITY, 352) >= 0) {
                                wide = 1;
                            } else {
                                wide = 0;
                            }
                        } else {
                            wide = 0;
                        }
                        V.g_2 centerVertically = V.c_2.o;
                        t.g_2 arrangement = t.j_2.g(8);
                        ProxyGroupPanel proxyGroupPanel = (ProxyGroupPanel) primary;
                        String subtitle = (String) secondary;
                        t.f0_2 rowPolicy = t.d0_2.a(arrangement, centerVertically, composer, 54);
                        int keyHash = composer.P;
                        J.l0_2 locals = composer.n();
                        V.p_2 materialized = V.a_2.c(composer, modifier);
                        s0.h_2 constructor = s0.i_2.b;
                        composer.W();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.g0();
                        }
                        J.b_2.x(composer, s0.i_2.f, rowPolicy);
                        J.b_2.x(composer, s0.i_2.e, locals);
                        s0.g_2 setKeyHash = s0.i_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.I(), keyHash)) {
                            C2.a_2.u(keyHash, composer, keyHash, setKeyHash);
                        }
                        J.b_2.x(composer, s0.i_2.d, materialized);
                        // The selector is given the panel's groups and a weight-1
                        // LayoutWeightElement with fill set, so it shares the row with the
                        // optional text that follows.
                        ProxyGroups groups = proxyGroupPanel.store;
                        if (!(1.0F > 0.0)) {
                            u.a_2.a("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                        ProxySelectors.GroupSelector(groups, (List) this.extra, element, null, false, false, composer, 0, 56);
                        // wideLabel is drawn only when subtitle is null, wide is 1 and wideLabel
                        // is non-null. The remaining case still opens T(-1913245125) without
                        // drawing, so the shared q(false) below always has a matching T.
                        if (subtitle != null) {
                            composer.T(-338819518);
                            G.j_2.a(subtitle, null, c0.n_2.b(0.6F, ShapeTokens.currentColors(composer).textColor), k0.c_2.M(12), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3072, 3072, 122866);
                            composer.q(false);
                        } else {
                            if (wide != 0 && wideLabel != null) {
                                composer.T(-338814946);
                                G.j_2.a(wideLabel, null, c0.n_2.b(0.6F, ShapeTokens.currentColors(composer).textColor), k0.c_2.M(12), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3072, 3072, 122866);
                            } else {
                                composer.T(-1913245125);
                            }
                            composer.q(false);
                        }
                        // q(true) pairs with the W call that began the row.
                        composer.q(true);
                    }
                    return unit;
                }
            case 5:
                {
                    J.o_2 composer = (J.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.O();
                    } else {
                        t.g_2 arrangement = t.j_2.g(ShapeTokens.spacing);
                        DialogColors dialogColors = (DialogColors) extra;
                        J.Z_2 typeState = (J.Z_2) primary;
                        J.Z_2 valueState = (J.Z_2) text;
                        J.Z_2 connState = (J.Z_2) secondary;
                        t.u_2 measurePolicy = t.t_2.a(arrangement, V.c_2.q, composer, 6);
                        int keyHash = composer.P;
                        J.l0_2 locals = composer.n();
                        V.p_2 materialized = V.a_2.c(composer, modifier);
                        s0.h_2 constructor = s0.i_2.b;
                        composer.W();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.g0();
                        }
                        J.b_2.x(composer, s0.i_2.f, measurePolicy);
                        J.b_2.x(composer, s0.i_2.e, locals);
                        s0.g_2 setKeyHash = s0.i_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.I(), keyHash)) {
                            C2.a_2.u(keyHash, composer, keyHash, setKeyHash);
                        }
                        J.b_2.x(composer, s0.i_2.d, materialized);
                        G.j_2.a(Strings.translate("rules.fieldType"), null, dialogColors.textColor, k0.c_2.M(15), H0.k_2.i, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                        Iterable ruleTypes = NetworkRules.ruleTypes;
                        // Each rule type becomes a kotlin.Pair of the raw type and its localized label
                        // from the "rules.type." key, in the order NetworkRules.ruleTypes yields
                        // them.
                        ArrayList typeOptions = new ArrayList<>(R2.o_2.V(ruleTypes, 10));
                        for (String ruleType : (Iterable<String>) ruleTypes) {
                            String typeLabel = Strings.translate("rules.type." + ruleType);
                            typeOptions.add(new kotlin.Pair(ruleType, typeLabel));
                        }
                        String selectedType = (String) typeState.getValue();
                        // Each setter is built only when composer.I() holds the empty sentinel and
                        // is reused afterwards. Unlike tag 2 there is no change check, so each
                        // setter stays bound to the state object it was built with.
                        composer.T(5004770);
                        Object typeSetter = composer.I();
                        if (typeSetter == empty) {
                            typeSetter = new StateSetter(typeState, 13);
                            composer.d0(typeSetter);
                        }
                        f3.c_2 onTypeChange = (f3.c_2) typeSetter;
                        composer.q(false);
                        NavComponents.Dropdown(typeOptions, selectedType, onTypeChange, false, null, false, (runtime.Composer) composer, 384, 56);
                        String valueLabel = Strings.translate("rules.fieldValue");
                        String currentValue = (String) valueState.getValue();
                        composer.T(5004770);
                        Object valueSetter = composer.I();
                        if (valueSetter == empty) {
                            valueSetter = new StateSetter(valueState, 14);
                            composer.d0(valueSetter);
                        }
                        f3.c_2 onValueChange = (f3.c_2) valueSetter;
                        composer.q(false);
                        // The placeholder follows the selected type. Every hash match is confirmed
                        // with equals, so "ipcidr", "domain" and "domainSuffix" get literal
                        // samples. Any other type, including one that only shares a hash, gets the
                        // localized geo placeholder.
                        String typeForPlaceholder = (String) typeState.getValue();
                        int hashCode = typeForPlaceholder.hashCode();
                        String placeholder;
                        if (hashCode != -1404234443) {
                            if (hashCode != -1326197564) {
                                if (hashCode == -1182418661 && typeForPlaceholder.equals("ipcidr")) {
                                    placeholder = "8.8.8.8/32";
                                } else {
                                    placeholder = Strings.translate("rules.geoPlaceholder");
                                }
                            } else if (typeForPlaceholder.equals("domain")) {
                                placeholder = "www.example.com";
                            } else {
                                placeholder = Strings.translate("rules.geoPlaceholder");
                            }
                        } else if (typeForPlaceholder.equals("domainSuffix")) {
                            placeholder = "google.com";
                        } else {
                            placeholder = Strings.translate("rules.geoPlaceholder");
                        }
                        DialogComposables.OutlinedTextField(valueLabel, currentValue, onValueChange, placeholder, composer, 384, 0);
                        G.j_2.a(Strings.translate("rules.fieldAction"), null, dialogColors.textColor, k0.c_2.M(15), H0.k_2.i, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                        // The action picker always offers exactly two values, "direct" and
                        // "proxy", each with its localized label.
                        kotlin.Pair[] connOptions = new kotlin.Pair[2];
                        String directLabel = Strings.translate("conn.direct");
                        connOptions[0] = new kotlin.Pair("direct", directLabel);
                        String proxyLabel = Strings.translate("conn.proxy");
                        connOptions[1] = new kotlin.Pair("proxy", proxyLabel);
                        List connList = R2.n_2.Q(connOptions);
                        String selectedConn = (String) connState.getValue();
                        composer.T(5004770);
                        Object connSetter = composer.I();
                        if (connSetter == empty) {
                            connSetter = new StateSetter(connState, 15);
                            composer.d0(connSetter);
                        }
                        f3.c_2 onConnChange = (f3.c_2) connSetter;
                        composer.q(false);
                        NavComponents.Dropdown(connList, selectedConn, onConnChange, false, null, false, (runtime.Composer) composer, 384, 56);
                        // q(true) pairs with the W call that began the column.
                        composer.q(true);
                    }
                    return unit;
                }
            default:
                {
                    J.o_2 composer = (J.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    LocationStatus locationStatus = (LocationStatus) text;
                    if ((changed & 0x11) == 16 && composer.y()) {
                        composer.O();
                    } else if (((AppData) ((J.Z_2) secondary).getValue()).wifiPause && locationStatus != LocationStatus.Granted) {
                        composer.T(-370979571);
                        // Ordinal 1 selects the "wifi.needPermission" text, 2 selects
                        // "wifi.needBackground", and any other non-Granted ordinal selects
                        // "wifi.locationOff"; tapping the hint runs primary.
                        int ordinal = locationStatus.ordinal();
                        AppUtilsKt.ActionHint(Strings.translate(ordinal != 1 ? ordinal != 2 ? "wifi.locationOff" : "wifi.needBackground"
                                : "wifi.needPermission"), (f3.a_2) primary, composer, 0, 0);
                        composer.q(false);
                    } else {
                        composer.T(-370495878);
                        // A paused source shows the paused text, and a local source shows direct
                        // or active according to its direct flag. Any other source, including null
                        // because instanceof fails on it, shows the off text.
                        ProfileSource profileSource = ((TunnelState) ((J.V0) extra).getValue()).source;
                        String statusText;
                        if (profileSource instanceof PausedProfileSource) {
                            statusText = Strings.translate("wifi.statusPaused");
                        } else if (profileSource instanceof LocalProfileSource) {
                            statusText = Strings.translate(((LocalProfileSource) profileSource).direct ? "wifi.statusDirect" : "wifi.statusActive");
                        } else {
                            statusText = Strings.translate("wifi.statusOff");
                        }
                        AppUtilsKt.StatusHint(statusText, composer, 0);
                        composer.q(false);
                    }
                    return unit;
                }
        }
    }
}
