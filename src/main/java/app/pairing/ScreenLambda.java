/*
 * Bundles four composable bodies behind one type, selected by kind. Every body takes the composer
 * and a change-flag integer, skips through composer.O() under the same bit test, and returns
 * kotlin.Unit.INSTANCE. Kind 0 is the root: it stores screen, overlay and search state, derives a side panel
 * width from the container size, finds the current profile's router background and builds a
 * backdrop badge for it, then passes everything to DetailHeader, which leads on to AppContent.
 * Kind 1 wraps ProviderContent in a value read from a state handle. Kind 2 draws a custom policy's
 * icon. Any other kind calls u1.a_2.a with content from an ActionDispatcher.
 */
package app.pairing;

import app.compose.unit.UiHelpers;
import app.shared.model.Profile;
import app.shared.model.BackgroundRef;
import app.shared.model.ClientBundle;
import app.shared.model.LazyEndpoint;
import app.shared.model.RouterInfo;
import app.profile.ActionDispatcher;
import app.profile.AppData;
import app.profile.ProfileManager;
import app.proxy.ProxyScreenKt;
import app.router.ui.RuleListKt;
import app.settings.theme.BackdropLoader;
import app.settings.theme.DialogColors;
import app.settings.theme.ProgressInfo;
import app.settings.theme.ProgressValues;
import app.settings.theme.ShapeTokens;
import app.ui.screen.Defaults;
import app.ui.screen.ItemListState;
import app.ui.screen.LayoutDefaults;
import app.ui.screen.ProviderContent;
import app.ui.screen.Screen;
import app.ui.screen.StateBox;

import java.util.List;
import java.util.Map;

