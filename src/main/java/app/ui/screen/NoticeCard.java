/*
 * Content shown inside an animated-visibility scope for a notice. It emits a top-start box and
 * places the notice text inside it, framed by a shadow, a fill and a thin border in the sheet
 * shape. The text colour comes from the notice kind. A remembered DeferredTask bound to the
 * current notice becomes the click action. The visibility scope must be non-null.
 */
package app.ui.screen;

import animate.VisibilityScope;
import app.compose.style.FontWeight;
import app.compose.unit.UiHelpers;
import app.pairing.Notice;
import app.pairing.ShownNotice;
import app.settings.components.AppUtilsKt;
import app.settings.theme.DialogColors;
import app.settings.theme.ShapeTokens;
import app.shared.model.DeferredTask;
import app.ui.policy.RoutingUtils;
import kotlin.Unit;
import box.BoxLayout;
import kotlin.jvm.internal.Intrinsics;
import errors.UnmatchedBranchException;
import functions.Action;
import functions.ComposableSheet;
import graphics.Color;
import app.compose.material.GeneralUtils;
import layout.MeasurePolicy;
import node.NodeApplier;
import node.NodeConstructor;
import node.NodeSetter;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerOps;
import shape.HorizontalAlignment;
import text.BasicText;
import app.text.style.TextAlignStyle;
import ui.Alignment;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;

public final class NoticeCard implements ComposableSheet {
    public final ShownNotice model;
    public final DialogColors palette;
    public final float padding;

    public NoticeCard(ShownNotice model, DialogColors palette, float padding) {
        this.model = model;
        this.palette = palette;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        VisibilityScope animatedScope = (VisibilityScope) arg1;
        Composer composer = (Composer) arg2;
        ((Number) arg3).intValue();
        Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");

        Modifier paddingModifier = androidx.compose.foundation.layout.b_2.j(ModifierCompanion.INSTANCE, ShapeTokens.chipRadius);
        MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(Alignment.TopStart, false);
        int compoundKeyHash = composer.compoundKeyHash;
        Applier updater = composer.applier();
        Modifier materializedModifier = ComposedModifier.materialize(composer, paddingModifier);
        NodeConstructor constructor = NodeApplier.createNode;
        // Starts the outer box node: a new one is created while inserting and the existing one is
        // reused otherwise, and the matching endGroup(true) comes after the text.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }

        // Bind node properties
        ComposerOps.setValue(composer, NodeApplier.setMeasurePolicy, boxMeasurePolicy);
        ComposerOps.setValue(composer, NodeApplier.setDensity, updater);
        NodeSetter setNodeUpdate = NodeApplier.setNodeUpdate;
        // The compound key hash is written to the node only on insert or when the stored value
        // differs.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
            GeneralUtils.configureWithGroup(compoundKeyHash, composer, compoundKeyHash, setNodeUpdate);
        }
        ComposerOps.setValue(composer, NodeApplier.setModifier, materializedModifier);

        A.d_2 noticeShape = ShapeTokens.sheetShape;
        ShownNotice shownNotice = model;
        Notice notice = shownNotice.notice;
        String noticeText = notice.text;
        // Kinds map by ordinal: 0 uses the palette's background, 1 its surface and 2 its
        // onSurface. Any further kind throws UnmatchedBranchException, so adding a kind needs a
        // branch here.
        int kindIndex = notice.kind.ordinal();
        long textColor;
        if (kindIndex == 0) {
            textColor = palette.background;
        } else if (kindIndex == 1) {
            textColor = palette.surface;
        } else if (kindIndex == 2) {
            textColor = palette.textColor;
        } else {
            throw new UnmatchedBranchException();
        }

        long fontSize = UiHelpers.intToSp(14);
        FontWeight fontWeight = FontWeight.Medium;
        DialogColors themeColors = palette;
        // Modifiers wrap from the inside out: first the layout modifier that takes padding, then a
        // shadow in the sheet shape, then a_2.a with palette.border and that shape, and last a 0.5
        // outline of borderAlpha at 0.6 alpha.
        Modifier borderedModifier = RoutingUtils.border(
            androidx.compose.foundation.a_2.a(
                RoutingUtils.shadow(
                    androidx.compose.foundation.layout.b_2.u(ModifierCompanion.INSTANCE, 0.0F, padding, 1),
                    6, noticeShape, 0L, 0L, 28
                ),
                themeColors.border, noticeShape
            ),
            0.5F, Color.copyAlpha(0.6F, themeColors.glassBorder), noticeShape
        );

        // The DeferredTask is rebuilt only when the shown notice changes, so each notice gets its
        // own click action and recompositions reuse it.
        composer.startReplaceGroup(5004770);
        boolean keyChanged = composer.changed(shownNotice);
        Object rememberedValue = composer.rememberedValue();
        if (keyChanged || rememberedValue == ComposerEmpty.INSTANCE) {
            rememberedValue = new DeferredTask(7, shownNotice);
            composer.updateRememberedValue(rememberedValue);
        }
        Action onClick = (Action) rememberedValue;
        composer.endGroup(false);

        Modifier clickableModifier = androidx.compose.foundation.layout.b_2.j(
            AppUtilsKt.clickable(borderedModifier, false, null, onClick, 7),
            ShapeTokens.iconRadius
        );

        // Notice text is 14 sp medium in the kind colour and carries the clickable modifier, and
        // TextAlignStyle(3) centres it.
        BasicText.text(
            noticeText, clickableModifier, textColor, fontSize, fontWeight,
            null, 0L, new TextAlignStyle(3), 0L, 0,
            false, 0, 0, null, composer, 199680, 0, 130512
        );

        // Closes the box node opened by startNode.
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
