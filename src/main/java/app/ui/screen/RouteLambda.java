/*
 * Builds one of five composable bodies, picked by variant and run against a receiver scope and a
 * composer: a clickable modifier that shrinks on press, the DNS status block of a route sheet, a
 * site list inside an animated visibility, a header band with an optional mode switcher, and the
 * home page's region card. The three Object fields and the flag mean something different in each variant,
 * so the variant must match the types the constructor stored. invoke returns the new Modifier for
 * variant 0 and Unit for the rest. Remembered values live in composer slots, so the order of
 * rememberedValue reads inside each group must stay fixed between recompositions.
 */
package app.ui.screen;

import animation.EasingCurve;
import animation.FloatAnimations;
import animation.TweenConfig;
import app.compose.material.GeneralUtils;
import app.compose.unit.UiHelpers;
import app.connection.ui.RouteComposables;
import app.i18n.Strings;
import app.pairing.SyncManager;
import app.profile.ActionDispatcher;
import app.profile.AppData;
import app.profile.ProfileManager;
import app.profile.StateAction;
import app.route.PredictDns;
import app.route.ExitConfig;
import app.route.RouteDns;
import app.route.RouteViewModel;
import app.settings.components.AppUtilsKt;
import app.settings.theme.DialogColors;
import app.settings.theme.GlassDefaults;
import app.shared.model.Profile;
import collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import collections.CollectionsKt2;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import flow.handler.MethodReference;
import functions.Action;
import functions.ComposableAction;
import functions.ComposableSheet;
import functions.DropCallback;
import graphics.E_2;
import indication.PressIndication;
import interaction.InteractionSource;
import interaction.PressCollector;
import internal.Function1Ref;
import kotlin.jvm.internal.Intrinsics;
import lazylist.ItemScope;
import material.BasicText;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerOps;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.MutableState2;
import scope.CardScope;
import scope.SheetScope;
import semantics.SemanticRole;
import text.StringBytes;
import ui.Modifier;
import ui.ModifierCompanion;
import visibility.VisibilityScope;
import java.util.ArrayList;
import java.util.List;

public final class RouteLambda implements ComposableSheet {
    /**
     * Selects the branch in invoke: 0 is the modifier, 1 the DNS block, 2 the site list, 3 the
     * header band, and any other value the region card. If the variant does not match the stored
     * objects, the first cast in the branch throws ClassCastException.
     */
    public final int variant;
    /**
     * Per variant: the shape (E_2), RouteDns (may be null), RouteViewModel, Profile (may be null),
     * SyncManager.
     */
    public final Object first;
    /**
     * Per variant: the role, DialogColors, List of sites, SyncManager, CoroutineScope.
     */
    public final Object second;
    /**
     * In variant 0 it enables both the press scale and the click. In variant 1 it picks the VPN or
     * the direct wording. The other variants pass it through to the child composable.
     */
    public final boolean flag;
    /**
     * Per variant: the click Action, RouteViewModel, DropCallback, MutableState2 holding AppData,
     * MutableState2 holding a Boolean.
     */
    public final Object third;

