/*
 * Renders the profile list card: a header row with a title and an add button, an empty-list
 * message when AppData has no profiles, then one row per profile. Each row resolves a node, a
 * ServerCard, a display name and a protocol through viewModel.store and ShareLinkParser.
 * It then shows a mode badge, server details, an optional warning icon, an optional sync button
 * and a delete button that every row has. All shared state arrives as MutableState fields set at
 * construction. Click handlers (ResetAction, SetValueAction, LaunchAction) are stored through
 * the composer and rebuilt only when nothing is stored yet or composer.j returns true for a
 * captured input. isEditing disables every button while it is true.
 */
package app.list;

import app.compose.material.GeneralUtils;
import app.compose.material.LazyProviders;
import app.i18n.Strings;
import app.pairing.ResetAction;
import app.pairing.SyncManager;
import app.profile.AppData;
import app.profile.ProfileManager;
import app.settings.components.AppUtilsKt;
import app.settings.theme.DialogColors;
import app.shared.model.LinkInfo;
import app.shared.model.NetworkRules;
import app.shared.model.Profile;
import app.shared.model.RouterInfo;
import app.shared.model.ServerCard;
import app.shared.model.ShareLinkParser;
import app.shared.model.ShareNode;
import app.ui.screen.NavComponents;

import J.MutableState;
import J.U_2;
import J.V0;
import J.h0_2;
import J.l0_2;

import kotlin.Unit;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

import q0.G_2;

import kotlinx.coroutines.CoroutineScope;

import t.L_2;
import t.d0_2;
import t.f0_2;

/**
 * Instances are invoked with three untyped arguments: the card scope, the composer and an int of
 * change flags. invoke casts each one and always returns Unit.INSTANCE.
 */
public final class ProfilesCardContent implements Function3 {

    /**
     * Supplies textColor, mutedColor, iconColor, warningColor and accentColor for every text, icon
     * and spinner in the card.
     */
    public final DialogColors colors;
    /**
     * Read as a Boolean in many places. While it is true, the add, warning, sync and delete
     * buttons are built with enabled false, and the add and sync icons are dimmed.
     */
    public final MutableState isEditing;
    /**
     * Only captured by the add button's KeyActions handler; this class never reads or writes it
     * directly.
     */
    public final MutableState importState;
    /**
     * Holds the AppData whose profiles list drives both the empty message and the per-profile
     * loop. It is read again for each ProfileManager lookup rather than once per row.
     */
    public final V0 profilesState;
    /**
     * Fixed for the lifetime of this instance, and combined with isEditing to decide whether the
     * sync button is enabled and fully tinted.
     */
    public final boolean canSync;
    /**
     * Passed only to the sync LaunchAction, and checked with composer.j so that a different scope
     * forces a new sync handler.
     */
    public final CoroutineScope scope;
    /**
     * Source of the ProfileManager (its store), which resolves the node, card and node name for every row. The
     * sync handler also captures it.
     */
    public final SyncManager viewModel;
    /**
     * Given to the warning icon's SetValueAction handler; not read here.
     */
    public final MutableState editingProfile;
    /**
     * Holds the id of the profile whose sync is shown as in progress. When it equals profile.id,
     * that row shows a spinner instead of the sync icon. It is also passed to
     * the sync LaunchAction.
     */
    public final MutableState activeProfileId;
    /**
     * Given to the delete button's SetValueAction handler; not read here.
     */
    public final MutableState pendingDelete;

