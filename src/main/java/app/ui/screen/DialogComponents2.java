/*
 * Composes a modal dialog and the rows that go inside it. ShowDialog passes a ScopedSectionContent
 * lambda, wrapped by ComposableLambdaCache.rememberLambda, to PageStates.renderPage.
 * ShowDialogContent emits an outer node laid out by an AnchoredMeasurePolicy over the caller's
 * Bounds, and sends the action to both DialogVisibility.backHandler and a pointer-input handler on
 * that node. Inside the outer node it nests a shadowed, clipped, bordered column that runs the
 * caller's DialogIcon content. The card's remembered size, origin and AnimatedValue are shared by
 * the measure policy, a launched PulseAnimation and an ActionDispatcher graphics block.
 * ClickableRow lays out a clickable row with a leading box that holds an icon only when init is
 * true, followed by the text.
 */
package app.ui.screen;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import animation.AnimatedValue;
import animation.Converters;
import app.compose.material.GeneralUtils;
import app.compose.material.LazyProviders;
import app.compose.unit.UiHelpers;
import app.pairing.StateSetter;
import app.profile.ActionDispatcher;
import app.settings.components.AppUtilsKt;
import app.settings.theme.DialogColors;
import app.settings.theme.ShapeTokens;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import modifiers.SizeModifiers;
import composable.ComposableLambdaCache;
import composable.DialogIcon;
import app.ui.policy.RoutingUtils;
import functions.Action;
import functions.ComposableAction;
import functions.DropCallback;
import geometry.Bounds;
import P0.l_2;
import graphics.Color;
import graphics.GraphicsDefaults;
import graphics.I_2;
import icons.VectorIcon;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import layout.RowPolicies;
import layout.RowPolicy;
import measure.MeasureRule;
import navigation.DialogVisibility;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerOps;
import runtime.EmptyMarker;
import runtime.LocalMap;
import runtime.MutableState2;
import runtime.ScopeUpdate;
import shapes.ThemeShape;
import text.BasicText;
import ui.Alignments;
import ui.BaseModifier;
import ui.ComposedModifiers;
import ui.UiModifier;
import ui.VerticalAlignment;

/**
 * Dialog card and clickable row composables.
 */
public abstract class DialogComponents2 {

    /**
     * Passed to b_2.u, together with 0 and mask 2, when ShowDialogContent builds the card frame.
     */
    public static final float dialogWidth = 250;
    /**
     * Passed to b_2.l, together with 0 and mask 1, on the card's modifier chain just before the
     * content column is emitted.
     */
    public static final float smallSpacing = 10;
    /**
     * Passed to b_2.d after b_2.c with 1.0; this pair starts the modifier chain of every
     * ClickableRow.
     */
    public static final float buttonHeight = 42;

    /** Start padding of the leading box in a clickable row. */
    public static final float contentPadding = 21;

    /** Size of the icon shown in a selected row. */
    public static final float indicatorSize = 13;

    /** Size of the leading box in a clickable row. */
    public static final float rowHeight = 43;

    /** End padding of the row text. */
    public static final float textEndPadding = 20;

    /** Margin of the anchored popup (the 8 dp that WeightedRowMeasurePolicy keeps on each side); PlacementLayoutBlock reads it. */
    public static final float popupMargin = 8;

