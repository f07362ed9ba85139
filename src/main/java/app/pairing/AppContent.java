/*
 * Renders the main app body from the composer and an integer of change flags, using seven state
 * handles supplied by the caller. Unless skipped, it builds a box padded by two inset values.
 * Inside, it picks exactly one screen from the overlay flag, the search flag (with a non-null
 * query) and the current Screen value. While neither flag is set, it adds a bottom-aligned tab bar
 * whose StateSetter writes back to currentScreen. ResetAction instances, each bound to one of the
 * two flags, are handed to the overlay, search and settings screens. After the box it always emits
 * the pairing dialog, the drawer items and the top bar title.
 */
package app.pairing;

import app.compose.unit.UiHelpers;
import app.connection.SizeModifiers;
import app.profile.ActionDispatcher;
import app.search.SearchQuery;
import app.settings.components.AppScreens;
import app.ui.policy.ActionHandler;
import app.ui.policy.RoutingUtils;
import app.ui.screen.ItemListState;
import app.ui.screen.NavComponents;
import app.ui.screen.PageStates;
import app.ui.screen.Screen;

import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are shared state handles or plain values fixed at construction; e reads them on every
 * call and writes to none of them directly.
 */
public final class AppContent implements f3.e_2 {
    public final P0.c_2 density;
    public final SyncManager store;
    public final ItemListState drawerState;
    public final J.Z_2 showOverlay;
    public final J.Z_2 showSearch;
    public final J.Z_2 currentScreen;
    public final J.Z_2 selectedId;