    public ProfilesCardContent(DialogColors colors, MutableState isEditing, MutableState importState, MutableState profilesState, boolean canSync, CoroutineScope scope, SyncManager viewModel, MutableState editingProfile, MutableState activeProfileId, MutableState pendingDelete) {
        this.colors = colors;
        this.isEditing = isEditing;
        this.importState = importState;
        this.profilesState = profilesState;
        this.canSync = canSync;
        this.scope = scope;
        this.viewModel = viewModel;
        this.editingProfile = editingProfile;
        this.activeProfileId = activeProfileId;
        this.pendingDelete = pendingDelete;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        t.v_2 cardScope = (t.v_2) scopeArg;
        J.o_2 composer = (J.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        V.h_2 center = V.c_2.i;
        V.g_2 centerVertically = V.c_2.o;
        Intrinsics.checkNotNullParameter(cardScope, "$this$ObCard");
        // When both conditions hold, composer.O() is the only call made and nothing below runs, so
        // no state is read in that pass.
        if ((changed & 0x11) == 16 && composer.y()) {
            composer.O();
        } else {
            // Header row: title and add button
            f0_2 headerPolicy = d0_2.a(t.j_2.a, centerVertically, composer, 48);
            // Every nested row, column and box below repeats this order. First the policy, hash,
            // locals and modifier are captured, then composer.W() runs and composer.O picks
            // composer.m or composer.g0. After that the policy, locals, hash and modifier are
            // stored, with the hash going through GeneralUtils.configureWithGroup only when composer.O
            // is set or the stored value differs.
            int headerHash = composer.P;
            l0_2 headerLocals = composer.n();
            V.m_2 modifier = V.m_2.a;
            V.p_2 headerModifier = V.a_2.c(composer, modifier);
            s0.j_2.c.getClass();
            s0.h_2 headerConstructor = s0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(headerConstructor);
            } else {
                composer.g0();
            }
            J.b_2.x(composer, s0.i_2.f, headerPolicy);
            J.b_2.x(composer, s0.i_2.e, headerLocals);
            s0.g_2 headerSetHash = s0.i_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.I(), headerHash)) {
                GeneralUtils.configureWithGroup(headerHash, composer, headerHash, headerSetHash);
            }
            J.b_2.x(composer, s0.i_2.d, headerModifier);
            String title = Strings.translate("settings.config");
            DialogColors colors = this.colors;
            long titleColor = colors.textColor;
            long titleSize = k0.c_2.M(15);
            H0.k_2 titleWeight = H0.k_2.i;
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            // The title takes weight 1.0 with fill true, so it absorbs the row's spare width and
            // pushes the add icon to the far end.
            G.j_2.a(title, new LayoutWeightElement(1.0F, true), titleColor, titleSize, titleWeight, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 199680, 0, 131024);
            X3.e_2 addIcon = (X3.e_2) LazyProviders.factory25.getValue();
            String addLabel = Strings.translate("settings.addConfig");
            MutableState isEditing = this.isEditing;
            // Example: with isEditing true the add icon uses mutedColor and addEnabled is false;
            // with isEditing false it uses iconColor and is clickable.
            long addTint = ((Boolean) isEditing.getValue()).booleanValue() ? colors.mutedText : colors.contentColor;
            A.d_2 addShape = A.e_2.a;
            boolean addEnabled = !(Boolean) isEditing.getValue();
            composer.T(5004770);
            Object addClick = composer.I();
            U_2 empty = J.k_2.a;
            // The add handler captures only importState, so it is created once, while the stored
            // value still equals the empty sentinel, and reused on every later pass.
            if (addClick == empty) {
                addClick = new ResetAction(importState, 19);
                composer.d0(addClick);
            }
            Function0 onAdd = (Function0) addClick;
            composer.q(false);
            V.p_2 addModifier = AppUtilsKt.pressClickable(modifier, addShape, addEnabled, onAdd, 12);
            float padding = 4;
            V.p_2 paddedAdd = androidx.compose.foundation.layout.b_2.j(addModifier, padding);
            float iconSize = 20;
            NavComponents.IconLabel(addIcon, addLabel, androidx.compose.foundation.layout.b_2.p(paddedAdd, iconSize), addTint,
                    (runtime.Composer) composer, 0, 0);
            composer.q(true);
            composer.T(-816835724);
            V0 profilesState = this.profilesState;
            // Only the message is conditional. With an empty list the loop below runs zero times,
            // so the card shows the header plus this text.
            if (((AppData) profilesState.getValue()).profiles.isEmpty()) {
                G.j_2.a(
                        Strings.translate("settings.configEmpty"),
                        null,
                        colors.mutedText,
                        k0.c_2.M(12),
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3072,
                        0,
                        131058
                );
            }
            composer.q(false);
            // A Divider comes before every profile row, including the first, so one separates the
            // header from the list; there is no trailing divider.
            for (Profile profile : (List<Profile>) ((AppData) profilesState.getValue()).profiles) {
                AppUtilsKt.divider(0, composer);
                // Each row holds a weighted column and then an optional sync box and a delete box.
                // The column has the name line on top and, below it, a line with the mode badge
                // and ServerDetails.
                V.p_2 rowModifier = androidx.compose.foundation.layout.b_2.c(modifier, 1.0F);
                L_2 horizontal = t.j_2.a;
                f0_2 rowPolicy = d0_2.a(horizontal, centerVertically, composer, 48);
                int rowHash = composer.P;
                l0_2 rowLocals = composer.n();
                V.p_2 rowMaterialized = V.a_2.c(composer, rowModifier);
                s0.j_2.c.getClass();
                s0.h_2 nodeConstructor = s0.i_2.b;
                composer.W();
                if (composer.O) {
                    composer.m(nodeConstructor);
                } else {
                    composer.g0();
                }
                s0.g_2 setPolicy = s0.i_2.f;
                J.b_2.x(composer, setPolicy, rowPolicy);
                s0.g_2 setLocals = s0.i_2.e;
                J.b_2.x(composer, setLocals, rowLocals);
                s0.g_2 setKeyHash = s0.i_2.g;
                if (composer.O || !Intrinsics.areEqual(composer.I(), rowHash)) {
                    GeneralUtils.configureWithGroup(rowHash, composer, rowHash, setKeyHash);
                }
                s0.g_2 setModifier = s0.i_2.d;
                J.b_2.x(composer, setModifier, rowMaterialized);
                if (!(1.0F > 0.0)) {
                    u.a_2.a("invalid weight; must be greater than zero");
                }
                LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
                t.u_2 columnPolicy = t.t_2.a(t.j_2.b, V.c_2.q, composer, 0);
                int columnHash = composer.P;
                l0_2 columnLocals = composer.n();
                V.p_2 columnModifier = V.a_2.c(composer, weightElement);
                composer.W();
                if (composer.O) {
                    composer.m(nodeConstructor);
                } else {
                    composer.g0();
                }
                J.b_2.x(composer, setPolicy, columnPolicy);
                J.b_2.x(composer, setLocals, columnLocals);
                if (composer.O || !Intrinsics.areEqual(composer.I(), columnHash)) {
                    GeneralUtils.configureWithGroup(columnHash, composer, columnHash, setKeyHash);
                }
                J.b_2.x(composer, setModifier, columnModifier);
                String type = profile.kind;
                boolean rotated = profile.rotated;
                String profileType = profile.kind;
                // Router profiles never get a node, so they also never get a node name or a
                // protocol below. Other profiles ask ProfileManager.findActiveNode, and the code
                // below handles a null node.
                boolean isRouter = Intrinsics.areEqual(type, "router");
                Collection addresses = null;
                SyncManager manager = viewModel;
                ShareNode node;
                if (isRouter) {
                    node = null;
                } else {
                    ProfileManager profileManager = manager.store;
                    AppData data = (AppData) profilesState.getValue();
                    // Calling getClass() on the field throws NullPointerException if
                    // profileManager is null, before the static findActiveNode call is made.
                    profileManager.getClass();
                    node = ProfileManager.findActiveNode(profile, data);
                }
                ServerCard card;
                // The card source follows the same router test: getRouterCard for router profiles,
                // and getCard with the possibly null node otherwise.
                if (Intrinsics.areEqual(profileType, "router")) {
                    card = manager.store.getProfileInfo(profile, (AppData) profilesState.getValue());
                } else {
                    card = manager.store.getNodeInfo(profile, node, (AppData) profilesState.getValue());
                }
                f0_2 namePolicy = d0_2.a(horizontal, centerVertically, composer, 48);
                int nameHash = composer.P;
                l0_2 nameLocals = composer.n();
                V.p_2 nameModifier = V.a_2.c(composer, modifier);
                composer.W();
                if (composer.O) {
                    composer.m(nodeConstructor);
                } else {
                    composer.g0();
                }
                J.b_2.x(composer, setPolicy, namePolicy);
                J.b_2.x(composer, setLocals, nameLocals);
                if (composer.O || !Intrinsics.areEqual(composer.I(), nameHash)) {
                    GeneralUtils.configureWithGroup(nameHash, composer, nameHash, setKeyHash);
                }
                J.b_2.x(composer, setModifier, nameModifier);
                // Node name first, then a non-blank card title, then the profile's own name
                String name;
                // Worked cases: a node whose getNodeName result is non-null uses that name and
                // skips the rest. With node null and card null, name is first set to null and then
                // profile.name replaces it. A card.title for which o3.n_2.x0 returns true is
                // discarded in the same way.
                if (node == null || (name = manager.store.getNodeTitle(profile, node, (AppData) profilesState.getValue())) == null) {
                    if (card == null || (name = card.name) == null || o3.n_2.x0(name)) {
                        name = null;
                    }
                    if (name == null) {
                        name = profile.name;
                    }
                }
                long nameColor = colors.textColor;
                long nameSize = k0.c_2.M(15);
                H0.k_2 nameWeight = H0.k_2.i;
                if (!(1.0F > 0.0)) {
                    u.a_2.a("invalid weight; must be greater than zero");
                }
                // Unlike the title, the name uses weight with fill false, so it does not have to
                // fill its share and the warning icon still fits after it.
                G.j_2.a(name, new LayoutWeightElement(1.0F, false), nameColor, nameSize, nameWeight, null, 0L, null, 0L, 2,
                        false, 1, 0, null, composer, 199680, 3120, 120784);
                composer.T(-136531195);
                // Shown when either flag is set. If both are set, rotated wins and the label is
                // profile.rotated.
                if (profile.unpaired || rotated) {
                    X3.e_2 warningIcon = LazyProviders.getFactory13();
                    h0_2 stringsLocal = Strings.language;
                    String warningLabel = Strings.translate(rotated ? "profile.rotated" : "profile.unpaired");
                    long warningTint = colors.warning;
                    V.p_2 warningModifier = androidx.compose.foundation.layout.b_2.n(modifier, 2, 0.0F, 0.0F, 0.0F, 14);
                    A.d_2 warningShape = A.e_2.a;
                    boolean warningEnabled = !(Boolean) isEditing.getValue();
                    composer.T(-1633490746);
                    boolean profileChanged = composer.j(profile);
                    Object warningClick = composer.I();
                    // The handler is rebuilt when composer.j(profile) returns true or nothing is
                    // stored yet, so it always captures the current profile. Selector 0 pairs it
                    // with editingProfile, while the delete button uses selector 1 with
                    // pendingDelete.
                    if (profileChanged || warningClick == empty) {
                        warningClick = new SetValueAction(profile, editingProfile, 0);
                        composer.d0(warningClick);
                    }
                    Function0 onWarning = (Function0) warningClick;
                    composer.q(false);
                    NavComponents.IconLabel(
                            warningIcon,
                            warningLabel,
                            androidx.compose.foundation.layout.b_2.p(androidx.compose.foundation.layout.b_2.j(
                                    AppUtilsKt.pressClickable(warningModifier, warningShape, warningEnabled, onWarning, 12), padding), 18),
                            warningTint,
                            (runtime.Composer) composer,
                            0,
                            0
                    );
                }
                composer.q(false);
                composer.q(true);
                V.p_2 badgeModifier = androidx.compose.foundation.layout.b_2.n(modifier, 0.0F, 2, 0.0F, 0.0F, 13);
                f0_2 badgePolicy = d0_2.a(t.j_2.g(6), centerVertically, composer, 54);
                int badgeHash = composer.P;
                l0_2 badgeLocals = composer.n();
                V.p_2 badgeMaterialized = V.a_2.c(composer, badgeModifier);
                composer.W();
                if (composer.O) {
                    composer.m(nodeConstructor);
                } else {
                    composer.g0();
                }
                J.b_2.x(composer, setPolicy, badgePolicy);
                J.b_2.x(composer, setLocals, badgeLocals);
                if (composer.O || !Intrinsics.areEqual(composer.I(), badgeHash)) {
                    GeneralUtils.configureWithGroup(badgeHash, composer, badgeHash, setKeyHash);
                }
                J.b_2.x(composer, setModifier, badgeMaterialized);
                // The badge text is mode.local for router profiles and mode.share for all others.
                NavComponents.Caption(Strings.translate(Intrinsics.areEqual(profileType, "router") ? "mode.local" : "mode.share"),
                        0L, 0L, (runtime.Composer) composer, 0, 6);
                String protocol;
                // Protocol is non-null only when a node exists and ShareLinkParser.parseLink accepts
                // node.link; protocolLabel then turns it into a label. Otherwise ServerDetails
                // receives null.
                if (node != null) {
                    manager.store.getClass();
                    LinkInfo link = ShareLinkParser.parseLink(node.link);
                    if (link != null) {
                        protocol = ShareLinkParser.protocolLabel(link.scheme);
                    } else {
                        protocol = null;
                    }
                } else {
                    protocol = null;
                }
                app.settings.components.SettingsPages.ServerDetails(card, protocol, composer, 0);
                composer.q(true);
                composer.q(true);
                RouterInfo router = profile.router;
                // Profiles without router info leave addresses null, which hides the sync button.
                if (router != null) {
                    String primary = router.getUrl();
                    String secondary = router.pub;
                    // A secondary address that NetworkRules.urlPattern rejects is replaced with null
                    // before both are handed to R2.l_2.b1. The primary is passed exactly as
                    // getUrl() returns it.
                    if (!NetworkRules.urlPattern.matches(secondary)) {
                        secondary = null;
                    }
                    addresses = R2.l_2.b1(new String[]{primary, secondary});
                }
                // Sync appears only with a non-empty address collection and, for router profiles,
                // a non-null pairing (sync). Example: a router profile with addresses but a null pairing
                // gets no sync box, while a share profile with the same addresses does.
                int showSync = addresses != null && !addresses.isEmpty()
                        && (!Intrinsics.areEqual(profileType, "router") || profile.sync != null) ? 1 : 0;
                composer.T(1619244101);
                if (showSync != 0) {
                    V.p_2 syncSize = androidx.compose.foundation.layout.b_2.p(modifier, 36);
                    A.d_2 syncShape = A.e_2.a;
                    boolean editing = (Boolean) isEditing.getValue();
                    boolean canSync = this.canSync;
                    // Clickability and the icon's tint use the same test, so a disabled sync
                    // button is always the dimmed one.
                    boolean syncEnabled = !editing && canSync;
                    composer.T(-1224400529);
                    CoroutineScope coroutineScope = this.scope;
                    // The non-short-circuit | runs all three composer.j checks on every pass. A
                    // true result for scope, profile or manager rebuilds the
                    // sync LaunchAction.
                    boolean syncChanged = composer.j(coroutineScope) | composer.j(profile) | composer.j(manager);
                    Object syncClick = composer.I();
                    MutableState syncingId = activeProfileId;
                    if (syncChanged || syncClick == empty) {
                        LaunchAction notifier = new LaunchAction(
                                profile,
                                manager,
                                coroutineScope,
                                isEditing,
                                syncingId,
                                1
                        );
                        composer.d0(notifier);
                        syncClick = notifier;
                    }
                    Function0 onSync = (Function0) syncClick;
                    composer.q(false);
                    V.p_2 syncModifier = AppUtilsKt.pressClickable(syncSize, syncShape, syncEnabled, onSync, 12);
                    G_2 syncPolicy = t.n_2.d(center, false);
                    int syncHash = composer.P;
                    l0_2 syncLocals = composer.n();
                    V.p_2 syncMaterialized = V.a_2.c(composer, syncModifier);
                    composer.W();
                    if (composer.O) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.g0();
                    }
                    J.b_2.x(composer, setPolicy, syncPolicy);
                    J.b_2.x(composer, setLocals, syncLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.I(), syncHash)) {
                        GeneralUtils.configureWithGroup(syncHash, composer, syncHash, setKeyHash);
                    }
                    J.b_2.x(composer, setModifier, syncMaterialized);
                    // The spinner replaces the icon only for the profile whose id matches
                    // activeProfileId; other rows keep their sync icon at the same time.
                    if (Intrinsics.areEqual((String) syncingId.getValue(), profile.id)) {
                        composer.T(-149673166);
                        NavComponents.Spinner(16, colors.accent, (runtime.Composer) composer, 6);
                        composer.q(false);
                    } else {
                        composer.T(-344842630);
                        X3.e_2 syncIcon = LazyProviders.getFactory27();
                        String syncLabel = Strings.translate("settings.sync");
                        long syncColor = colors.textColor;
                        // Example: with canSync true and not editing, 1.0 is passed to c0.n_2.b;
                        // editing or canSync false passes 0.35, matching the disabled click state.
                        long syncTint = c0.n_2.b(!((Boolean) isEditing.getValue()).booleanValue() && canSync ? 1.0F : 0.35F, syncColor);
                        NavComponents.IconLabel(syncIcon, syncLabel, androidx.compose.foundation.layout.b_2.p(modifier, 19), syncTint,
                                (runtime.Composer) composer, 384, 0);
                        composer.q(false);
                    }
                    composer.q(true);
                    // t.c_2.d gets a modifier built from padding (4) by b_2.t and is placed
                    // between the sync box and the delete box, so it appears only when sync does.
                    t.c_2.d(composer, androidx.compose.foundation.layout.b_2.t(modifier, padding));
                }
                composer.q(false);
                V.p_2 deleteSize = androidx.compose.foundation.layout.b_2.p(modifier, 36);
                A.d_2 deleteShape = A.e_2.a;
                // Delete is present on every row, unlike sync and warning. Only its click is gated
                // by isEditing, and its tint stays mutedColor either way.
                boolean deleteEnabled = !(Boolean) isEditing.getValue();
                composer.T(-1633490746);
                boolean deleteChanged = composer.j(profile);
                Object deleteClick = composer.I();
                if (deleteChanged || deleteClick == empty) {
                    deleteClick = new SetValueAction(profile, pendingDelete, 1);
                    composer.d0(deleteClick);
                }
                Function0 onDelete = (Function0) deleteClick;
                composer.q(false);
                V.p_2 deleteModifier = AppUtilsKt.pressClickable(deleteSize, deleteShape, deleteEnabled, onDelete, 12);
                G_2 deletePolicy = t.n_2.d(center, false);
                int deleteHash = composer.P;
                l0_2 deleteLocals = composer.n();
                V.p_2 deleteMaterialized = V.a_2.c(composer, deleteModifier);
                composer.W();
                if (composer.O) {
                    composer.m(nodeConstructor);
                } else {
                    composer.g0();
                }
                J.b_2.x(composer, setPolicy, deletePolicy);
                J.b_2.x(composer, setLocals, deleteLocals);
                if (composer.O || !Intrinsics.areEqual(composer.I(), deleteHash)) {
                    GeneralUtils.configureWithGroup(deleteHash, composer, deleteHash, setKeyHash);
                }
                J.b_2.x(composer, setModifier, deleteMaterialized);
                X3.e_2 deleteIcon = (X3.e_2) LazyProviders.factory4.getValue();
                String deleteLabel = Strings.translate("settings.delete");
                long deleteTint = colors.mutedText;
                NavComponents.IconLabel(deleteIcon, deleteLabel, androidx.compose.foundation.layout.b_2.p(modifier, iconSize),
                        deleteTint, (runtime.Composer) composer, 384, 0);
                composer.q(true);
                composer.q(true);
            }
        }
        // Unit.INSTANCE is returned on both the skip path and the full path.
        return Unit.INSTANCE;
    }
}