    /**
     * The card's content comes from onClick, which is called with a column scope. $dirty gives
     * each argument a 3-bit field: init under 0xE, action under 0x70 and onClick under 0x380. The
     * remembered objects below are rebuilt only when their field says so or when their slot still
     * holds the empty marker.
     */
    public static final void ShowDialogContent(b0.b_2 init, f3.a_2 action, R.d_2 onClick, Composer $composer, int $changed) {
        $composer.U(-270385874);
        // Example: init differs (4), action and onClick are the same (16 and 128), and $changed is
        // 0, giving 148. 148 & 0x93 is 144, not 146, so the body runs instead of being skipped.
        int $dirty = $changed | ($composer.h(init) ? 4 : 2) | ($composer.j(action) ? 32 : 16) | ($composer.j(onClick) ? 256 : 128);

        // 146 is 0x02|0x10|0x80, which is the "same" value of all three fields with bit 0x01
        // clear. The body is skipped only in that case and only when $composer.y() is also true.
        if (($dirty & 0x93) == 146 && $composer.y()) {
            $composer.O();
        } else {
            DialogColors defaultColors = ShapeTokens.currentColors($composer);

            // Three remembered values are read under the group key 1849434622. Each is created
            // only when its slot equals ComposerEmpty.marker, so later recompositions reuse the
            // same states and animation.
            $composer.T(1849434622);
            Object sizeSlot = $composer.I();
            EmptyMarker empty = ComposerEmpty.marker;
            if (sizeSlot == empty) {
                // The card size starts as an IntSize (P0.l_2) of 0L.
                sizeSlot = ComposerOps.mutableStateOf(new l_2(0L));
                $composer.d0(sizeSlot);
            }
            MutableState2 cardSize = (MutableState2) sizeSlot;

            // The next two slots are read in a fixed order after sizeSlot, and each cast relies on
            // that order.
            Object originSlot = GeneralUtils.setupFlagsAndGet(1849434622, $composer, false);
            if (originSlot == empty) {
                // The origin state starts at (0, 0), packed by GraphicsDefaults.origin.
                long origin = GraphicsDefaults.origin(0.0F, 0.0F);
                originSlot = ComposerOps.mutableStateOf(new I_2(origin));
                $composer.d0(originSlot);
            }
            MutableState2 layoutState = (MutableState2) originSlot;

            Object animSlot = GeneralUtils.setupFlagsAndGet(1849434622, $composer, false);
            if (animSlot == empty) {
                // The animation starts at 0.0 with the float converter. It is shared by the
                // PulseAnimation effect and the ActionDispatcher graphics block.
                animSlot = new AnimatedValue(Float.valueOf(0.0F), Converters.floatConverter, Float.valueOf(0.01F), 8);
                $composer.d0(animSlot);
            }
            AnimatedValue scaleAnim = (AnimatedValue) animSlot;
            $composer.q(false);

            $composer.T(5004770);
            // The effect object is rebuilt when the test on scaleAnim is true or the slot is
            // empty, so it always wraps the current AnimatedValue.
            boolean animChanged = $composer.j(scaleAnim);
            Object entered = $composer.I();
            if (animChanged || entered == empty) {
                entered = new PulseAnimation((androidx.compose.animation.core.Animatable) scaleAnim);
                $composer.d0(entered);
            }
            Object enterEffect = entered;
            $composer.q(false);
            Unit unit = Unit.INSTANCE;
            // The key passed is the constant Unit, which never differs between recompositions.
            ComposerOps.launchedEffect($composer, enterEffect, unit);

            $composer.T(5004770);
            // This is action's field from $dirty. The value 32 rebuilds both the NullableAction
            // and the TapGestureHandler, so neither keeps an old action.
            int actionBits = $dirty & 0x70;
            Object scrim = $composer.I();
            if (actionBits == 32 || scrim == empty) {
                scrim = new NullableAction(0, action);
                $composer.d0(scrim);
            }
            Action onScrimClick = (Action) scrim;
            $composer.q(false);

            // The same action reaches both this back handler and the pointer handler below, each
            // through its own remembered wrapper.
            DialogVisibility.backHandler(false, onScrimClick, $composer, 0, 1);

            $composer.T(5004770);
            Object grab = $composer.I();
            if (grab == empty) {
                // Built once over cardSize with selector 2 and never rebuilt, because cardSize is
                // itself a remembered state that does not change identity.
                grab = new StateSetter(cardSize, 2);
                $composer.d0(grab);
            }
            DropCallback pickUp = (DropCallback) grab;
            $composer.q(false);

            UiModifier withScrimGuard = androidx.compose.ui.layout.a_2.b(b_2.c, pickUp);

            $composer.T(5004770);
            Object hit = $composer.I();
            if (actionBits == 32 || hit == empty) {
                hit = new TapGestureHandler(0, action);
                $composer.d0(hit);
            }
            PointerInputEventHandler dismissTaps = (PointerInputEventHandler) hit;
            $composer.q(false);

            // The handler is installed under the constant Unit key. The handler object itself is
            // replaced when action's field reads 32.
            UiModifier scrimEffect = m0.y_2.a(withScrimGuard, unit, dismissTaps);

            $composer.T(-1746271574);
            // A value of 4 in init's field means "different", so a new Bounds rebuilds the measure
            // policy. cardSize and layoutState are the same remembered states the callbacks use.
            boolean anchorChanged = ($dirty & 0xe) == 4;
            Object emptyHolder = $composer.I();
            if (anchorChanged || emptyHolder == empty) {
                emptyHolder = new WeightedRowMeasurePolicy(init, (J.Z_2) cardSize, (J.Z_2) layoutState);
                $composer.d0(emptyHolder);
            }
            MeasureRule centeringLayout = (MeasureRule) emptyHolder;
            $composer.q(false);

            // The outer node is emitted in this order: capture the key hash P and the locals,
            // materialize the modifier, create or reuse the node under the O flag, then set
            // measure policy, locals, key hash and modifier.
            int sinceEmit = $composer.P;
            LocalMap rn = $composer.n();
            UiModifier frame = ComposedModifiers.materialize($composer, scrimEffect);
            NodeFactory sinceStart = NodeSetters.factory;
            $composer.W();
            if ($composer.O) {
                $composer.m(sinceStart);
            } else {
                $composer.g0();
            }
            ComposerOps.set($composer, NodeSetters.setMeasurePolicy, centeringLayout);
            ComposerOps.set($composer, NodeSetters.setLocalMap, rn);
            NodeSetter keyHashSetter = NodeSetters.setKeyHash;
            // The key hash is written only under the O flag or when the stored value differs from
            // sinceEmit.
            if ($composer.O || !Intrinsics.areEqual($composer.I(), sinceEmit)) {
                GeneralUtils.configureWithGroup(sinceEmit, $composer, sinceEmit, keyHashSetter);
            }
            ComposerOps.set($composer, NodeSetters.setModifier, frame);

            $composer.T(-1633490746);
            boolean animChanged2 = $composer.j(scaleAnim);
            Object pointerAction = $composer.I();
            if (animChanged2 || pointerAction == empty) {
                // Built with selector 10 over scaleAnim and layoutState, and rebuilt when the test
                // on scaleAnim is true. It is handed to the graphics a_2.a modifier at the start
                // of the card chain.
                pointerAction = new ActionDispatcher(10, scaleAnim, layoutState);
                $composer.d0(pointerAction);
            }
            DropCallback onPointer = (DropCallback) pointerAction;
            $composer.q(false);

            UiModifier withIntrinsicSize = b_2.s(androidx.compose.ui.graphics.a_2.a(BaseModifier.INSTANCE, onPointer));
            UiModifier scaledFrame = b_2.u(withIntrinsicSize, dialogWidth, 0.0f, 2);

            ThemeShape rowAlign = ShapeTokens.largeShape;
            long scrimTint = Color.b;
            // The shadow uses elevation 24, the large shape and the same tinted colour twice. It
            // is then clipped to that same shape, so the shadow and the content share one outline.
            UiModifier tappable = SizeModifiers.clip(RoutingUtils.shadow(scaledFrame, 24, rowAlign, Color.b(0.18f, scrimTint),
                    Color.b(0.18f, scrimTint), 4), rowAlign);
            // A rectangle fill is enough here because the chain is already clipped to largeShape.
            // The fill uses the theme's surface colour.
            UiModifier filled = androidx.compose.foundation.a_2.a(tappable, defaultColors.surface, GraphicsDefaults.rectangle);
            // The border is 0.5 wide, uses a tint of the outline colour and follows the same large
            // shape.
            UiModifier surfaced = RoutingUtils.border(filled, 0.5f, Color.b(0.6f, defaultColors.outline), rowAlign);

            $composer.T(1849434622);
            Object eaten = $composer.I();
            if (eaten == empty) {
                // SuspendPointerHandler.second is one shared static handler, so this slot is filled once
                // and never rebuilt. It sits on the card, inside the outer node's handler.
                eaten = SuspendPointerHandler.second;
                $composer.d0(eaten);
            }
            PointerInputEventHandler consume = (PointerInputEventHandler) eaten;
            $composer.q(false);

            UiModifier inset = b_2.l(m0.y_2.a(surfaced, unit, consume), 0.0f, smallSpacing, 1);

            // Moves onClick's field up for the content call: 256 becomes 2048 and 128 becomes
            // 1024, both within mask 7168.
            int segAxis = $dirty << 3 & 7168;
            ColumnPolicy segColumn = ColumnPolicies.column(Arrangements.top, Alignments.columnAlignment, $composer, 0);
            int segEmit = $composer.P;
            LocalMap segRn = $composer.n();
            UiModifier segFrame = ComposedModifiers.materialize($composer, inset);
            $composer.W();
            if ($composer.O) {
                $composer.m(sinceStart);
            } else {
                $composer.g0();
            }
            ComposerOps.set($composer, NodeSetters.setMeasurePolicy, segColumn);
            ComposerOps.set($composer, NodeSetters.setLocalMap, segRn);
            if ($composer.O || !Intrinsics.areEqual($composer.I(), segEmit)) {
                GeneralUtils.configureWithGroup(segEmit, $composer, segEmit, keyHashSetter);
            }
            ComposerOps.set($composer, NodeSetters.setModifier, segFrame);

            // Shifting down by 6 and masking with 112 puts onClick's bits into the second field,
            // and 6 fills the first field for the column scope. A changed onClick gives 32|6 = 38;
            // an unchanged one gives 16|6 = 22.
            Integer activeMask = segAxis >> 6 & 112 | 6;
            onClick.invoke(ColumnScopeInstance.INSTANCE, $composer, activeMask);
            $composer.q(true);
            $composer.q(true);
        }

        // When s() returns a ScopeUpdate, its block becomes a ScopedSectionContent built from the
        // same arguments, the original $changed and selector 1. ShowDialog uses the same class
        // with selector 0.
        ScopeUpdate scopeUpdate = $composer.s();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ScopedSectionContent(init, action, onClick, $changed, 1);
        }
    }

    /**
     * Only init's field is computed here. The action and onClick fields come from $changed alone,
     * so the 146 test passes only if the caller already set those bits.
     */
    public static final void ShowDialog(b0.b_2 init, f3.a_2 onDismiss, R.d_2 onClick, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");

        $composer.U(-967674163);

        if (((($composer.h(init) ? 4 : 2) | $changed) & 0x93) == 146 && $composer.y()) {
            $composer.O();
        } else {
            // The ScopedSectionContent lambda (variant 1, ShowDialogContent) is wrapped by rememberLambda under a fixed
            // key and passed to PageStates.renderPage with flags 6.
            PageStates.renderPage(ComposableLambdaCache.rememberLambda(-1556417208, new ScopedSectionContent(init, onDismiss, onClick, 0, 1), $composer), $composer, 6);
        }

        ScopeUpdate scopeUpdate = $composer.s();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ScopedSectionContent(init, onDismiss, onClick, $changed, 0);
        }
    }

    /**
     * $dirty holds text under 0xE, init under 0x70 (32 or 16 from $composer.i) and onClick under
     * 0x380. The 146 test works as it does in ShowDialogContent.
     */
    public static final void ClickableRow(String text, boolean init, Action onClick, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        $composer.U(-2062091354);
        int $dirty = $changed | ($composer.h(text) ? 4 : 2) | ($composer.i(init) ? 32 : 16) | ($composer.j(onClick) ? 256 : 128);

        if (($dirty & 0x93) == 146 && $composer.y()) {
            $composer.O();
        } else {
            DialogColors defaultColors = ShapeTokens.currentColors($composer);

            UiModifier origModifier = BaseModifier.INSTANCE;
            // The chain starts from BaseModifier.INSTANCE with b_2.c at 1.0 and b_2.d at
            // buttonHeight. It is then made clickable on onClick with false, null and mask 7.
            UiModifier padded = b_2.d(b_2.c(origModifier, 1.0f), buttonHeight);

            UiModifier tappable = AppUtilsKt.clickable(padded, false, null, onClick, 7);

            VerticalAlignment vAlBottom = Alignments.rowAlignment;

            // The row uses the start arrangement and Alignments.rowAlignment, with 48 as the flags
            // word.
            RowPolicy rowHeightPolicy = RowPolicies.row(Arrangements.start, vAlBottom, $composer, 48);

            // The row node here and the leading box node below follow the same emission order:
            // capture P and the locals, materialize the modifier, create or reuse the node, then
            // set measure policy, locals, key hash and modifier.
            int sinceEmit = $composer.P;
            LocalMap rn = $composer.n();

            UiModifier flat = ComposedModifiers.materialize($composer, tappable);
            NodeFactory sinceStart = NodeSetters.factory;

            $composer.W();
            if ($composer.O) {
                $composer.m(sinceStart);
            } else {
                $composer.g0();
            }

            ComposerOps.set($composer, NodeSetters.setMeasurePolicy, rowHeightPolicy);
            ComposerOps.set($composer, NodeSetters.setLocalMap, rn);

            NodeSetter keyHashSetter = NodeSetters.setKeyHash;
            if ($composer.O || !Intrinsics.areEqual($composer.I(), sinceEmit)) {
                GeneralUtils.configureWithGroup(sinceEmit, $composer, sinceEmit, keyHashSetter);
            }

            ComposerOps.set($composer, NodeSetters.setModifier, flat);

            // The leading box modifier applies b_2.t with rowHeight, then b_2.n with
            // contentPadding first and mask 14.
            UiModifier paddedBox = b_2.n(b_2.t(origModifier, rowHeight), contentPadding, 0.0f, 0.0f, 0.0f, 14);

            MeasureRule boxStart = BoxPolicies.box(Alignments.boxAlignment, false);

            // sinceEmit, rn and flat are reused for the box node, because the row node has already
            // received its values.
            sinceEmit = $composer.P;
            rn = $composer.n();

            flat = ComposedModifiers.materialize($composer, paddedBox);

            $composer.W();
            if ($composer.O) {
                $composer.m(sinceStart);
            } else {
                $composer.g0();
            }

            ComposerOps.set($composer, NodeSetters.setMeasurePolicy, boxStart);
            ComposerOps.set($composer, NodeSetters.setLocalMap, rn);

            if ($composer.O || !Intrinsics.areEqual($composer.I(), sinceEmit)) {
                GeneralUtils.configureWithGroup(sinceEmit, $composer, sinceEmit, keyHashSetter);
            }

            ComposerOps.set($composer, NodeSetters.setModifier, flat);
            // The group keyed -1081232101 surrounds the if, so the calls before and after it are
            // the same whether init is true or false.
            $composer.T(-1081232101);

            if (init) {
                // The icon comes from LazyProviders.factory11 (ic_check). It is tinted with the content
                // colour and sized by b_2.p at indicatorSize, with flags 384 and mask 2.
                VectorIcon listStart = (VectorIcon) LazyProviders.factory11.getValue();
                long trackColor = defaultColors.textColor;
                NavComponents.IconLabel(listStart, null, (ui.Modifier) b_2.p(origModifier, indicatorSize), trackColor, (runtime.Composer) $composer, 384, 2);
            }

            $composer.q(false);
            $composer.q(true);

            long builder = defaultColors.textColor;
            // The text is drawn in the content colour at UiHelpers.intToSp(16).
            long innerListChildren = UiHelpers.intToSp(16);

            UiModifier listModifier = b_2.n(origModifier, 0.0f, 0.0f, textEndPadding, 0.0f, 11);

            // ($dirty & 14) passes text's own field, OR-ed with 3120, to BasicText.render. The
            // modifier is b_2.n with textEndPadding and mask 11.
            BasicText.render(text, listModifier, builder, innerListChildren, null, null, 0L, null, 0L, 0, false, 1, 0, null, $composer, ($dirty & 14) | 3120, 3072,
                    122864);

            $composer.q(true);
        }

        ScopeUpdate scopeUpdate = $composer.s();
        if (scopeUpdate != null) {
            // The restart block rebuilds the ClickableRow call from its arguments, the original
            // $changed and selector 0.
            scopeUpdate.block = new DispatchLambda2(text, init, onClick::invoke, $changed, 0);
        }
    }
}
