/*
 * Renders a card body in one of two layouts, chosen by which constructor was used. Variant 0 draws
 * a connection row: the host (rewritten for Google CN when the state says so), then either the
 * conn.direct label or a proxy chain label, then a line with network, destination and rule.
 * Variant 1 draws a region header with an auto-locate link, a dropdown of the active profile's
 * regions that calls ProfileManager.selectRegionGroup, and the group description. The shared
 * fields hold different types per variant, so each branch casts them back to what its constructor
 * stored.
 */
package app.connection.ui;

import app.compose.material.GeneralUtils;
import app.compose.material.LazyProviders;
import app.i18n.Strings;
import app.pairing.SyncManager;
import app.profile.AppData;
import app.profile.ProfileManager;
import app.proxy.ProxyGroups;
import app.proxy.api.KernelConnection;
import app.proxy.ui.ProxyLabels;
import app.route.GoogleCnRewrite;
import app.settings.components.AppUtilsKt;
import app.settings.theme.DialogColors;
import app.shared.model.RegionGroup;
import app.ui.screen.NavComponents;

import J.Z_2;
import J.l0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Locale;

import t.d0_2;
import t.f0_2;
import kotlin.jvm.internal.Intrinsics;

/** Card content: variant 0 shows one connection, variant 1 the region selector. */
public final class RegionCard implements f3.f_2 {
    public final int variant;
    /**
     * Holds the KernelConnection in variant 0 and the SyncManager in variant 1.
     */
    public final Object owner;
    /**
     * Holds the chain label text in variant 0, which may be null, and the selected RegionGroup in
     * variant 1.
     */
    public final Object detail;
    /**
     * Variant 0 uses this to show the conn.direct label. Variant 1 uses it to disable the
     * auto-locate link, and also passes it to Dropdown.
     */
    public final boolean primaryFlag;
    public final DialogColors colors;
    /**
     * Variant 0 uses this to choose between conn.viaProxy and conn.proxy. Variant 1 uses it to
     * disable the auto-locate link.
     */
    public final boolean secondaryFlag;
    /**
     * Holds the ProxyGroups for the chain label in variant 0 and the auto-locate click action in
     * variant 1.
     */
    public final Object source;
    /**
     * Holds a Boolean for the host rewrite in variant 0 and the AppData used to find the active
     * group in variant 1. Pairing it with the wrong variant fails at the cast.
     */
    public final Z_2 state;

    /**
     * Connection-row constructor (variant 0). ProxyItemContent passes whether the connection's
     * chains contain its query as the direct flag.
     */
    public RegionCard(KernelConnection kernelConnection, DialogColors dialogColors, boolean direct, boolean viaProxy, String chain, ProxyGroups proxyGroups, Z_2 hostState) {
        this.variant = 0;
        this.owner = kernelConnection;
        this.colors = dialogColors;
        this.primaryFlag = direct;
        this.secondaryFlag = viaProxy;
        this.detail = chain;
        this.source = proxyGroups;
        this.state = hostState;
    }

