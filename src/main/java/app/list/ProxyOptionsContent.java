/*
 * Renders one of three settings card bodies by driving a Composer directly, with the branch chosen
 * by the variant fixed at construction. Variant 0 lays out four network toggles (IPv6, QUIC
 * blocking, direct bypass and Google CN rewrite), then an optional porter section. Variant 1 shows
 * language and theme selectors. Any other variant shows a background toggle, a macOS-only icon
 * toggle and an optional rule set section. Every control reads its current value from the AppData
 * held in uiState and writes changes through a remembered FunctionReference to a SyncManager
 * setter. Node starts and group ends must stay paired in the order shown.
 */
package app.list;

import app.pairing.SyncManager;

import app.profile.AppData;


import app.core.AppEngine;

import app.core.RuleSetStore;

import app.compose.unit.UiHelpers;

import app.compose.style.FontWeight;

import app.compose.text.BasicText;

import app.settings.theme.DialogColors;

import app.settings.components.AppUtilsKt;

import app.ui.screen.NavComponents;

import app.ui.policy.ActionHandler;

import app.i18n.Strings;

import app.compose.material.GeneralUtils;

import app.compose.check.Preconditions;

import app.compose.core.ComposableSheet;

import app.compose.core.DropCallback;

import app.compose.layout.ArrangementSpec;

import app.compose.layout.ColumnLayout;

import app.compose.layout.HorizontalArrangement;

import app.compose.layout.MeasurePolicy;

import app.compose.layout.RowHelper;

import app.compose.layout.RowMeasurePolicy;

import app.compose.layout.SheetScope;

import app.compose.layout.TextColors;

import s0.n_2;

import app.compose.node.NodeApplier;

import app.compose.node.NodeConstructor;

import app.compose.node.NodeSetter;

import app.compose.runtime.Applier;

import app.compose.runtime.Composer;

import app.compose.runtime.ComposerEmpty;

import app.compose.runtime.ComposerOps;

import app.compose.runtime.EmptyMarker;

import app.compose.runtime.MutableState;

import app.compose.runtime.MutableState2;

import app.compose.ui.Alignment;

import app.compose.ui.ComposedModifier;

import app.compose.ui.Modifier;

import app.compose.ui.ModifierCompanion;

import app.compose.ui.VerticalAlignment;

import flow.handler.FunctionReference;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Composable lambda object taking a scope, a Composer and a changed-flags integer. It keeps no
 * mutable state of its own; it only holds references to the colors, the view model and the UI
 * state, which every composition reads afresh.
 */
public final class ProxyOptionsContent implements ComposableSheet {
    /**
     * Selects the branch in invoke. 0 gives the network toggles, 1 gives language and theme, and
     * any other value gives the appearance and rule set branch. The first constructor always fixes
     * it to 1.
     */
    public final int variant;
    /**
     * Receiver of the setters in every variant, and the source of platform. composer.changed on
     * it decides whether a remembered callback is rebuilt.
     */
    public final SyncManager viewModel;
    /**
     * Only textColor is read, and it colors every label in all three branches.
     */
    public final DialogColors colors;
    /**
     * Read on every composition and cast to AppData, so the value must always be an AppData. Each
     * control takes its current value from a field of that snapshot, so a setter call shows on
     * screen only once this state yields a new AppData.
     */
    public final MutableState uiState;

    /**
     * Always sets variant to 1, so an instance built through this constructor renders only the
     * language and theme selectors.
     */
    public ProxyOptionsContent(DialogColors colors, SyncManager syncManager, MutableState2 uiState) {
        this.variant = 1;
        this.colors = colors;
        this.viewModel = syncManager;
        this.uiState = uiState;
    }