    /**
     * Same fields as the next constructor; only the parameter order differs, so callers pick one
     * by argument position and must pass a variant that matches the stored types.
     */
    public RouteLambda(Object first, Object second, boolean flag, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    public RouteLambda(Object first, boolean flag, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes variant 0, so the objects given here are exactly the ones the modifier branch casts.
     */
    public RouteLambda(boolean flag, E_2 colors, SemanticRole role, Action onClick) {
        this.variant = 0;
        this.flag = flag;
        this.first = colors;
        this.second = role;
        this.third = onClick;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        switch (this.variant) {
            case 0: {
                Modifier modifier = (Modifier) receiver;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                E_2 textFieldColors = (E_2) this.first;
                // The receiver is the modifier being composed; this branch returns a new Modifier
                // chained onto it instead of Unit.
                Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                composer.startGroup(1043191806);
                composer.startGroup(1849434622);
                // Remembering the InteractionSource keeps one instance across recompositions, so
                // the press collector and the clickable share the same stream.
                Object remembered = composer.rememberedValue();
                EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
                if (remembered == emptyMarker) {
                    remembered = new InteractionSource();
                    composer.updateRememberedValue(remembered);
                }
                InteractionSource interactionSource = (InteractionSource) remembered;
                composer.endGroup(false);
                // The press state starts false and is handed to the PressCollector built below.
                Object rememberedState = composer.rememberedValue();
                if (rememberedState == emptyMarker) {
                    rememberedState = ComposerOps.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedState);
                }
                MutableState2 pressed = (MutableState2) rememberedState;
                Object rememberedCollector = composer.rememberedValue();
                if (rememberedCollector == emptyMarker) {
                    rememberedCollector = new PressCollector(interactionSource, pressed, null);
                    composer.updateRememberedValue(rememberedCollector);
                }
                // The effect is keyed on the remembered interactionSource, so it is not relaunched
                // as long as that instance stays the same.
                ComposerOps.launchedEffect(composer, (ComposableAction) rememberedCollector, interactionSource);
                // Target scale is 0.97 only while pressed and flag is true. For example, a press
                // with flag false keeps 1.0, so a disabled control does not shrink.
                float f = ((Boolean) pressed.getValue()).booleanValue() && this.flag ? 0.97f : 1.0f;
                EasingCurve easing = GlassDefaults.lightGlass;
                // Animates toward the target over a 160 ms tween with the light-glass easing; the
                // resulting state is read by the layer callback.
                MutableState scale = FloatAnimations.animateFloat(f, new TweenConfig(160, easing), "press", composer, 3120, 20);
                composer.startGroup(-1633490746);
                // Bitwise OR instead of || makes both changed checks run every time.
                boolean layerChanged = composer.changed(scale) | composer.changed(textFieldColors);
                Object rememberedLayer = composer.rememberedValue();
                // The layer callback is rebuilt when the animated state or the colors object
                // changes, and is reused otherwise.
                if (layerChanged || rememberedLayer == emptyMarker) {
                    rememberedLayer = new ActionDispatcher(6, textFieldColors, scale);
                    composer.updateRememberedValue(rememberedLayer);
                }
                DropCallback dropCallback = (DropCallback) rememberedLayer;
                composer.endGroup(false);
                Modifier a = androidx.compose.ui.graphics.a_2.a(modifier, dropCallback);
                PressIndication indication = (PressIndication) composer.consume(androidx.compose.foundation.d_2.a);
                SemanticRole role = (SemanticRole) this.second;
                Action action = (Action) this.third;
                // The clickable uses the same remembered interaction source, so the presses it
                // reports drive the scale animation. flag also enables or disables the click.
                Modifier clickable = AppUtilsKt.combinedClickable(a, interactionSource, indication, this.flag, role, action, 8);
                // Closes the outer group opened at entry; start and end calls must stay balanced
                // on every path.
                composer.endGroup(false);
                return clickable;
            }
            case 1: {
                SheetScope sheetScope = (SheetScope) receiver;
                Composer composer2 = (Composer) composerArg;
                int intValue = ((Number) changed).intValue();
                RouteDns routeDns = (RouteDns) this.first;
                Intrinsics.checkNotNullParameter(sheetScope, "$this$Stage");
                // When the changed bits masked by 17 equal 16 and the composer allows skipping,
                // the whole body is skipped. For example, changed = 16 skips, while changed = 17
                // gives 17 and renders.
                if ((intValue & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startGroup(-1968757083);
                    // With no DNS data yet, only a dash placeholder is shown, and the group is
                    // closed before returning.
                    if (routeDns == null) {
                        RouteComposables.showSubtitle("\u2014", composer2, 6);
                        composer2.endGroup(false);
                    } else {
                        List addresses = routeDns.addresses;
                        composer2.endGroup(false);
                        RouteComposables.showLabel(Strings.translate("route.dnsPhone"), false, 0L, composer2, 0, 6);
                        // The caption wording follows flag: the VPN text when true, the direct
                        // text when false.
                        RouteComposables.showCaption(Strings.translate(this.flag ? "route.dnsPhoneVpn" : "route.dnsPhoneDirect"), false, 0L, composer2, 0, 6);
                        // With no addresses, the error hint from routeDns is shown in muted 12 sp
                        // text, or a translated no-address message when the hint is null.
                        if (addresses.isEmpty()) {
                            composer2.startGroup(-901626262);
                            String errorHint = routeDns.error;
                            BasicText.text(errorHint == null ? Strings.translate("route.dnsNoAddress") : errorHint, null, ((DialogColors) this.second).mutedText, UiHelpers.intToSp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                            composer2.endGroup(false);
                        } else {
                            composer2.startGroup(-901480128);
                            // Shows at most three addresses joined by two spaces and adds an
                            // ellipsis when there are more. For example, five addresses show the
                            // first three plus an ellipsis; exactly three show no ellipsis.
                            RouteComposables.showCaption(GeneralUtils.concat2(CollectionsKt.joinToString(CollectionsKt.take(addresses, 3), "  ", "", "", -1, "...", null), addresses.size() > 3 ? "  \u2026" : ""), true, 0L, composer2, 48, 4);
                            // The view model's current result may be null, and then the default
                            // range below applies.
                            ExitConfig value = (ExitConfig) ((RouteViewModel) this.third).exitConfig.getValue();
                            // Falls back to the default fake-IP range when none is configured.
                            PredictDns dns = value != null ? value.dns : null;
                            String fakeIpRange = dns != null ? dns.fakeRange : null;
                            // An empty string counts as unset, the same as null.
                            if (fakeIpRange == null || fakeIpRange.length() == 0) {
                                fakeIpRange = "198.18.0.0/16";
                            }
                            if (!addresses.isEmpty()) {
                                // The loop stops at the first address that is inside the fake
                                // range or starts with fc00:, so the fake-resolution caption
                                // appears at most once however many addresses match.
                                for (String address : (List<String>) addresses) {
                                    if (RouteComposables.inIpv4Cidr(address, fakeIpRange) || kotlin.text.StringsKt.startsWith(address, "fc00:", false)) {
                                        RouteComposables.showCaption(Strings.translate("route.dnsResolvedFake"), false, 0L, composer2, 0, 6);
                                        break;
                                    }
                                }
                            }
                            composer2.endGroup(false);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                VisibilityScope visibilityScope = (VisibilityScope) receiver;
                Composer composer3 = (Composer) composerArg;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                RouteViewModel routeViewModel = (RouteViewModel) this.first;
                List list = (List) this.second;
                DropCallback dropCallback2 = (DropCallback) this.third;
                // Only delegates: the visibility scope is null-checked, and the site list gets the
                // stored model, list, flag and callback with zero changed flags.
                RouteComposables.showSiteList(routeViewModel, list, this.flag, (f3.c_2) dropCallback2, composer3, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                CardScope cardScope = (CardScope) receiver;
                Composer composer4 = (Composer) composerArg;
                int intValue2 = ((Number) changed).intValue();
                Profile profile = (Profile) this.first;
                Intrinsics.checkNotNullParameter(cardScope, "$this$NavyBand");
                // If the caller left the receiver bits (mask 6) unset, they become 4 when
                // cardScope changed and 2 otherwise. For example, changed 16 with an unchanged
                // scope gives 18; 18 & 19 is 18, so the body can skip.
                int dirty = (intValue2 & 6) == 0 ? intValue2 | (composer4.changed(cardScope) ? 4 : 2) : intValue2;
                if ((dirty & 19) == 18 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    float endPadding = 10;
                    Modifier iconModifier = androidx.compose.foundation.layout.b_2.p(androidx.compose.foundation.layout.b_2.n(ModifierCompanion.INSTANCE, 0.0f, 0.0f, endPadding, 0.0f, 11), 30);
                    NavComponents.AdaptiveIcon(iconModifier, true, composer4, 54, 0);
                    // The title fills the remaining width of the band after the icon.
                    ComposeScreens.showTextLabel("Open-Box", cardScope.fillWidth(true), composer4, 6, 0);
                    // With no profile, only the icon and title are shown.
                    if (profile != null) {
                        ProfileManager profileManager = ((SyncManager) this.second).store;
                        AppData value2 = (AppData) ((MutableState2) this.third).getValue();
                        profileManager.getClass();
                        Intrinsics.checkNotNullParameter(value2, "data");
                        Iterable iterable = value2.profiles;
                        // Collects the kind of every stored profile so the distinct kinds can be
                        // counted.
                        ArrayList arrayList = new ArrayList<>(CollectionsKt2.sizeOrDefault(iterable, 10));
                        for (Profile item : (Iterable<Profile>) iterable) {
                            arrayList.add(item.kind);
                        }
                        // The mode switcher appears only when the profiles have more than one
                        // kind. For example, kinds share, share, router form a set of two and show
                        // it; all share gives one and hides it.
                        if (CollectionsKt.toSet(arrayList).size() > 1) {
                            List modes = ArraysKt.listOf(new Pair[]{new Pair("share", Strings.translate("mode.share")), new Pair("router", Strings.translate("mode.local"))});
                            String str3 = "share";
                            // The selection is router only when the kind equals router exactly;
                            // any other kind, null included, maps to share.
                            if (Intrinsics.areEqual(profile.kind, "router")) {
                                str3 = "router";
                            }
                            SyncManager syncManager = (SyncManager) this.second;
                            composer4.startGroup(5004770);
                            boolean managerChanged = composer4.changedInstance(syncManager);
                            Object rememberedSwitch = composer4.rememberedValue();
                            // The switchMode reference is rebuilt only when a different
                            // SyncManager instance arrives, so the sheet keeps a stable callback
                            // across recompositions.
                            if (managerChanged || rememberedSwitch == ComposerEmpty.EMPTY) {
                                MethodReference switchMode = new MethodReference(1, syncManager, SyncManager.class, "switchMode", "switchMode(Ljava/lang/String;)V", 0, 0, 1);
                                composer4.updateRememberedValue(switchMode);
                                rememberedSwitch = switchMode;
                            }
                            Function1Ref function1Ref = (Function1Ref) rememberedSwitch;
                            composer4.endGroup(false);
                            // Choosing an entry calls switchMode with the selected key, share or
                            // router; flag is passed to the sheet unchanged.
                            ComposeScreens.showSelectionSheet(modes, str3, (f3.c_2) function1Ref, this.flag, composer4, 0, 0);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer5 = (Composer) composerArg;
                int intValue3 = ((Number) changed).intValue();
                SyncManager syncManager2 = (SyncManager) this.first;
                CoroutineScope appScope = (CoroutineScope) this.second;
                MutableState mutableState = (MutableState2) this.third;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Same skip rule as the DNS branch: changed bits masked by 17 equal to 16, while
                // skipping, skip the body.
                if ((intValue3 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    SyncManager rowManager = (SyncManager) this.first;
                    // Unboxing throws NullPointerException if the state holds null, so the state
                    // must always carry a Boolean.
                    boolean booleanValue = (Boolean) mutableState.getValue();
                    composer5.startGroup(-1746271574);
                    // The toggle action is rebuilt when either the scope or the manager instance
                    // changes.
                    boolean toggleChanged = composer5.changedInstance(appScope) | composer5.changedInstance(syncManager2);
                    Object rememberedToggle = composer5.rememberedValue();
                    if (toggleChanged || rememberedToggle == ComposerEmpty.EMPTY) {
                        rememberedToggle = new StateAction(appScope, mutableState, syncManager2, 3);
                        composer5.updateRememberedValue(rememberedToggle);
                    }
                    Action toggleAction = (Action) rememberedToggle;
                    composer5.endGroup(false);
                    // The card's auto-locate is off while the flag (tunnel busy) or the state (a
                    // locate running) is set; its click runs the remembered StateAction.
                    UiHelpers.ActiveConfigCard(rowManager, this.flag, booleanValue, toggleAction);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