    /**
     * Region-selector constructor (variant 1). The field order differs from the other constructor,
     * so argument positions don't line up between the two.
     */
    public RegionCard(SyncManager syncManager, RegionGroup regionGroup, boolean primaryFlag, DialogColors dialogColors, boolean secondaryFlag, f3.a_2 action, Z_2 appState) {
        this.variant = 1;
        this.owner = syncManager;
        this.detail = regionGroup;
        this.primaryFlag = primaryFlag;
        this.colors = dialogColors;
        this.secondaryFlag = secondaryFlag;
        this.source = action;
        this.state = appState;
    }

    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                J.o_2 composer = (J.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                KernelConnection kernelConnection = (KernelConnection) this.owner;
                // The same skip rule as elsewhere applies: masked changed flags equal to 16 plus
                // composer.y() true mean only O() runs.
                if ((changed & 17) != 16 || !composer.y()) {
                    String chain = (String) this.detail;
                    ProxyGroups proxyGroups = (ProxyGroups) this.source;
                    // This opens a row node. It is created through nodeFactory when composer.O is
                    // set and reused through g0() otherwise. Then the measure policy, locals and
                    // modifier are written. The compound hash is written only when inserting or
                    // when the stored value differs from compoundKey. The q(true) after the label
                    // branch closes this node.
                    f0_2 rowPolicy = d0_2.a(t.j_2.a, V.c_2.o, composer, 48);
                    int compoundKey = composer.P;
                    l0_2 localMap = composer.n();
                    V.p_2 modifier = V.a_2.c(composer, V.m_2.a);
                    s0.j_2.c.getClass();
                    s0.h_2 nodeFactory = s0.i_2.b;
                    composer.W();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    J.b_2.x(composer, s0.i_2.f, rowPolicy);
                    J.b_2.x(composer, s0.i_2.e, localMap);
                    s0.g_2 setCompoundHash = s0.i_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.I(), compoundKey)) {
                        GeneralUtils.configureWithGroup(compoundKey, composer, compoundKey, setCompoundHash);
                    }
                    J.b_2.x(composer, s0.i_2.d, modifier);
                    if (!(1.0F > 0.0)) {
                        u.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill gives the host text the width left over by the label that
                    // follows it.
                    G.j_2.a(GoogleCnRewrite.rewriteHostForGoogleCn(kernelConnection.host, (Boolean) this.state.getValue()), new LayoutWeightElement(1.0f, true), this.colors.textColor, k0.c_2.M(14), H0.k_2.i, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
                    // Each alternative is wrapped in T(key) and q(false) with its own key. A new
                    // alternative needs a distinct key and a matching q(false).
                    if (this.primaryFlag) {
                        composer.T(-1297816330);
                        G.j_2.a(Strings.translate("conn.direct"), null, this.colors.mutedText, k0.c_2.M(12), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3072, 3072, 122866);
                        composer.q(false);
                    } else {
                        composer.T(-1297812844);
                        ProxyLabels.ProxyChainLabel(0, composer, proxyGroups, Strings.translate(this.secondaryFlag ? "conn.viaProxy" : "conn.proxy"), chain);
                        composer.q(false);
                    }
                    // This closes the row opened above. The detail line below is therefore outside
                    // the row.
                    composer.q(true);
                    // The network is upper-cased with Locale.ROOT, so the result doesn't depend on
                    // the device locale. For example, "tcp" gives "TCP <destination> · <rule>".
                    String network = kernelConnection.network.toUpperCase(Locale.ROOT);
                    // The destination gets the same rewrite as the host, driven by the same state
                    // value.
                    G.j_2.a(network + " " + GoogleCnRewrite.rewriteHostForGoogleCn(kernelConnection.destination, (Boolean) this.state.getValue()) + " · " + kernelConnection.rule, null, this.colors.mutedText, k0.c_2.L(11.5d), null, null, 0L, null, 0L, 0, false, 2, 0, null, composer, 3072, 3072, 122866);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                J.o_2 composer = (J.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                SyncManager syncManager = (SyncManager) this.owner;
                RegionGroup regionGroup = (RegionGroup) this.detail;
                if ((changed & 17) != 16 || !composer.y()) {
                    f3.a_2 onClick = (f3.a_2) this.source;
                    t.L_2 arrangement = t.j_2.a;
                    // The outer header row is opened the same way as in variant 0. The setters are
                    // kept in locals so that the nested link row below can reuse them.
                    f0_2 rowPolicy = d0_2.a(arrangement, V.c_2.n, composer, 48);
                    int compoundKey = composer.P;
                    l0_2 localMap = composer.n();
                    V.m_2 modifierCompanion = V.m_2.a;
                    V.p_2 modifier = V.a_2.c(composer, modifierCompanion);
                    s0.j_2.c.getClass();
                    s0.h_2 nodeFactory = s0.i_2.b;
                    composer.W();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    s0.g_2 setMeasurePolicy = s0.i_2.f;
                    J.b_2.x(composer, setMeasurePolicy, rowPolicy);
                    s0.g_2 setLocals = s0.i_2.e;
                    J.b_2.x(composer, setLocals, localMap);
                    s0.g_2 setCompoundHash = s0.i_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.I(), compoundKey)) {
                        GeneralUtils.configureWithGroup(compoundKey, composer, compoundKey, setCompoundHash);
                    }
                    s0.g_2 setModifier = s0.i_2.d;
                    J.b_2.x(composer, setModifier, modifier);
                    G.j_2.a(Strings.translate("home.region"), null, this.colors.mutedText, k0.c_2.M(13), H0.k_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    if (!(1.0F > 0.0)) {
                        u.a_2.a("invalid weight; must be greater than zero");
                    }
                    // A weight-1 element fills the space between the region label and the link
                    // that follows.
                    t.c_2.d(composer, new LayoutWeightElement(1.0f, true));
                    // Auto-locate is clickable only when neither flag is set.
                    boolean clickable = !this.primaryFlag && !this.secondaryFlag;
                    // A disabled link is drawn in mutedText instead of accent, for example while
                    // primaryFlag is true.
                    long linkColor = clickable ? this.colors.accent : this.colors.mutedText;
                    // gap (12) is used twice: in the link's modifier and in the modifier of the
                    // icon drawn beside the link text.
                    float gap = 12;
                    // The click action fires only when clickable is true, and it is the action
                    // stored by the variant-1 constructor.
                    V.p_2 linkModifier = AppUtilsKt.clickable(androidx.compose.foundation.layout.b_2.n(modifierCompanion, gap, 0.0f, 0.0f, 0.0f, 14), clickable, null, onClick, 6);
                    // This opens a second row nested inside the header, using the same
                    // create-or-reuse steps as the outer row.
                    f0_2 linkPolicy = d0_2.a(arrangement, V.c_2.o, composer, 48);
                    int linkKey = composer.P;
                    l0_2 linkLocalMap = composer.n();
                    V.p_2 linkMaterialized = V.a_2.c(composer, linkModifier);
                    composer.W();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    J.b_2.x(composer, setMeasurePolicy, linkPolicy);
                    J.b_2.x(composer, setLocals, linkLocalMap);
                    if (composer.O || !Intrinsics.areEqual(composer.I(), linkKey)) {
                        GeneralUtils.configureWithGroup(linkKey, composer, linkKey, setCompoundHash);
                    }
                    J.b_2.x(composer, setModifier, linkMaterialized);
                    G.j_2.a(Strings.translate("home.autoLocate"), null, linkColor, k0.c_2.M(13), H0.k_2.i, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    NavComponents.IconLabel(LazyProviders.getFactory15(), null, androidx.compose.foundation.layout.b_2.p(androidx.compose.foundation.layout.b_2.n(modifierCompanion, 3, 0.0f, 0.0f, 0.0f, 14), gap), linkColor, (runtime.Composer) composer, 384, 2);
                    // The first q(true) closes the link row and the second closes the header row.
                    // Both must stay to keep the node nesting balanced.
                    composer.q(true);
                    composer.q(true);
                    ProfileManager profileManager = syncManager.store;
                    AppData appData = (AppData) this.state.getValue();
                    profileManager.getClass();
                    // Regions come from the active group of the current AppData. Each becomes an
                    // option of id and name in the current language, so an empty list gives an
                    // empty dropdown.
                    Iterable regions = ProfileManager.getActiveGroup(appData).groups;
                    ArrayList options = new ArrayList(R2.o_2.V(regions, 10));
                    for (RegionGroup group : (Iterable<RegionGroup>) regions) {
                        options.add(new kotlin.Pair(group.id, group.localizedName(Strings.currentLanguage())));
                    }
                    String selectedId = regionGroup.id;
                    ProfileManager store = syncManager.store;
                    // The selectRegionGroup callback is remembered. It is rebuilt only when
                    // composer.j reports store as changed or the stored slot equals J.k_2.a, and
                    // it is saved with d0 so that recompositions reuse it.
                    composer.T(5004770);
                    boolean storeChanged = composer.j(store);
                    Object remembered = composer.I();
                    if (storeChanged || remembered == J.k_2.a) {
                        remembered = new B.T0_2(1, store, ProfileManager.class, "selectRegionGroup", "selectRegionGroup(Ljava/lang/String;)V", 0, 0, 2);
                        composer.d0(remembered);
                    }
                    g3.g_2 selectRegion = (g3.g_2) remembered;
                    composer.q(false);
                    // primaryFlag reaches the dropdown as well as disabling the link above.
                    NavComponents.Dropdown(options, selectedId, (f3.c_2) selectRegion, this.primaryFlag, null, false, (runtime.Composer) composer, 0, 48);
                    // The description line is drawn in secondaryText only when o3.n_2.x0 returns
                    // false for it.
                    if (!o3.n_2.x0(regionGroup.description)) {
                        G.j_2.a(regionGroup.description, null, this.colors.textSecondary, k0.c_2.M(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    }
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