    /**
     * Builds an instance for any variant. Values other than 0 and 1 fall through to the default
     * branch rather than failing.
     */
    public ProxyOptionsContent(SyncManager syncManager, DialogColors colors,
            MutableState2 uiState, int variant) {
        this.variant = variant;
        this.viewModel = syncManager;
        this.colors = colors;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object sheetScope, Object r2, Object changed) {
        switch (this.variant) {
            case 0:
                app.compose.layout.SheetScope sheetScope2 =
                        (app.compose.layout.SheetScope) sheetScope;
                Composer composer = (Composer) r2;
                int changed2 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(sheetScope2, "$this$ObCard");
                // The body is skipped only when the flags have bit 16 set and bit 1 clear and the
                // composer reports it may skip. For example, changed = 16 gives 16 & 17 = 16, so a
                // skipping composer jumps to the group end. changed = 17 gives 17, so the body
                // always runs.
                if ((changed2 & 17) != 16 || !composer.isSkipping()) {
                    // This vertical alignment and the Start arrangement below are reused for every
                    // row in this branch, so all label-and-switch rows centre vertically and pack
                    // from the start.
                    VerticalAlignment rowAlign =
                            Alignment.CenterVertically;
                    HorizontalArrangement rowArrangement = ArrangementSpec.Start;
                    // The measure policy has to exist before the node is started, because it is
                    // applied to the node right after creation.
                    RowMeasurePolicy rowMeasurePolicy =
                            RowHelper.row(
                                    rowArrangement, rowAlign, composer, 48);
                    // The compound key hash and the local map are read before startReusableNode,
                    // so they describe this node's position and are the values stored on it.
                    int hash = composer.compoundKeyHash;
                    Applier applier = composer.currentCompositionLocalMap();
                    ModifierCompanion modifierSlot = ModifierCompanion.INSTANCE;
                    Modifier modifier =
                            ComposedModifier.materialize(
                                    composer, modifierSlot);
                    // One node constructor is shared by every row and column node in this branch.
                    NodeConstructor create = NodeApplier.constructor;
                    // On insertion a new layout node is created. On recomposition the existing
                    // node at this position is reused, which is why the order of emitted nodes
                    // must stay the same between passes.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(create);
                    } else {
                        composer.useNode();
                    }
                    // Despite its name, this holds NodeApplier.setRowPolicy. It receives both the
                    // row and the column measure policies further down.
                    NodeSetter setColorsAction =
                            NodeApplier.setRowPolicy;
                    ComposerOps.set(
                            composer, setColorsAction, rowMeasurePolicy);
                    // Despite its name, this holds NodeApplier.setApplier, which receives the
                    // current composition local map.
                    NodeSetter setColorsState =
                            NodeApplier.setApplier;
                    ComposerOps.set(
                            composer, setColorsState, applier);
                    // Holds NodeApplier.setCompoundHash. configureWithGroup runs only when the
                    // node is new or the remembered value differs from the hash, so an unchanged
                    // position skips that update.
                    NodeSetter setViewModelAction =
                            NodeApplier.setCompoundHash;
                    if (composer.inserting
                            || !Intrinsics.areEqual(composer.rememberedValue(),
                                    Integer.valueOf(hash))) {
                        GeneralUtils.configureWithGroup(
                                hash, composer, hash, setViewModelAction);
                    }
                    // Holds NodeApplier.setModifier. The modifier is applied last, after policy,
                    // locals and hash.
                    NodeSetter setViewModelState =
                            NodeApplier.setModifier;
                    ComposerOps.set(
                            composer, setViewModelState, modifier);
                    // The label is looked up through Strings.translate on every run of this body,
                    // not cached in the composer.
                    String string =
                            Strings.translate("settings.ipv6");
                    // Every label in this class uses this style: text color, size 15 converted by
                    // intToSp, and Label weight.
                    long c = this.colors.textColor;
                    BasicText.text(
                            string,
                            TextColors.INSTANCE
                                    .fillModifier(true),
                            c,
                            UiHelpers.intToSp(15),
                            FontWeight.Medium,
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
                            199680,
                            0,
                            131024);
                    // The switch position mirrors the ipv6 flag of the snapshot read at this
                    // point.
                    boolean z =
                            ((AppData) this.uiState.getValue())
                                    .ipv6;
                    // This group wraps the remembered callback. The setIpv6 reference is rebuilt
                    // only when the view model instance changed or the slot still holds Empty, so
                    // the switch gets the same callback object across recompositions.
                    composer.startGroup(5004770);
                    boolean changed3 =
                            composer.changed(this.viewModel);
                    Object value = composer.rememberedValue();
                    EmptyMarker companion2 =
                            ComposerEmpty.Empty;
                    // On first composition rememberedValue returns Empty, so a reference is built
                    // and stored. On a later pass with the same viewModel, changed3 is false and
                    // the value is not Empty, so the stored reference is reused.
                    if (changed3 || value == companion2) {
                        // Arity-1 reference to SyncManager.setIpv6(boolean), bound to this
                        // viewModel. When the switch invokes it with a boolean, the call goes
                        // straight to the view model.
                        value =
                                new FunctionReference(
                                        1,
                                        this.viewModel,
                                        SyncManager.class,
                                        "setIpv6",
                                        "setIpv6(Z)V",
                                        0,
                                        0,
                                        4);
                        composer.updateRememberedValue(
                                value);
                    }
                    // endGroup(false) closes the plain remember group. endGroup(true) closes a
                    // node started with startReusableNode.
                    composer.endGroup(false);
                    NavComponents.settingSwitch(z, (DropCallback) value, composer, 0);
                    // Closes the IPv6 row node. Each startReusableNode in this branch is matched
                    // by exactly one endGroup(true), and breaking that pairing misaligns the
                    // composition.
                    composer.endGroup(true);
                    // A spacer separates the IPv6 row from the QUIC column.
                    AppUtilsKt.sectionSpacer(0, composer);
                    // The QUIC column holds a label-and-switch row followed by a hint text, with
                    // children spaced 2 apart and centred horizontally.
                    MeasurePolicy measurePolicy =
                            ColumnLayout.column(
                                    ArrangementSpec.spacedBy(2),
                                    Alignment.CenterHorizontally,
                                    composer,
                                    6);
                    int i2 = composer.compoundKeyHash;
                    Applier applier2 =
                            composer.currentCompositionLocalMap();
                    Modifier materialize =
                            ComposedModifier.materialize(
                                    composer, ModifierCompanion.INSTANCE);
                    // Same create-or-reuse sequence as the first row, now for the column node. It
                    // stays open until the endGroup(true) after its hint text.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(create);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(
                            composer, setColorsAction, measurePolicy);
                    ComposerOps.set(
                            composer, setColorsState, applier2);
                    if (composer.inserting
                            || !Intrinsics.areEqual(composer.rememberedValue(),
                                    Integer.valueOf(i2))) {
                        GeneralUtils.configureWithGroup(
                                i2, composer, i2, setViewModelAction);
                    }
                    ComposerOps.set(
                            composer, setViewModelState, materialize);
                    // An inner row for the QUIC label and switch, nested in the column just
                    // opened. It reuses the arrangement, alignment and setters captured for the
                    // first row.
                    RowMeasurePolicy rowMeasurePolicy2 =
                            RowHelper.row(
                                    rowArrangement, rowAlign, composer, 48);
                    int i3 = composer.compoundKeyHash;
                    Applier applier3 =
                            composer.currentCompositionLocalMap();
                    Modifier materialize2 =
                            ComposedModifier.materialize(composer, modifierSlot);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(create);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(
                            composer, setColorsAction, rowMeasurePolicy2);
                    ComposerOps.set(
                            composer, setColorsState, applier3);
                    if (composer.inserting
                            || !Intrinsics.areEqual(composer.rememberedValue(),
                                    Integer.valueOf(i3))) {
                        GeneralUtils.configureWithGroup(
                                i3, composer, i3, setViewModelAction);
                    }
                    ComposerOps.set(
                            composer, setViewModelState, materialize2);
                    String string2 =
                            Strings.translate("settings.blockQuic");
                    long c2 = this.colors.textColor;
                    BasicText.text(
                            string2,
                            TextColors.INSTANCE
                                    .fillModifier(true),
                            c2,
                            UiHelpers.intToSp(15),
                            FontWeight.Medium,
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
                            199680,
                            0,
                            131024);
                    // The switch reflects blockQuic. Its callback is remembered exactly as for
                    // IPv6, but bound to setBlockQuic.
                    boolean z2 =
                            ((AppData) this.uiState.getValue())
                                    .blockQuic;
                    composer.startGroup(5004770);
                    boolean changed4 =
                            composer.changed(this.viewModel);
                    Object value2 = composer.rememberedValue();
                    // The condition is the same as for IPv6: rebuild only on a changed view model
                    // or an empty slot.
                    if (changed4 || value2 == companion2) {
                        value2 =
                                new FunctionReference(
                                        1,
                                        this.viewModel,
                                        SyncManager.class,
                                        "setBlockQuic",
                                        "setBlockQuic(Z)V",
                                        0,
                                        0,
                                        5);
                        composer.updateRememberedValue(
                                value2);
                    }
                    composer.endGroup(false);
                    NavComponents.settingSwitch(z2, (DropCallback) value2, composer, 0);
                    // Closing the inner row first makes the hint the column's second child, below
                    // the row, rather than a third item inside the row.
                    composer.endGroup(true);
                    // The hint goes into the column under the QUIC switch. The trailing arguments
                    // are fixed.
                    AppUtilsKt.settingHint(
                            Strings.translate("settings.blockQuicHint"),
                            null,
                            composer,
                            0,
                            2);
                    // Closes the QUIC column node.
                    composer.endGroup(true);
                    // A spacer between the QUIC column and the direct bypass column.
                    AppUtilsKt.sectionSpacer(0, composer);
                    // The direct bypass column follows the same column, row, switch and hint
                    // pattern as the QUIC column.
                    MeasurePolicy measurePolicy2 =
                            ColumnLayout.column(
                                    ArrangementSpec.spacedBy(2),
                                    Alignment.CenterHorizontally,
                                    composer,
                                    6);
                    int i4 = composer.compoundKeyHash;
                    Applier applier4 =
                            composer.currentCompositionLocalMap();
                    Modifier materialize3 =
                            ComposedModifier.materialize(
                                    composer, ModifierCompanion.INSTANCE);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(create);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(
                            composer, setColorsAction, measurePolicy2);
                    ComposerOps.set(
                            composer, setColorsState, applier4);
                    if (composer.inserting
                            || !Intrinsics.areEqual(composer.rememberedValue(),
                                    Integer.valueOf(i4))) {
                        GeneralUtils.configureWithGroup(
                                i4, composer, i4, setViewModelAction);
                    }
                    ComposerOps.set(
                            composer, setViewModelState, materialize3);
                    RowMeasurePolicy rowMeasurePolicy3 =
                            RowHelper.row(
                                    rowArrangement, rowAlign, composer, 48);
                    int i5 = composer.compoundKeyHash;
                    Applier applier5 =
                            composer.currentCompositionLocalMap();
                    Modifier materialize4 =
                            ComposedModifier.materialize(composer, modifierSlot);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(create);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(
                            composer, setColorsAction, rowMeasurePolicy3);
                    ComposerOps.set(
                            composer, setColorsState, applier5);
                    if (composer.inserting
                            || !Intrinsics.areEqual(composer.rememberedValue(),
                                    Integer.valueOf(i5))) {
                        GeneralUtils.configureWithGroup(
                                i5, composer, i5, setViewModelAction);
                    }
                    ComposerOps.set(
                            composer, setViewModelState, materialize4);
                    String string3 =
                            Strings.translate("settings.directBypass");
                    long c3 = this.colors.textColor;
                    BasicText.text(
                            string3,
                            TextColors.INSTANCE
                                    .fillModifier(true),
                            c3,
                            UiHelpers.intToSp(15),
                            FontWeight.Medium,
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
                            199680,
                            0,
                            131024);
                    // The stored flag is negated. allTraffic false shows the switch on,
                    // and true shows it off. The callback is bound to setDirectBypass, not to a
                    // setter named for the disabled flag, so the switch works in the enabled sense
                    // both ways.
                    boolean z3 =
                            !((AppData) this.uiState.getValue())
                                    .allTraffic;
                    composer.startGroup(5004770);
                    boolean changed5 =
                            composer.changed(this.viewModel);
                    Object value3 = composer.rememberedValue();
                    // The setDirectBypass reference is rebuilt under the same rule as the other
                    // toggles.
                    if (changed5 || value3 == companion2) {
                        value3 =
                                new FunctionReference(
                                        1,
                                        this.viewModel,
                                        SyncManager.class,
                                        "setDirectBypass",
                                        "setDirectBypass(Z)V",
                                        0,
                                        0,
                                        6);
                        composer.updateRememberedValue(
                                value3);
                    }
                    composer.endGroup(false);
                    NavComponents.settingSwitch(z3, (DropCallback) value3, composer, 0);
                    // Closes the direct bypass row before its hint, as in the QUIC column.
                    composer.endGroup(true);
                    AppUtilsKt.settingHint(
                            Strings.translate("settings.directBypassHint"),
                            null,
                            composer,
                            0,
                            2);
                    // Closes the direct bypass column.
                    composer.endGroup(true);
                    AppUtilsKt.sectionSpacer(0, composer);
                    // The Google CN column repeats the pattern once more: a column node, then a
                    // row with label and switch, then a hint.
                    MeasurePolicy measurePolicy3 =
                            ColumnLayout.column(
                                    ArrangementSpec.spacedBy(2),
                                    Alignment.CenterHorizontally,
                                    composer,
                                    6);
                    int i6 = composer.compoundKeyHash;
                    Applier applier6 =
                            composer.currentCompositionLocalMap();
                    Modifier materialize5 =
                            ComposedModifier.materialize(
                                    composer, ModifierCompanion.INSTANCE);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(create);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(
                            composer, setColorsAction, measurePolicy3);
                    ComposerOps.set(
                            composer, setColorsState, applier6);
                    if (composer.inserting
                            || !Intrinsics.areEqual(composer.rememberedValue(),
                                    Integer.valueOf(i6))) {
                        GeneralUtils.configureWithGroup(
                                i6, composer, i6, setViewModelAction);
                    }
                    ComposerOps.set(
                            composer, setViewModelState, materialize5);
                    RowMeasurePolicy rowMeasurePolicy4 =
                            RowHelper.row(
                                    rowArrangement, rowAlign, composer, 48);
                    int i7 = composer.compoundKeyHash;
                    Applier applier7 =
                            composer.currentCompositionLocalMap();
                    Modifier materialize6 =
                            ComposedModifier.materialize(composer, modifierSlot);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(create);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(
                            composer, setColorsAction, rowMeasurePolicy4);
                    ComposerOps.set(
                            composer, setColorsState, applier7);
                    if (composer.inserting
                            || !Intrinsics.areEqual(composer.rememberedValue(),
                                    Integer.valueOf(i7))) {
                        GeneralUtils.configureWithGroup(
                                i7, composer, i7, setViewModelAction);
                    }
                    ComposerOps.set(
                            composer, setViewModelState, materialize6);
                    String string4 =
                            Strings.translate("settings.googleCn");
                    long c4 = this.colors.textColor;
                    BasicText.text(
                            string4,
                            TextColors.INSTANCE
                                    .fillModifier(true),
                            c4,
                            UiHelpers.intToSp(15),
                            FontWeight.Medium,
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
                            199680,
                            0,
                            131024);
                    // The switch mirrors googleCnRewrite from the same uiState.
                    boolean z4 =
                            ((AppData) this.uiState.getValue())
                                    .googleCnRewrite;
                    composer.startGroup(5004770);
                    boolean changed6 =
                            composer.changed(this.viewModel);
                    Object value4 = composer.rememberedValue();
                    // The setGoogleCnRewrite reference is rebuilt only on a changed view model or
                    // an empty slot.
                    if (changed6 || value4 == companion2) {
                        value4 =
                                new FunctionReference(
                                        1,
                                        this.viewModel,
                                        SyncManager.class,
                                        "setGoogleCnRewrite",
                                        "setGoogleCnRewrite(Z)V",
                                        0,
                                        0,
                                        7);
                        composer.updateRememberedValue(
                                value4);
                    }
                    composer.endGroup(false);
                    NavComponents.settingSwitch(z4, (DropCallback) value4, composer, 0);
                    composer.endGroup(true);
                    AppUtilsKt.settingHint(
                            Strings.translate("settings.googleCnHint"),
                            null,
                            composer,
                            0,
                            2);
                    // Closes the Google CN column. All nodes opened in this branch are balanced at
                    // this point.
                    composer.endGroup(true);
                    // The porter section (the keep-alive row) appears only when the engine has keepAlive.
                    // When it is null, neither the spacer nor the section is emitted, and the card
                    // ends after the Google CN hint.
                    SyncManager syncManager = this.viewModel;
                    n_2 porter =
                            syncManager.context.keepAlive;
                    if (porter != null) {
                        AppUtilsKt.sectionSpacer(0, composer);
                        // Gets the porter, the engine's rule-set store (its location check) and
                        // wifiPause, which needs location, from a fresh read of uiState.
                        ActionHandler.KeepAliveScreen(
                                porter,
                                syncManager.context.ruleSetStore,
                                ((AppData) this.uiState.getValue())
                                        .wifiPause,
                                composer,
                                0);
                    }
                } else {
                    // Nothing is emitted. The composer keeps the earlier output of this group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Language and theme branch. It opens no layout node of its own, so labels and
            // selectors are emitted in sequence into whatever node encloses this call.
            case 1:
                app.compose.layout.SheetScope sheetScope3 =
                        (app.compose.layout.SheetScope) sheetScope;
                Composer composer2 = (Composer) r2;
                int changed7 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(sheetScope3, "$this$ObCard");
                // Same skip test as in variant 0.
                if ((changed7 & 17) != 16 || !composer2.isSkipping()) {
                    // Unlike the row labels in the other branches, this label gets no modifier.
                    BasicText.text(
                            Strings.translate("settings.language"),
                            null,
                            this.colors.textColor,
                            UiHelpers.intToSp(15),
                            FontWeight.Medium,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer2,
                            199680,
                            0,
                            131026);
                    // Each choice pairs a locale code with a display name. The names are fixed
                    // literals, not passed through Strings.translate, so they read the same in
                    // every language.
                    List listOf =
                            R2.n_2.Q(
                                    new Pair[]{
                                        new Pair("en", "English"),
                                        new Pair("zh-TW", "繁體"),
                                        new Pair(
                                                "zh-CN",
                                                "简体")
                                    });
                    // The stored locale string from the snapshot is passed as the current
                    // selection.
                    String locale =
                            ((AppData) this.uiState.getValue())
                                    .locale;
                    // The remember group keys on preferences2 (the view model) and rebuilds the
                    // setLocale reference only when that instance changes or the slot is Empty.
                    SyncManager preferences2 = this.viewModel;
                    composer2.startGroup(5004770);
                    boolean changed11 =
                            composer2.changed(preferences2);
                    Object value7 = composer2.rememberedValue();
                    EmptyMarker empty = ComposerEmpty.Empty;
                    if (changed11 || value7 == empty) {
                        value7 =
                                new FunctionReference(
                                        1,
                                        preferences2,
                                        SyncManager.class,
                                        "setLocale",
                                        "setLocale(Ljava/lang/String;)V",
                                        0,
                                        0,
                                        8);
                        composer2.updateRememberedValue(
                                value7);
                    }
                    composer2.endGroup(false);
                    // The selector gets the choice list, the current locale and the remembered
                    // setLocale reference. The remaining arguments are fixed.
                    NavComponents.Dropdown(
                            listOf,
                            locale,
                            (DropCallback) value7,
                            false,
                            null,
                            false,
                            composer2,
                            6,
                            56);
                    // A spacer separates the language selector from the theme label.
                    AppUtilsKt.sectionSpacer(0, composer2);
                    BasicText.text(
                            Strings.translate("settings.theme"),
                            null,
                            this.colors.textColor,
                            UiHelpers.intToSp(15),
                            FontWeight.Medium,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer2,
                            199680,
                            0,
                            131026);
                    // Theme choices use the fixed keys system, light and dark with translated
                    // labels, so the stored theme value does not depend on the display language.
                    List themes =
                            R2.n_2.Q(
                                    new Pair[]{
                                        new Pair(
                                                "system",
                                                Strings.translate("settings.theme.system")),
                                        new Pair(
                                                "light",
                                                Strings.translate("settings.theme.light")),
                                        new Pair(
                                                "dark",
                                                Strings.translate("settings.theme.dark"))
                                    });
                    // The current theme string from the snapshot is passed as the selection.
                    String theme =
                            ((AppData) this.uiState.getValue())
                                    .theme;
                    SyncManager preferences3 = this.viewModel;
                    composer2.startGroup(5004770);
                    boolean changed12 =
                            composer2.changed(preferences3);
                    Object value8 = composer2.rememberedValue();
                    // The setTheme reference on the view model is remembered under the same
                    // rebuild rule as setLocale.
                    if (changed12 || value8 == empty) {
                        value8 =
                                new FunctionReference(
                                        1,
                                        preferences3,
                                        SyncManager.class,
                                        "setTheme",
                                        "setTheme(Ljava/lang/String;)V",
                                        0,
                                        0,
                                        9);
                        composer2.updateRememberedValue(
                                value8);
                    }
                    composer2.endGroup(false);
                    // Same selector call as for the language, with the theme choices, the current
                    // theme and the setTheme callback.
                    NavComponents.Dropdown(
                            themes,
                            theme,
                            (DropCallback) value8,
                            false,
                            null,
                            false,
                            composer2,
                            0,
                            56);
                } else {
                    // Skips to the group end, as in variant 0.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any variant other than 0 and 1 lands here. It shows the background toggle, then an
            // optional macOS row, then an optional rule set section.
            default:
                app.compose.layout.SheetScope sheetScope4 =
                        (app.compose.layout.SheetScope) sheetScope;
                Composer composer3 = (Composer) r2;
                int changed8 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(sheetScope4, "$this$ObCard");
                // Same skip test as the other branches.
                if ((changed8 & 17) != 16 || !composer3.isSkipping()) {
                    VerticalAlignment rowAlign2 =
                            Alignment.CenterVertically;
                    HorizontalArrangement rowArrangement2 = ArrangementSpec.Start;
                    RowMeasurePolicy rowMeasurePolicy5 =
                            RowHelper.row(
                                    rowArrangement2, rowAlign2, composer3, 48);
                    int hash2 = composer3.compoundKeyHash;
                    Applier applier8 =
                            composer3.currentCompositionLocalMap();
                    ModifierCompanion modifierSlot2 = ModifierCompanion.INSTANCE;
                    Modifier modifier2 =
                            ComposedModifier.materialize(
                                    composer3, modifierSlot2);
                    NodeConstructor create2 = NodeApplier.constructor;
                    // Opens the background row node with the same create-or-reuse and setter
                    // sequence as the rows in variant 0.
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(create2);
                    } else {
                        composer3.useNode();
                    }
                    NodeSetter setColorsAction2 =
                            NodeApplier.setRowPolicy;
                    ComposerOps.set(
                            composer3, setColorsAction2, rowMeasurePolicy5);
                    NodeSetter setColorsState2 =
                            NodeApplier.setApplier;
                    ComposerOps.set(
                            composer3, setColorsState2, applier8);
                    NodeSetter setViewModelAction2 =
                            NodeApplier.setCompoundHash;
                    if (composer3.inserting
                            || !Intrinsics.areEqual(composer3.rememberedValue(),
                                    Integer.valueOf(hash2))) {
                        GeneralUtils.configureWithGroup(
                                hash2,
                                composer3,
                                hash2,
                                setViewModelAction2);
                    }
                    NodeSetter setViewModelState2 =
                            NodeApplier.setModifier;
                    ComposerOps.set(
                            composer3, setViewModelState2, modifier2);
                    String string5 =
                            Strings.translate("settings.background");
                    long c5 = this.colors.textColor;
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // LayoutWeightElement with weight 1 and fill true makes the label take the
                    // width the row leaves after its unweighted children, so the switch ends up at
                    // the row end.
                    BasicText.text(
                            string5,
                            new LayoutWeightElement(1.0f, true),
                            c5,
                            UiHelpers.intToSp(15),
                            FontWeight.Medium,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer3,
                            199680,
                            0,
                            131024);
                    // The switch mirrors showBackground from the current snapshot.
                    boolean z5 =
                            ((AppData) this.uiState.getValue())
                                    .showBackground;
                    SyncManager syncManager2 = this.viewModel;
                    EmptyMarker companion4 = ComposerEmpty.Empty;
                    // The view model (as preferences) and its platform are read once and reused by
                    // the callback and the platform checks below.
                    SyncManager preferences = syncManager2;
                    AppEngine platform = syncManager2.context;
                    composer3.startGroup(5004770);
                    boolean changed9 =
                            composer3.changed(preferences);
                    Object value5 = composer3.rememberedValue();
                    // The setShowBackground reference on the view model is rebuilt only
                    // when the instance changed or the slot is Empty.
                    if (changed9 || value5 == companion4) {
                        value5 =
                                new FunctionReference(
                                        1,
                                        preferences,
                                        SyncManager.class,
                                        "setShowBackground",
                                        "setShowBackground(Z)V",
                                        0,
                                        0,
                                        10);
                        composer3.updateRememberedValue(
                                value5);
                    }
                    composer3.endGroup(false);
                    NavComponents.settingSwitch(z5, (DropCallback) value5, composer3, 0);
                    // Closes the background row node.
                    composer3.endGroup(true);
                    // An empty group is opened and closed before the macOS group. It emits
                    // nothing.
                    composer3.startGroup(-798545377);
                    composer3.endGroup(false);
                    // The macOS row sits inside its own group, opened whether or not the row is
                    // shown, so the groups after it keep the same position on every platform.
                    composer3.startGroup(-798531308);
                    // Exact, case-sensitive match on the engine's platform name. Any other value skips the spacer and
                    // the row.
                    if (Intrinsics.areEqual(
                            platform.platform, "macos")) {
                        AppUtilsKt.sectionSpacer(0, composer3);
                        RowMeasurePolicy rowMeasurePolicy6 =
                                RowHelper.row(
                                        rowArrangement2,
                                        rowAlign2,
                                        composer3,
                                        48);
                        int hash3 = composer3.compoundKeyHash;
                        Applier applier9 =
                                composer3.currentCompositionLocalMap();
                        Modifier modifier3 =
                                ComposedModifier.materialize(
                                        composer3, modifierSlot2);
                        // Opens the macOS row node, reusing the constructor, setters, arrangement
                        // and alignment captured for the background row.
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(create2);
                        } else {
                            composer3.useNode();
                        }
                        ComposerOps.set(
                                composer3,
                                setColorsAction2,
                                rowMeasurePolicy6);
                        ComposerOps.set(
                                composer3,
                                setColorsState2,
                                applier9);
                        if (composer3.inserting
                                || !Intrinsics.areEqual(
                                        composer3.rememberedValue(),
                                        Integer.valueOf(hash3))) {
                            GeneralUtils.configureWithGroup(
                                    hash3,
                                    composer3,
                                    hash3,
                                    setViewModelAction2);
                        }
                        ComposerOps.set(
                                composer3,
                                setViewModelState2,
                                modifier3);
                        String string6 =
                                Strings.translate("settings.colorIconWhenConnected");
                        long c6 = this.colors.textColor;
                        // As for the background label, weight 1 with fill lets this label push its
                        // switch to the row end.
                        if (!(1.0f > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        BasicText.text(
                                string6,
                                new LayoutWeightElement(
                                        1.0f, true),
                                c6,
                                UiHelpers.intToSp(15),
                                FontWeight.Medium,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer3,
                                199680,
                                0,
                                131024);
                        // The switch mirrors macColorIconWhenConnected.
                        boolean z6 =
                                ((AppData) this.uiState.getValue())
                                        .macColorIconWhenConnected;
                        // The same view model as preferences above.
                        SyncManager macPreferences = syncManager2;
                        composer3.startGroup(5004770);
                        boolean changed10 =
                                composer3.changed(macPreferences);
                        Object value6 = composer3.rememberedValue();
                        // The setMacColorIconWhenConnected reference is rebuilt under the same
                        // rule as the other preference callbacks.
                        if (changed10 || value6 == companion4) {
                            value6 =
                                    new FunctionReference(
                                            1,
                                            macPreferences,
                                            SyncManager.class,
                                            "setMacColorIconWhenConnected",
                                            "setMacColorIconWhenConnected(Z)V",
                                            0,
                                            0,
                                            11);
                            composer3.updateRememberedValue(
                                    value6);
                        }
                        composer3.endGroup(false);
                        NavComponents.settingSwitch(z6, (DropCallback) value6, composer3, 0);
                        // Closes the macOS row node inside the conditional group.
                        composer3.endGroup(true);
                    }
                    // Closes the macOS group on both paths, balancing the startGroup above whether
                    // or not the row was emitted.
                    composer3.endGroup(false);
                    // The rule set section is shown only when the platform offers a RuleSetStore,
                    // preceded by its own spacer. It receives the view model and that store.
                    RuleSetStore ruleSetStore =
                            platform.ruleSetStore;
                    if (ruleSetStore != null) {
                        AppUtilsKt.sectionSpacer(0, composer3);
                        app.settings.components.SettingsPages.ruleSetSection(syncManager2, ruleSetStore, composer3, 0);
                    }
                } else {
                    // Skips to the group end, as in the other branches.
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