public final class ScreenLambda implements f3.e_2 {
    /**
     * The meaning of first and second depends on kind: a store and an AppData state handle for 0,
     * two state handles for 1, a ClientBundle and a custom policy (LazyEndpoint) for 2, and a List
     * and a ClientBundle otherwise.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ScreenLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The parameters are taken in the reverse of field order: the first argument is stored in
     * second, and the second in first.
     */
    public ScreenLambda(J.Z_2 second, J.Z_2 first) {
        kind = 1;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int kind = this.kind;
        J.U_2 empty = J.k_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    J.o_2 composer = (J.o_2) obj;
                    int changed = ((Number) obj2).intValue();
                    SyncManager store = (SyncManager) first;
                    // If the body is skipped here, none of the state below is created; it is
                    // created on the first non-skipped pass.
                    if ((changed & 3) == 2 && composer.y()) {
                        composer.O();
                    } else {
                        // The screen state starts at Home, and the overlay and search flags start
                        // false. Each is created once when its slot reads as empty and reused
                        // afterwards.
                        composer.T(1849434622);
                        Object rememberedScreen = composer.I();
                        if (rememberedScreen == empty) {
                            rememberedScreen = J.b_2.t(Screen.Home);
                            composer.d0(rememberedScreen);
                        }
                        J.Z_2 screenState = (J.Z_2) rememberedScreen;
                        Object rememberedOverlay = C2.a_2.h(1849434622, composer, false);
                        if (rememberedOverlay == empty) {
                            rememberedOverlay = J.b_2.t(Boolean.FALSE);
                            composer.d0(rememberedOverlay);
                        }
                        J.Z_2 overlayState = (J.Z_2) rememberedOverlay;
                        Object rememberedSearch = C2.a_2.h(1849434622, composer, false);
                        if (rememberedSearch == empty) {
                            rememberedSearch = J.b_2.t(Boolean.FALSE);
                            composer.d0(rememberedSearch);
                        }
                        J.Z_2 searchState = (J.Z_2) rememberedSearch;
                        composer.q(false);
                        DialogColors colors = ShapeTokens.currentColors(composer);
                        composer.T(1959406818);
                        // containerSize packs two ints into one long: the high 32 bits give the
                        // width and the low 32 bits give the height, each converted through
                        // density.n0.
                        long containerSize = ((t0.q0_2) (app.compose.platform.H0_2) composer.l(t0.e0_2.t)).a();
                        J.W0 localDensity = t0.e0_2.h;
                        P0.c_2 density = (P0.c_2) composer.l(localDensity);
                        float widthDp = density.n0((int) (containerSize >> 32));
                        float heightDp = density.n0((int) (containerSize & 0xffffffffL));
                        // The panel width is 0.8 times the height, raised to minPanelWidth if
                        // smaller. For example, a height of 400 gives 320, unless minPanelWidth
                        // exceeds 320.
                        P0.f_2 panelWidth = new P0.f_2(0.8F * heightDp);
                        float minPanelWidth = LayoutDefaults.minPanelWidth;
                        P0.f_2 minPanelDp = new P0.f_2(minPanelWidth);
                        if (panelWidth.compareTo(minPanelDp) < 0) {
                            panelWidth = minPanelDp;
                        }
                        // A side panel width is only used in landscape when the window is wider than the panel
                        P0.f_2 sidePanelWidth;
                        // Example: 900 by 400 gives a candidate of 320 (if that is at least the
                        // minimum); 900 is greater than 400 and greater than 320, so the side
                        // width is 320. For 400 by 900 the first test fails and the width is null.
                        if (Float.compare(widthDp, heightDp) > 0) {
                            float panelValue = panelWidth.e;
                            if (Float.compare(widthDp, panelValue) > 0) {
                                sidePanelWidth = new P0.f_2(panelValue);
                            } else {
                                sidePanelWidth = null;
                            }
                        } else {
                            sidePanelWidth = null;
                        }
                        composer.q(false);
                        // The argument passed here is the negation of colors.dark.
                        UiHelpers.SystemBars(!colors.dark);
                        composer.T(1849434622);
                        Object rememberedSize = composer.I();
                        if (rememberedSize == empty) {
                            // The size state starts at P0.l_2(0L). It is later written only
                            // through the StateSetter that DetailHeader attaches as its itemState
                            // callback.
                            rememberedSize = J.b_2.t(new P0.l_2(0L));
                            composer.d0(rememberedSize);
                        }
                        J.Z_2 sizeState = (J.Z_2) rememberedSize;
                        composer.q(false);
                        long size = ((P0.l_2) sizeState.getValue()).a;
                        boolean dark = colors.dark;
                        ProfileManager profiles = store.store;
                        composer.T(1134619774);
                        // Both values are observed through J.b_2.m; a change in either reaches the
                        // recompute test below through the showBackground, id, list, map and
                        // revision checks.
                        J.V0 dataState = J.b_2.m(profiles.dataFlow, composer);
                        J.V0 revisionState = J.b_2.m(store.revision, composer);
                        float densityValue = ((P0.c_2) composer.l(localDensity)).b();
                        boolean ready = ((AppData) dataState.getValue()).showBackground;
                        String currentId = ((AppData) dataState.getValue()).activeProfileId;
                        List profileList = ((AppData) dataState.getValue()).profiles;
                        Map subscriptions = ((AppData) dataState.getValue()).backgrounds;
                        int revision = ((Number) revisionState.getValue()).intValue();
                        composer.T(-1224400529);
                        // All checks use the non-short-circuit | operator, so each composer.h, i
                        // and f call runs on every pass, even after an earlier one reports a
                        // change.
                        boolean changedStore = composer.h(store) | composer.i(ready);
                        boolean changedData = composer.h(currentId) | changedStore | composer.h(profileList) | composer.h(subscriptions) | composer.f(revision);
                        Object rememberedSubscription = composer.I();
                        if (changedData || rememberedSubscription == empty) {
                            // The result is null if the background is switched off, there is no
                            // current profile, it has no router, the router id is null, or the
                            // map has no background for that id. Otherwise it holds the key in e
                            // and the background in f.
                            if (((AppData) dataState.getValue()).showBackground) {
                                AppData value = (AppData) dataState.getValue();
                                Profile profile = ProfileManager.findCurrentProfile(value);
                                if (profile != null) {
                                    RouterInfo subscription = profile.router;
                                    if (subscription != null) {
                                        String subscriptionKey = subscription.id;
                                        if (subscriptionKey != null) {
                                            BackgroundRef subscriptionInfo = (BackgroundRef) value.backgrounds.get(subscriptionKey);
                                            if (subscriptionInfo != null) {
                                                rememberedSubscription = new kotlin.Pair(subscriptionKey, subscriptionInfo);
                                            } else {
                                                rememberedSubscription = null;
                                            }
                                        } else {
                                            rememberedSubscription = null;
                                        }
                                    } else {
                                        rememberedSubscription = null;
                                    }
                                } else {
                                    rememberedSubscription = null;
                                }
                            } else {
                                rememberedSubscription = null;
                            }
                            // A null result is stored too, so a missing subscription stays cached
                            // until one of the checked inputs changes.
                            composer.d0(rememberedSubscription);
                        }
                        kotlin.Pair subscriptionEntry = (kotlin.Pair) rememberedSubscription;
                        composer.q(false);
                        String subscriptionId;
                        if (subscriptionEntry != null) {
                            subscriptionId = (String) subscriptionEntry.getFirst();
                        } else {
                            subscriptionId = null;
                        }
                        BackgroundRef info;
                        if (subscriptionEntry != null) {
                            info = (BackgroundRef) subscriptionEntry.getSecond();
                        } else {
                            info = null;
                        }
                        String label;
                        if (subscriptionId != null) {
                            // The stored image's key is looked up only when an id was found;
                            // otherwise it stays null, along with the id, info and count.
                            label = store.settings.getImageKey(subscriptionId);
                        } else {
                            label = null;
                        }
                        composer.T(1849434622);
                        Object rememberedBackdrop = composer.I();
                        if (rememberedBackdrop == empty) {
                            // The backdrop state starts null and is handed to BackdropLoader, the
                            // only place here that receives it.
                            rememberedBackdrop = J.b_2.t(null);
                            composer.d0(rememberedBackdrop);
                        }
                        J.Z_2 backdropState = (J.Z_2) rememberedBackdrop;
                        composer.q(false);
                        String count = info != null ? info.id : null;
                        // The keys given to J.b_2.i are id, label, count (the background's id),
                        // size, density and revision. The loader is rebuilt on its own inputs
                        // instead: id, label, size, store, info and density.
                        Object[] keys = new Object[6];
                        P0.l_2 sizeKey = new P0.l_2(size);
                        Float densityKey = densityValue;
                        Integer revisionKey = ((Number) revisionState.getValue()).intValue();
                        keys[0] = subscriptionId;
                        keys[1] = label;
                        keys[2] = count;
                        keys[3] = sizeKey;
                        keys[4] = densityKey;
                        keys[5] = revisionKey;
                        composer.T(-1224400529);
                        boolean changedKeys = composer.h(subscriptionId) | composer.h(label) | composer.g(size) | composer.j(store) | composer.h(info) | composer.e(densityValue);
                        Object rememberedLoader = composer.I();
                        if (changedKeys || rememberedLoader == empty) {
                            rememberedLoader = new BackdropLoader(subscriptionId, label, size, backdropState, store, info, densityValue, null);
                            composer.d0(rememberedLoader);
                        }
                        f3.e_2 loader = (f3.e_2) rememberedLoader;
                        composer.q(false);
                        // The loader and the six keys go to J.b_2.i together.
                        J.b_2.i(keys, loader, composer);
                        ProgressValues backdrop = (ProgressValues) backdropState.getValue();
                        ProgressInfo badge;
                        if (backdrop == null) {
                            composer.q(false);
                            badge = null;
                        } else if (info != null) {
                            // A badge needs both a backdrop value and a background. The stored
                            // background carries no tint strength, so the theme's tint is laid on
                            // at its own alpha (1).
                            badge = new ProgressInfo(backdrop.first, backdrop.second, 1.0F, dark, size);
                            composer.q(false);
                        } else {
                            composer.q(false);
                            badge = null;
                        }
                        P0.c_2 currentDensity = (P0.c_2) composer.l(localDensity);
                        composer.T(1849434622);
                        Object rememberedPadding = composer.I();
                        if (rememberedPadding == empty) {
                            // The padding state starts at P0.f_2(72). DetailHeader provides it as
                            // spacing and passes it on to AppContent as selectedId.
                            rememberedPadding = J.b_2.t(new P0.f_2(72));
                            composer.d0(rememberedPadding);
                        }
                        J.Z_2 paddingState = (J.Z_2) rememberedPadding;
                        Object rememberedItems = C2.a_2.h(1849434622, composer, false);
                        if (rememberedItems == empty) {
                            // The item list state and the style holder are each created once and
                            // kept across passes, like the state handles above.
                            rememberedItems = new ItemListState();
                            composer.d0(rememberedItems);
                        }
                        ItemListState itemListState = (ItemListState) rememberedItems;
                        Object rememberedStyle = C2.a_2.h(1849434622, composer, false);
                        if (rememberedStyle == empty) {
                            rememberedStyle = new StateBox();
                            composer.d0(rememberedStyle);
                        }
                        J.p0_2[] providedValues = new J.p0_2[2];
                        StateBox styleHolder = (StateBox) rememberedStyle;
                        composer.q(false);
                        providedValues[0] = Defaults.defaultStyle.a(styleHolder);
                        // The proxy data is the AppData held in second, not the value of
                        // dataState observed above.
                        providedValues[1] = ProxyScreenKt.getLocalProxyData().a((AppData) ((J.Z_2) second).getValue());
                        // Argument order matters here: sizeState goes in as DetailHeader's
                        // itemState, and the overlay, search and screen states take its
                        // countState, flagState and sizeState positions.
                        J.b_2.c(providedValues,
                                R.j_2.d(1853353307, new DetailHeader(colors, sizeState, badge, sidePanelWidth, itemListState, paddingState, currentDensity, (SyncManager) first, overlayState, searchState, screenState),
                                composer), composer, 56);
                    }
                    return unit;
                }
            case 1:
                {
                    J.o_2 composer = (J.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                        composer.O();
                    } else {
                        // second must hold a J.v_2 value; it is read on every non-skipped pass,
                        // and first is handed to ProviderContent with selector 0.
                        J.b_2.a((J.v_2) ((J.Z_2) second).getValue(), R.j_2.d(1160122891, new ProviderContent(0, (J.Z_2) first), composer), composer,
                                48);
                    }
                    return unit;
                }
            case 2:
                {
                    J.o_2 composer = (J.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                        composer.O();
                    } else {
                        // The custom policy's icon (its server field) is drawn from the bundle's
                        // view.
                        RuleListKt.RuleTypeIcon(((ClientBundle) first).view, ((LazyEndpoint) second).server, composer, 0);
                    }
                    return unit;
                }
            default:
                {
                    J.o_2 composer = (J.o_2) obj;
                    int changed = ((Number) obj2).intValue();
                    ClientBundle router = (ClientBundle) second;
                    List list = (List) first;
                    if ((changed & 3) == 2 && composer.y()) {
                        composer.O();
                    } else {
                        composer.T(-1633490746);
                        // The ActionDispatcher built with selector 12 is replaced only when
                        // composer.j reports a change for list or router, or when its slot is
                        // empty.
                        boolean changedArgs = composer.j(list) | composer.j(router);
                        Object rememberedContent = composer.I();
                        if (changedArgs || rememberedContent == empty) {
                            rememberedContent = new ActionDispatcher(12, list, router);
                            composer.d0(rememberedContent);
                        }
                        f3.c_2 content = (f3.c_2) rememberedContent;
                        composer.q(false);
                        // The remembered dispatcher is passed as the content callback, along with
                        // androidx.compose.foundation.layout.b_2.c and the flag values 6 and 510.
                        u1.a_2.a(6, 510, composer, null, androidx.compose.foundation.layout.b_2.c, content, null, null, null, null,
                                null, false);
                    }
                    return unit;
                }
        }
    }
}