    public AppContent(P0.c_2 density, SyncManager store, ItemListState drawerState,
                      J.Z_2 showOverlay, J.Z_2 showSearch,
                      J.Z_2 currentScreen, J.Z_2 selectedId) {
        this.density = density;
        this.store = store;
        this.drawerState = drawerState;
        this.showOverlay = showOverlay;
        this.showSearch = showSearch;
        this.currentScreen = currentScreen;
        this.selectedId = selectedId;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        J.o_2 composer = (J.o_2) obj;
        // When the low two bits of obj2 equal 2 and composer.y() is true, only composer.O() runs,
        // so the whole body, including the dialog, drawer items and title, is left out for that
        // call.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.O();
        } else {
            t.k0_2 systemInsets = t.L_2.e(composer).k;
            // The first padding uses inset k from t.L_2.e(composer) together with t.c_2.g; the
            // result wraps androidx.compose.foundation.layout.b_2.c.
            t.V_2 systemPadding = new t.V_2(systemInsets, t.c_2.g);
            V.p_2 modifier = t.p0_2.a(androidx.compose.foundation.layout.b_2.c, systemPadding);
            t.b_2 imeInsets = t.L_2.e(composer).c;
            // The second padding takes the modifier built above as its input, so inset c and the
            // value 32 are layered on top of the first padding rather than replacing it.
            V.p_2 paddedModifier = t.p0_2.a(modifier, new t.V_2(imeInsets, 32));
            V.h_2 center = V.c_2.e;
            q0.G_2 measurePolicy = t.n_2.d(center, false);
            // Each box in this file follows the same order: read the compound key and local map,
            // materialize the modifier, create a node with nodeFactory when composer.O is set
            // (otherwise call g0), then write the measure policy, local map, compound key and
            // modifier.
            int compoundKey = composer.P;
            J.l0_2 localMap = composer.n();
            V.p_2 materialized = V.a_2.c(composer, paddedModifier);
            s0.h_2 nodeFactory = s0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }
            s0.g_2 setMeasurePolicy = s0.i_2.f;
            J.b_2.x(composer, setMeasurePolicy, measurePolicy);
            s0.g_2 setLocalMap = s0.i_2.e;
            J.b_2.x(composer, setLocalMap, localMap);
            s0.g_2 setCompoundKey = s0.i_2.g;
            // The compound key is written only when composer.O is set or the stored value differs
            // from compoundKey, so an unchanged key is not written again.
            if (composer.O || !Intrinsics.areEqual(composer.I(), compoundKey)) {
                C2.a_2.u(compoundKey, composer, compoundKey, setCompoundKey);
            }
            s0.g_2 setModifier = s0.i_2.d;
            J.b_2.x(composer, setModifier, materialized);
            // The query and the flag values are read once here and reused by the branch tests
            // below; a null query blocks the search screen even when showSearch is true.
            SyncManager store = this.store;
            SearchQuery query = store.context.searchQuery;
            J.Z_2 showOverlay = this.showOverlay;
            boolean overlayVisible = (Boolean) showOverlay.getValue();
            J.Z_2 currentScreen = this.currentScreen;
            J.Z_2 showSearch = this.showSearch;
            J.U_2 empty = J.k_2.a;
            // Branches are tried in priority order: overlay, then search, then Home, Nodes, Conn,
            // then anything else. For example, overlay false, search true and query null fall
            // through to the Screen checks, so the Home section still renders.
            if (overlayVisible) {
                composer.T(-1879499741);
                composer.T(5004770);
                Object rememberedValue = composer.I();
                // The ResetAction is built only when the stored slot equals the empty marker, so
                // later passes reuse the same instance instead of allocating one per call.
                if (rememberedValue == empty) {
                    rememberedValue = new ResetAction(showOverlay, 0);
                    composer.d0(rememberedValue);
                }
                f3.a_2 onDismiss = (f3.a_2) rememberedValue;
                composer.q(false);
                UiHelpers.WifiScreen(store, onDismiss);
                composer.q(false);
            } else if ((Boolean) showSearch.getValue() && query != null) {
                composer.T(-1879495986);
                composer.T(5004770);
                Object rememberedValue = composer.I();
                if (rememberedValue == empty) {
                    rememberedValue = new ResetAction(showSearch, 1);
                    composer.d0(rememberedValue);
                }
                f3.a_2 onDismiss = (f3.a_2) rememberedValue;
                composer.q(false);
                app.ui.policy.AppRouting.AppRoutingScreen(store, query, onDismiss, composer, 384);
                composer.q(false);
            } else if ((Screen) currentScreen.getValue() == Screen.Home) {
                composer.T(-1879492418);
                UiHelpers.ConfigScreen(store);
                composer.q(false);
            } else if ((Screen) currentScreen.getValue() == Screen.Nodes) {
                composer.T(-1879490305);
                ActionHandler.PolicyScreen(store, composer, 0);
                composer.q(false);
            } else if ((Screen) currentScreen.getValue() == Screen.Conn) {
                composer.T(-1879488187);
                SizeModifiers.ConnectionScreen(store, composer, 0);
                composer.q(false);
            } else {
                composer.T(-1879486170);
                composer.T(5004770);
                Object rememberedValue = composer.I();
                if (rememberedValue == empty) {
                    rememberedValue = new ResetAction(showOverlay, 2);
                    composer.d0(rememberedValue);
                }
                f3.a_2 action = (f3.a_2) rememberedValue;
                // The second callback's slot is read through C2.a_2.h with the same key and then
                // checked against the empty marker in the same way as the first.
                Object rememberedValue2 = C2.a_2.h(5004770, composer, false);
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new ResetAction(showSearch, 3);
                    composer.d0(rememberedValue2);
                }
                f3.a_2 searchAction = (f3.a_2) rememberedValue2;
                composer.q(false);
                app.settings.components.SettingsPages.SettingsScreen(store, action, searchAction, composer, 432);
                composer.q(false);
            }
            composer.q(true);
            composer.T(-2125677176);
            // The tab bar is only shown while neither the overlay nor the search screen is open
            if (!(Boolean) showOverlay.getValue() && !(Boolean) showSearch.getValue()) {
                V.h_2 bottomCenter = V.c_2.l;
                V.p_2 alignedModifier = androidx.compose.foundation.layout.a_2.a.a(bottomCenter);
                composer.T(-1633490746);
                P0.c_2 density = this.density;
                // changed reflects whether density differs from the previous pass. When it does, a
                // new ActionDispatcher capturing the current density and selectedId is stored, so
                // the positioning callback does not keep an old density.
                boolean changed = composer.h(density);
                Object rememberedValue = composer.I();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ActionDispatcher(3, density, this.selectedId);
                    composer.d0(rememberedValue);
                }
                f3.c_2 onPositioned = (f3.c_2) rememberedValue;
                composer.q(false);
                // The bar's modifier is built in order: bottom-center alignment, then the
                // positioning callback, then padding from inset e.
                V.p_2 barModifier = t.p0_2.a(androidx.compose.ui.layout.a_2.c(alignedModifier, onPositioned), t.L_2.e(composer).e);
                q0.G_2 barMeasurePolicy = t.n_2.d(center, false);
                int barCompoundKey = composer.P;
                J.l0_2 barLocalMap = composer.n();
                V.p_2 barMaterialized = V.a_2.c(composer, barModifier);
                composer.W();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.g0();
                }
                J.b_2.x(composer, setMeasurePolicy, barMeasurePolicy);
                J.b_2.x(composer, setLocalMap, barLocalMap);
                if (composer.O || !Intrinsics.areEqual(composer.I(), barCompoundKey)) {
                    C2.a_2.u(barCompoundKey, composer, barCompoundKey, setCompoundKey);
                }
                J.b_2.x(composer, setModifier, barMaterialized);
                // The tab bar receives the screen value read during this pass. Its selection
                // callback is one StateSetter on currentScreen, created once and reused
                // afterwards.
                Screen screen = (Screen) currentScreen.getValue();
                composer.T(5004770);
                Object rememberedSetter = composer.I();
                if (rememberedSetter == empty) {
                    rememberedSetter = new StateSetter(currentScreen, 1);
                    composer.d0(rememberedSetter);
                }
                f3.c_2 onSelect = (f3.c_2) rememberedSetter;
                composer.q(false);
                NavComponents.TabBar(screen, onSelect, (runtime.Composer) composer, 48);
                composer.q(true);
            }
            composer.q(false);
            // These three calls sit outside both the screen branch and the tab bar condition, so
            // they run whenever the body is not skipped.
            AppScreens.PairingDialog(store, composer, 0);
            PageStates.renderItems(this.drawerState, composer, 6);
            RoutingUtils.TopBarTitle(0, composer);
        }
        // Both the skipped and the full path return the same kotlin.Unit.INSTANCE value.
        return kotlin.Unit.INSTANCE;
    }
}
