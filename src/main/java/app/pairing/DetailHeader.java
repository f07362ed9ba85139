/*
 * Lays out the detail frame. An outer box with a background in details.border reports its
 * positioning through a StateSetter on itemState and draws an optional backdrop from badge. An
 * inner content box is either fixed to width or fills the available space. The inner box provides
 * four values and then hands off to AppContent. Argument order matters: countState, flagState and
 * sizeState become AppContent's showOverlay, showSearch and currentScreen, and paddingState
 * becomes both the provided spacing and AppContent's selectedId.
 */
package app.pairing;

import app.settings.theme.BackdropBlur;
import app.settings.theme.DialogColors;
import app.settings.theme.ProgressInfo;
import app.ui.screen.ItemListState;
import app.ui.screen.LayoutDefaults;
import app.ui.screen.ModifierFactoryLambda;
import app.ui.screen.NavComponents;
import app.ui.screen.PageStates;
import kotlin.jvm.internal.Intrinsics;

public final class DetailHeader implements f3.e_2 {
    public final DialogColors details;
    public final J.Z_2 itemState;
    public final ProgressInfo badge;
    public final P0.f_2 width;
    public final ItemListState navState;
    public final J.Z_2 paddingState;
    public final P0.c_2 density;
    public final SyncManager store;
    public final J.Z_2 countState;
    public final J.Z_2 flagState;
    public final J.Z_2 sizeState;

    public DetailHeader(DialogColors details, J.Z_2 itemState, ProgressInfo badge,
                        P0.f_2 width, ItemListState navState, J.Z_2 paddingState,
                        P0.c_2 density, SyncManager store, J.Z_2 countState,
                        J.Z_2 flagState, J.Z_2 sizeState) {
        this.details = details;
        this.itemState = itemState;
        this.badge = badge;
        this.width = width;
        this.navState = navState;
        this.paddingState = paddingState;
        this.density = density;
        this.store = store;
        this.countState = countState;
        this.flagState = flagState;
        this.sizeState = sizeState;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        J.o_2 composer = (J.o_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.O();
        } else {
            // The StateSetter on itemState is created only when the stored slot is empty, so every
            // pass attaches the same callback instance.
            composer.T(5004770);
            Object rememberedValue = composer.I();
            if (rememberedValue == J.k_2.a) {
                rememberedValue = new StateSetter(this.itemState, 0);
                composer.d0(rememberedValue);
            }
            f3.c_2 onPositioned = (f3.c_2) rememberedValue;
            composer.q(false);
            // The positioning callback is attached before the background, and both wrap
            // androidx.compose.foundation.layout.b_2.c.
            V.p_2 backgroundModifier = androidx.compose.foundation.a_2.a(androidx.compose.ui.layout.a_2.c(androidx.compose.foundation.layout.b_2.c,
                    onPositioned), this.details.border, graphics.A_2.a);
            // ModifierFactoryLambda.composedInstance is added last through V.a_2.a, after the
            // background.
            V.p_2 modifier = V.a_2.a(backgroundModifier, ModifierFactoryLambda.composedInstance);
            V.h_2 center = V.c_2.e;
            q0.G_2 measurePolicy = t.n_2.d(center, false);
            int compoundKey = composer.P;
            J.l0_2 localMap = composer.n();
            V.p_2 materialized = V.a_2.c(composer, modifier);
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
            if (composer.O || !Intrinsics.areEqual(composer.I(), compoundKey)) {
                C2.a_2.u(compoundKey, composer, compoundKey, setCompoundKey);
            }
            s0.g_2 setModifier = s0.i_2.d;
            J.b_2.x(composer, setModifier, materialized);
            composer.T(1565154318);
            ProgressInfo progressInfo = this.badge;
            // A null badge skips the backdrop entirely; the surrounding T and q calls still run,
            // so both cases go through the same sequence.
            if (progressInfo != null) {
                BackdropBlur.renderBackdrop(progressInfo, composer, 0);
            }
            composer.q(false);
            V.h_2 centerStart = V.c_2.i;
            // The content box is aligned at V.c_2.i and then extended with
            // androidx.compose.foundation.layout.b_2.b, before the width choice below is added.
            V.p_2 alignedModifier = androidx.compose.foundation.layout.a_2.a.a(centerStart).c(androidx.compose.foundation.layout.b_2.b);
            V.m_2 modifierCompanion = V.m_2.a;
            P0.f_2 dp = this.width;
            // Fixed width when a side panel width was computed, otherwise fill the available width
            V.p_2 contentModifier = alignedModifier.c(dp != null ? androidx.compose.foundation.layout.b_2.t(modifierCompanion, dp.e)
                    : androidx.compose.foundation.layout.b_2.c(modifierCompanion, 1.0F));
            q0.G_2 contentMeasurePolicy = t.n_2.d(center, false);
            int contentCompoundKey = composer.P;
            J.l0_2 contentLocalMap = composer.n();
            V.p_2 contentMaterialized = V.a_2.c(composer, contentModifier);
            composer.W();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }
            J.b_2.x(composer, setMeasurePolicy, contentMeasurePolicy);
            J.b_2.x(composer, setLocalMap, contentLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.I(), contentCompoundKey)) {
                C2.a_2.u(contentCompoundKey, composer, contentCompoundKey, setCompoundKey);
            }
            J.b_2.x(composer, setModifier, contentMaterialized);
            // Four values are provided to everything composed by AppContent: the panel width
            // (possibly null), the badge (possibly null) for the blur cache, a spacing value and
            // navState.
            J.p0_2[] providedValues = new J.p0_2[4];
            providedValues[0] = LayoutDefaults.LocalPanelWidth.a(dp);
            providedValues[1] = BackdropBlur.blurCache.a(progressInfo);
            J.z_2 localSpacing = NavComponents.LocalSpacing;
            J.Z_2 paddingState = this.paddingState;
            // The spacing is the value in paddingState as read on this pass, wrapped in a new
            // P0.f_2, not the state handle itself.
            float padding = ((P0.f_2) paddingState.getValue()).e;
            providedValues[2] = localSpacing.a(new P0.f_2(padding));
            J.W0 pageStateProvider = PageStates.pageStateProvider;
            ItemListState navState = this.navState;
            providedValues[3] = pageStateProvider.a(navState);
            // AppContent receives navState as its drawer state. paddingState goes in as
            // selectedId, the same handle that AppContent's tab bar positioning callback receives.
            J.b_2.c(providedValues, R.j_2.d(1772087719, new AppContent(this.density, this.store, navState, this.countState, this.flagState, this.sizeState, paddingState), composer), composer, 56);
            composer.q(true);
            composer.q(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
