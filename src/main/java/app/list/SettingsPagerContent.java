/*
 * Renders one page of a settings pager. The page index picks a background holder, a padded column
 * node is built, and the column is filled with either the first or the second settings page. Page
 * 0 gets the view model and both content actions; every other index gets the second page with only
 * the view model.
 */
package app.list;

import app.pairing.SyncManager;

import app.compose.core.Action;

import app.compose.core.ValueCallback;

import app.compose.runtime.Applier;

import app.compose.runtime.Composer;

import app.compose.runtime.ComposerOps;

import app.compose.node.NodeApplier;

import app.compose.node.NodeConstructor;

import app.compose.layout.ArrangementSpec;

import app.compose.layout.ColumnLayout;


import app.compose.layout.MeasurePolicy;

import app.compose.material.GeneralUtils;

import app.compose.pager.PagerModifiers;

import app.compose.ui.Alignment;

import app.compose.ui.ComposedModifier;

import app.compose.ui.Modifier;

import app.settings.components.SettingsPages;

import app.settings.theme.ShapeTokens;

import app.ui.screen.NavComponents;

import app.playback.PagerScope;

import app.compose.holder.ModifierHolder;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsPagerContent implements ValueCallback {
    public final Action firstContent;
    public final ModifierHolder firstPageBackground;
    public final Action secondContent;
    public final ModifierHolder secondPageBackground;
    public final SyncManager viewModel;

    public SettingsPagerContent(ModifierHolder firstPageBackground,
            ModifierHolder secondPageBackground, SyncManager viewModel, Action firstContent,
            Action secondContent) {
        this.firstPageBackground = firstPageBackground;
        this.secondPageBackground = secondPageBackground;
        this.viewModel = viewModel;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    @Override
    public final Object invoke(Object r9, Object r10, Object r11, Object changed) {
        PagerScope pagerScope = (PagerScope) r9;
        int page = ((Number) r10).intValue();
        Composer composer = (Composer) r11;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        // Only page 0 uses firstPageBackground. Any other index, for example 1 or 2, uses
        // secondPageBackground.
        ModifierHolder background = (page == 0) ? this.firstPageBackground : this.secondPageBackground;
        Modifier pagerModifier = PagerModifiers.chainModifier(androidx.compose.foundation.layout.b_2.c, background);
        // pagePadding is passed to both b_2 helpers. The bottom value for the second helper comes
        // from NavComponents.bottomPadding for this composer.
        float x0 = ShapeTokens.pagePadding;
        Modifier modifier = androidx.compose.foundation.layout.b_2.l(pagerModifier, x0, 0.0F, 2);
        Modifier modifier2 = androidx.compose.foundation.layout.b_2.n(modifier, 0.0F, x0, 0.0F,
                NavComponents.getSpacing((runtime.Composer) composer), 5);
        float spacedBy = ShapeTokens.itemSpacing;
        int i2 = 6;
        // Column children are spaced by itemSpacing and centred horizontally.
        MeasurePolicy measurePolicy = ColumnLayout.column(ArrangementSpec.spacedBy(spacedBy), Alignment.CenterHorizontally, composer, i2);
        int i3 = composer.compoundKeyHash;
        Applier applier = composer.currentCompositionLocalMap();
        Modifier modifier3 = ComposedModifier.materialize(composer, modifier2);
        NodeConstructor create = NodeApplier.constructor;

        // Creates the column node on insertion and reuses it otherwise, then applies policy,
        // locals, hash and modifier in that order.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(create);
        } else {
            composer.useNode();
        }
        ComposerOps.set(composer, NodeApplier.setRowPolicy, measurePolicy);
        ComposerOps.set(composer, NodeApplier.setApplier, applier);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i3))) {
            GeneralUtils.configureWithGroup(i3, composer, i3, NodeApplier.setCompoundHash);
        }
        ComposerOps.set(composer, NodeApplier.setModifier, modifier3);

        // Each branch has its own group key, so when a page switches between index 0 and another
        // index its content is replaced rather than matched against the other page's slots.
        if (page == 0) {
            composer.startGroup(292962276);
            SettingsPages.firstPage(this.viewModel, this.firstContent, this.secondContent, composer, 0);
        } else {
            composer.startGroup(292964102);
            SettingsPages.secondPage(this.viewModel, composer, 0);
        }
        // endGroup(false) closes the branch group, then endGroup(true) closes the column node.
        // Swapping them would unbalance the composer.
        composer.endGroup(false);
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
