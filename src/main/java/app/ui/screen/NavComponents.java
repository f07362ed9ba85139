/*
 * Builds the app's reusable composable widgets: a bottom tab bar, round icon buttons with a spin
 * or pulse animation, chips, dropdowns, a spinner, an animated switch, an adaptive icon, text
 * labels and a sliding pill indicator. Every function follows the same runtime contract. It opens
 * a restart group and compares each argument to build a dirty mask. It returns early through
 * skipToGroupEnd when nothing changed, and it emits layout nodes by hand with startNode,
 * createNode or useNode and the NodeApplier setters. Wrapper functions such as IconButton,
 * SpeedTest, settingSwitch and Dropdown move their dirty bits into the slot positions of the
 * function they delegate to, so comparisons are not repeated. The only shared state is the static
 * dimension constants, SpokeOffsets and LocalSpacing, which is read through getSpacing.
 */
package app.ui.screen;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.MinimumInteractiveModifier;

import app.compose.material.GeneralUtils;
import app.compose.material.LazyProviders;
import app.compose.style.FontWeight;
import app.compose.unit.UiHelpers;
import app.contentfilter.CursorUtils;
import app.factory.ObjectFactory;
import app.i18n.Strings;
import app.pairing.ForegroundState;
import app.profile.ActionDispatcher;
import app.profile.DispatchLambda;
import app.settings.components.AppUtilsKt;
import app.settings.theme.BackdropBlur;
import app.settings.theme.DialogColors;
import app.settings.theme.GlassDefaults;
import app.settings.theme.ShapeTokens;
import app.shared.model.DeferredTask;
import app.ui.policy.ActionHandler;
import app.ui.policy.RoutingUtils;
import checks.Preconditions;
import collections.EmptySets;
import colorspace.ColorSpaceBase;
import colorspace.ColorSpaceCatalog;
import colorspace.ModelKind;
import colorspace.RgbSpace;
import colorspace.TransferFunction;
import composable.DialogIcon;
import easing.LinearEasing;
import entries.Screens;
import functions.Action;
import functions.BiCallback;
import functions.DropCallback;
import geometry.PackedOffset;
import graphics.Color;
import graphics.ColorChecks;
import graphics.ShapeDefaults;
import kotlin.jvm.internal.Intrinsics;
import iteration.ScreenIterator;
import layout.ArrangementSpec;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.PaddingValues;
import layout.RowLayout;
import layout.RowPolicy;
import layout.SheetScope;
import layout.SpacingSpec;
import material.BasicText;
import material.IconText;
import measure.BoxPolicy;
import measure.ContentHost;
import modifiers.SizeModifiers;
import motion.AnimationSpecs;
import motion.Easing;
import motion.Easings;
import motion.InfiniteTransition;
import motion.InfiniteValue;
import motion.RepeatMode;
import motion.TweenConfig;
import motion.ValueAnimations;
import node.NodeApplier;
import node.NodeConstructor;
import node.NodeSetter;
import outline.BasicShape;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerOps;
import runtime.EmptyMarker;
import runtime.FactoryHolder;
import runtime.MutableState;
import runtime.ScopeUpdate;
import semantics.SemanticRole;
import shape.Defaults;
import shape.RoundedShape;
import transitions.ColorAsState;
import ui.Alignment;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.Vertical;
import ui.VerticalAlignmentType;
import unit.Dp;
import vector.Clock;
import vector.VectorPainters;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Holds only static members. Each composable gives every parameter three bits in its int flags,
 * where slot n covers bits 3n+1 to 3n+3 and bit 0 forces recomposition. Comparing an argument ORs
 * in 4 shifted into its slot when it changed, or 2 when it did not. The skip test then requires
 * bit 0 to be clear and the low bit of every slot to be set.
 */
public abstract class NavComponents {
    /**
     * Track and thumb dimensions for Switch. The thumb is ThumbSize wide and SwitchHeight minus
     * twice ThumbPadding tall, so with the values assigned below it measures 37 by 24 inside a 63
     * by 28 track.
     */
    public static final float SwitchWidth;
    public static final float SwitchHeight;
    public static final float ThumbPadding;
    public static final float ThumbSize;
    /**
     * Eight unit-length offsets, each packed into one long with the raw float bits of x in the
     * high 32 bits and y in the low 32 bits. The list is filled once in the static initialiser,
     * and nothing in this class changes it afterwards.
     */
    public static final ArrayList SpokeOffsets;
    /**
     * Composition local that getSpacing consumes as a Dp, adding ShapeTokens.buttonRadius to the
     * value it provides.
     */
    public static final FactoryHolder LocalSpacing;

    static {
        SwitchWidth = 63;
        SwitchHeight = 28;
        ThumbPadding = 2;
        ThumbSize = 37;
        // Unit offsets for eight spokes, starting at the top and going clockwise
        ArrayList arrayList = new ArrayList<>(8);
        for (int i = 0; i < 8; i++) {
            // Spoke i lies at i*45 degrees minus 90, converted to radians with the
            // degrees-to-radians factor. For i=0 this gives -90 degrees, so cos is 0 and sin is
            // -1. For i=2 it gives 0 degrees, the point (1, 0).
            double angle = (i * 360.0f / 8 - 90.0f) * 0.017453292f;
            float x = (float) Math.cos(angle);
            float y = (float) Math.sin(angle);
            // x goes into the upper 32 bits. y is masked with 0xffffffffL before the OR because a
            // negative y's int bits would otherwise sign-extend over x. For i=2 the high half is
            // 0x3F800000 (1.0f) and the low half is 0.
            long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
            arrayList.add(new PackedOffset(packed));
        }
        SpokeOffsets = arrayList;
        // The factory is wrapped in a FactoryHolder, which makes it a composition local that
        // getSpacing can consume.
        ObjectFactory factory = new ObjectFactory(27);
        LocalSpacing = new FactoryHolder(factory);
    }

    /**
     * Draws a pill-shaped bar with one equally weighted column per Screen entry, each holding an
     * icon and a translated label. The selected entry is the one equal to tab, and tapping an
     * entry calls onTab with that Screen. A draw block keyed on an animated copy of tab's ordinal
     * renders the moving selection behind the items.
     */
    public static final void TabBar(Screen tab, DropCallback onTab, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        Intrinsics.checkNotNullParameter(onTab, "onTab");
        composer.startRestartGroup(1616501098);
        // Only tab is compared here, so onTab's slot bits come solely from the caller's
        // changedFlags. The mask 0x13 checks bit 0 and the low bit of slots 0 and 1. Skipping
        // therefore needs tab unchanged (2) and the caller to have set 16 for onTab. Example: an
        // unchanged tab and changedFlags 16 give 18, so the whole bar skips.
        if (((changedFlags | (composer.changed(tab.ordinal()) ? 4 : 2)) & 0x13) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            DialogColors dialogColors = ShapeTokens.currentColors(composer);
            RoundedShape pillShape = ShapeTokens.pillShape;
            float ordinal = tab.ordinal();
            Easing easing = GlassDefaults.lightGlass;
            // The ordinal is animated as a float with a spring, so switching from entry 0 to entry
            // 2 passes through fractional values such as 1.3. The draw block reads those values
            // rather than the discrete tab.
            MutableState animateFloatState = ValueAnimations.animateFloat(ordinal, AnimationSpecs.spring(700.0f, null, 4), "navPill", composer, 3072, 20);
            float horizontalPadding = ShapeTokens.chipRadius;
            ModifierCompanion modifierDefault = ModifierCompanion.Default;
            long shadowColor = dialogColors.shadowColor;
            // In the chain the shadow comes before the clip to the pill shape, the card surface is
            // filled with barBackground at 86 percent alpha, and a 0.5 outline border is added
            // last. Reordering these calls changes which layers are clipped.
            Modifier barModifier = RoutingUtils.border(BackdropBlur.cardSurface(SizeModifiers.clip(RoutingUtils.shadow(
                    androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.layout.b_2.l(modifierDefault,
                            horizontalPadding, 0.0f, 2), 0.0f, 0.0f, 0.0f, ShapeTokens.buttonRadius, 7), 1.0f), 10, pillShape, shadowColor, shadowColor, 4),
                    pillShape), pillShape, Color.withAlpha(0.86f, dialogColors.barBackground), composer, 48), (float) 0.5, dialogColors.outline, pillShape);
            // The draw block is remembered and rebuilt only when the animated state object or the
            // colour set changes identity. An unchanged pair reuses the same instance across
            // recompositions.
            composer.startReplaceGroup(-1633490746);
            boolean changed = composer.changed(animateFloatState) | composer.changed(dialogColors);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.Empty;
            // rememberedValue returns the Empty marker the first time this slot is composed, so
            // the block is always created on the first pass even though neither key changed.
            if (changed || rememberedValue == empty) {
                rememberedValue = new ActionDispatcher(7, dialogColors, animateFloatState);
                composer.updateRememberedValue(rememberedValue);
            }
            DropCallback drawPill = (DropCallback) rememberedValue;
            composer.endReplaceableGroup(false);
            // The remembered draw block is attached after the border so it works on the full bar
            // modifier.
            Modifier modifierA = androidx.compose.ui.draw.a_2.a(barModifier, drawPill);
            float itemPadding = 6;
            Modifier modifierK = androidx.compose.foundation.layout.b_2.k(modifierA, itemPadding, 5);
            // From here until the final endReplaceableGroup(true), the row node is emitted by
            // hand. A node is created while inserting for the first time and reused otherwise,
            // then its measure policy, local map, key hash and modifier are set in that order.
            RowPolicy rowPolicyRow = RowLayout.row(ArrangementSpec.Start, Alignment.Bottom, composer, 54);
            int id = composer.compoundKeyHash;
            Applier currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifier.materialize(composer, modifierK);
            NodeConstructor constructor = NodeApplier.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, NodeApplier.setMeasurePolicy, rowPolicyRow);
            ComposerOps.set(composer, NodeApplier.setLocalMap, currentCompositionLocalMap);
            NodeSetter setKeyHash = NodeApplier.setCompositeKeyHash;
            // The composite key hash is written only on insertion or when the remembered value
            // differs from it, which avoids a redundant set on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(id))) {
                GeneralUtils.configureWithGroup(id, composer, id, setKeyHash);
            }
            ComposerOps.set(composer, NodeApplier.setModifier, modifierMaterialize);
            // This replace group wraps the whole item loop so that the groups each iteration opens
            // stay balanced under a single parent.
            composer.startReplaceGroup(194560981);
            Screens screens = Screen.entries;
            // Items are produced in Screen.entries order, so the on-screen order follows the enum
            // declaration order.
            ScreenIterator iterator = new ScreenIterator(4, screens);
            while (iterator.hasNext()) {
                Screen screen = (Screen) iterator.next();
                boolean isSelected = tab == screen;
                // Selected items use primary and the rest use textSecondary. The colour animates
                // over 150 ms, so a tab change fades one label out while the other fades in.
                long targetColor = isSelected ? dialogColors.accent : dialogColors.textSecondary;
                Easing textEasing = GlassDefaults.lightGlass;
                MutableState animateColorAsState = ColorAsState.animateColor(targetColor, new TweenConfig(150, textEasing), "navText", composer);
                VerticalAlignmentType itemAlign = Alignment.CenterHorizontally;
                SpacingSpec spacing = ArrangementSpec.spacedBy(3);
                // The weight is the constant 1.0, so this check never throws.
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // A weight of 1 on every item splits the row width equally among all entries. With
                // four entries each gets a quarter.
                Modifier itemModifier = SizeModifiers.clip(new LayoutWeightElement(1.0f, true), pillShape);
                composer.startReplaceGroup(-1633490746);
                // The click lambda is remembered per item and keyed on the screen's ordinal and the
                // onTab instance. It is rebuilt the first time and whenever either of them changes.
                boolean changedOrdinal = composer.changed(screen.ordinal()) | composer.changedInstance(onTab);
                Object rememberedClick = composer.rememberedValue();
                if (changedOrdinal || rememberedClick == empty) {
                    rememberedClick = new DispatchLambda(onTab, screen, 3);
                    composer.updateRememberedValue(rememberedClick);
                }
                Action onItemClick = (Action) rememberedClick;
                composer.endReplaceableGroup(false);
                // The item becomes clickable before the remaining b_2.l call, with itemPadding as
                // its second argument, is applied to the modifier.
                Modifier modifierK2 = androidx.compose.foundation.layout.b_2.l(AppUtilsKt.clickable(itemModifier, false, null, onItemClick, 7), 0.0f, itemPadding, 1);
                ColumnPolicy columnPolicy = ColumnLayout.column(spacing, itemAlign, composer, 54);
                int columnId = composer.compoundKeyHash;
                Applier currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                Modifier modifierMaterialize2 = ComposedModifier.materialize(composer, modifierK2);
                NodeConstructor constructor2 = NodeApplier.constructor;
                // Each item emits a column node, and inside it a box node built from
                // modifierDefault and 24 that hosts the icon. Both follow the same create-or-reuse
                // and setter sequence as the row.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = NodeApplier.setMeasurePolicy;
                ComposerOps.set(composer, setMeasurePolicy, columnPolicy);
                NodeSetter setLocalMap = NodeApplier.setLocalMap;
                ComposerOps.set(composer, setLocalMap, currentCompositionLocalMap2);
                NodeSetter setKeyHash2 = NodeApplier.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnId))) {
                    GeneralUtils.configureWithGroup(columnId, composer, columnId, setKeyHash2);
                }
                NodeSetter setModifier = NodeApplier.setModifier;
                ComposerOps.set(composer, setModifier, modifierMaterialize2);
                Modifier iconBoxModifier = androidx.compose.foundation.layout.b_2.p(modifierDefault, 24);
                BoxPolicy boxPolicy = BoxLayout.boxMeasure(Alignment.Center, false);
                int boxId = composer.compoundKeyHash;
                Applier currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
                Modifier modifierMaterialize3 = ComposedModifier.materialize(composer, iconBoxModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                ComposerOps.set(composer, setMeasurePolicy, boxPolicy);
                ComposerOps.set(composer, setLocalMap, currentCompositionLocalMap3);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxId))) {
                    GeneralUtils.configureWithGroup(boxId, composer, boxId, setKeyHash2);
                }
                ComposerOps.set(composer, setModifier, modifierMaterialize3);
                Clock screenIcon = screen.icon;
                // Icon and label read the same animated colour state, so they always change colour
                // together.
                long iconColor = ((Color) animateColorAsState.getValue()).value;
                // Flag 384 marks IconLabel's modifier slot so it is not compared, and defaultFlags
                // 2 makes IconLabel use its default null description.
                IconLabel(screenIcon, null, androidx.compose.foundation.layout.b_2.p(modifierDefault, 21), iconColor, composer, 384, 2);
                // Closes the icon box node, the innermost of the nodes opened in this iteration.
                composer.endReplaceableGroup(true);
                Object languageLocal = Strings.language;
                // The label is translated through Strings.translate on every composition. It is
                // bold when selected and medium otherwise, and the argument 1 is passed in the
                // position of the text's line setting.
                BasicText.text(Strings.translate(screen.labelKey), null, ((Color) animateColorAsState.getValue()).value, UiHelpers.intToSp(12),
                        isSelected ? FontWeight.Bold : FontWeight.Medium, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3072, 3072, 122834);
                // Closes the item's column node. Without it the next iteration's column would be
                // nested inside this one.
                composer.endReplaceableGroup(true);
            }
            // Ends the loop's replace group and then the row node, the reverse of the order in
            // which they were opened.
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
        }
        // endRestartGroup returns a scope only when this composition read something that may later
        // invalidate it. The stored block captures the arguments and the caller's original
        // changedFlags, so a restart runs all comparisons again.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ActionDispatchLambda(changedFlags, 0, tab, onTab);
        }
    }

    /**
     * Round icon button whose icon rotates continuously while busy, as long as
     * ForegroundState.isForeground emits true. Drawing, clicking and borders are delegated to NavItem
     * with a null content description and a modifier carrying the rotation.
     */
    public static final void IconButton(Clock icon, boolean busy, boolean enabled, boolean highlighted, Action onClick, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(680602089);
        // Slots in order: icon 0, busy 1, enabled 2, highlighted 3 and onClick 4. The skip value
        // 9362 requires every one of these five to report unchanged.
        int dirty = changedFlags | (composer.changed(icon) ? 4 : 2) | (composer.changedBoolean(busy) ? 32 : 16) | (composer.changedBoolean(enabled) ? 256 : 128)
                | (composer.changedBoolean(highlighted) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // The defaults section has no parameters to fill in here. It is still opened and
            // closed, so the group structure matches what the runtime expects on restart.
            composer.startDefaults();
            if ((changedFlags & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            composer.startReplaceGroup(1223584078);
            composer.startReplaceGroup(1223583904);
            // The flow is collected in its own replace group, so its state slot stays at the same
            // position whether or not busy is true. When busy is false, the && stops the flow from
            // being collected at all.
            boolean spin = busy && ((Boolean) ComposerOps.collectAsState(ForegroundState.isForeground, composer).getValue()).booleanValue();
            composer.endReplaceableGroup(false);
            InfiniteValue rotation;
            // The transition exists only while spinning, so leaving the busy state discards it.
            // Re-entering the busy state starts a new animation from 0 degrees, which runs
            // linearly to 360 over 1000 ms and then restarts.
            if (spin) {
                InfiniteTransition transition = AnimationSpecs.rememberInfiniteTransition("refresh", composer);
                LinearEasing linear = Easings.linear;
                rotation = AnimationSpecs.animateInfiniteFloat(transition, 0.0f, 360.0f, AnimationSpecs.infiniteRepeatable(new TweenConfig(1000, linear), RepeatMode.Restart), "spin", composer, 29112);
            } else {
                rotation = null;
            }
            composer.endReplaceableGroup(false);
            composer.startReplaceGroup(1223595810);
            Modifier modifier = ModifierCompanion.Default;
            // The layer block is remembered against the rotation value object and used to wrap the
            // modifier. When there is no rotation, the plain default modifier is passed on.
            if (rotation != null) {
                composer.startReplaceGroup(5004770);
                boolean changed = composer.changed(rotation);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == ComposerEmpty.Empty) {
                    rememberedValue = new GraphicsLayerLambda(rotation, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                DropCallback layerBlock = (DropCallback) rememberedValue;
                composer.endReplaceableGroup(false);
                modifier = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock);
            }
            composer.endReplaceableGroup(false);
            // Moves each slot to NavItem's layout. icon stays in slot 0 and 0x30 fills the null
            // description's slot 1. busy, enabled and highlighted shift up one slot into 2, 3 and
            // 4, and onClick moves from slot 4 to 6 with the shift by 6. The modifier's slot 5
            // gets no bits, so NavItem compares it.
            int shifted = dirty << 3;
            NavItem(icon, null, busy, enabled, highlighted, modifier, onClick, composer,
                    dirty & 0xe | 0x30 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000 | dirty << 6 & 0x380000);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposeCallLambda((X3.e_2) icon, busy, enabled, highlighted, (f3.a_2) onClick, changedFlags);
        }
    }

    /**
     * Circular button that is clickable only when enabled and not busy. Its border is 1 wide with
     * activeBorder while busy and 0.5 with inactiveBorder otherwise. It tints the icon with
     * iconTint when highlighted and iconTintDisabled when not, and adds the caller's modifier
     * after the icon's own sizing.
     */
    public static final void NavItem(Clock icon, String contentDescription, boolean busy, boolean enabled, boolean highlighted, Modifier modifier, Action onClick,
            Composer composer, int changedFlags) {
        composer.startRestartGroup(1783746488);
        int dirty;
        // Each argument is compared only when the caller left its slot empty. An empty slot means
        // the caller did not already know whether that argument changed. Bits already supplied are
        // kept as they are.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedBoolean(busy) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedBoolean(highlighted) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        // The mask covers bit 0 and the low bits of all seven slots, from icon in slot 0 to
        // onClick in slot 6. 599186 equals all seven set to unchanged.
        if ((0x92493 & dirty) == 599186 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            DialogColors dialogColors = ShapeTokens.currentColors(composer);
            float itemSize = ShapeTokens.cardRadius;
            ModifierCompanion modifierDefault = ModifierCompanion.Default;
            Modifier sized = androidx.compose.foundation.layout.b_2.p(modifierDefault, itemSize);
            RoundedShape roundShape = Defaults.circle;
            // pressClickable gets enabled && !busy, so a busy button ignores taps even when
            // enabled is true. The background is filled after the press handling in the chain.
            Modifier background = androidx.compose.foundation.a_2.a(AppUtilsKt.pressClickable(sized, roundShape, enabled && !busy, onClick, 12),
                    dialogColors.navBackground, ShapeDefaults.rectangle);
            // The border is thicker and uses the active colour while busy, so the busy state is
            // visible even when the animation is turned off.
            float borderWidth = busy ? (float) 1 : (float) 0.5;
            long borderColor;
            if (busy) {
                borderColor = dialogColors.accent;
            } else {
                borderColor = dialogColors.border;
            }
            Modifier bordered = RoutingUtils.border(background, borderWidth, borderColor, roundShape);
            BoxPolicy boxPolicy = BoxLayout.boxMeasure(Alignment.Center, false);
            int id = composer.compoundKeyHash;
            Applier currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifier.materialize(composer, bordered);
            NodeConstructor constructor = NodeApplier.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, NodeApplier.setMeasurePolicy, boxPolicy);
            ComposerOps.set(composer, NodeApplier.setLocalMap, currentCompositionLocalMap);
            NodeSetter setKeyHash = NodeApplier.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(id))) {
                GeneralUtils.configureWithGroup(id, composer, id, setKeyHash);
            }
            ComposerOps.set(composer, NodeApplier.setModifier, modifierMaterialize);
            // Highlighting changes only the tint. Clickability depends solely on enabled and busy.
            long tint = highlighted ? dialogColors.navItemSelected : dialogColors.navItem;
            // The icon's fixed size comes first and the caller's modifier is appended with then,
            // so a rotation or alpha layer from IconButton or SpeedTest applies to the icon alone.
            // dirty & 0x7e passes on the icon and description slots, while the combined modifier
            // is always compared.
            IconLabel(icon, contentDescription, androidx.compose.foundation.layout.b_2.p(modifierDefault, 19).then(modifier), tint, composer, dirty & 0x7e, 0);
            composer.endReplaceableGroup(true);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new FieldContent((X3.e_2) icon, contentDescription, busy, enabled, highlighted, (V.p_2) modifier, (f3.a_2) onClick, changedFlags);
        }
    }

    /**
     * Speed-test button built on NavItem with the speed icon and the "nodes.test" description.
     * While testing, and when ForegroundState.isForeground emits true, it pulses by animating a value
     * between 1 and 0.35.
     */
    public static final void SpeedTest(boolean testing, boolean enabled, Action onClick, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(1957632479);
        int dirty = changedFlags | (composer.changedBoolean(testing) ? 4 : 2) | (composer.changedBoolean(enabled) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(89140720);
            composer.startReplaceGroup(89140534);
            // As in IconButton, the flow collection has its own group, so the slot table keeps the
            // same shape whether testing is true or false.
            boolean breathe = testing && ((Boolean) ComposerOps.collectAsState(ForegroundState.isForeground, composer).getValue()).booleanValue();
            composer.endReplaceableGroup(false);
            InfiniteValue pulse;
            if (breathe) {
                InfiniteTransition transition = AnimationSpecs.rememberInfiniteTransition("speedTest", composer);
                Easing easing = Easings.fastOutSlowIn;
                // Each pass runs from 1.0 to 0.35 over 800 ms and then plays back, because
                // RepeatMode.Reverse is used instead of Restart.
                pulse = AnimationSpecs.animateInfiniteFloat(transition, 1.0f, 0.35f, AnimationSpecs.infiniteRepeatable(new TweenConfig(800, easing), RepeatMode.Reverse), "breathe", composer, 29112);
            } else {
                pulse = null;
            }
            composer.endReplaceableGroup(false);
            composer.startReplaceGroup(89152814);
            Modifier componentModifier = ModifierCompanion.Default;
            if (pulse != null) {
                composer.startReplaceGroup(5004770);
                boolean changed = composer.changed(pulse);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == ComposerEmpty.Empty) {
                    rememberedValue = new GraphicsLayerLambda(pulse, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                DropCallback layerBlock = (DropCallback) rememberedValue;
                composer.endReplaceableGroup(false);
                componentModifier = androidx.compose.ui.graphics.a_2.a(componentModifier, layerBlock);
            }
            composer.endReplaceableGroup(false);
            // highlighted is !enabled, so a disabled button gets the iconTint colour and an
            // enabled one gets iconTintDisabled. Flags: testing moves from slot 0 to NavItem's
            // busy slot 2 and enabled from slot 1 to slot 3 (dirty << 6 & 0x1f80), and onClick
            // moves from slot 2 to slot 6 (dirty << 12 & 0x380000). Icon, description and modifier
            // get no bits, so NavItem compares them.
            NavItem(LazyProviders.getFactory8(), Strings.translate("nodes.test"), testing, enabled, !enabled, componentModifier, onClick, composer,
                    dirty << 12 & 0x380000 | dirty << 6 & 0x1f80);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new MultiActionLambda(testing, enabled, onClick, changedFlags, 0);
        }
    }

    /**
     * Card-like chip that lays out its content in a column. When selected it uses accentContainer
     * with a 1.5 highlight border, otherwise cardBackground with a 0.5 border in outline at 60
     * percent alpha. Bits 1, 2, 4 and 8 of defaultFlags mark modifier, selected, paddingValues and
     * spacing as omitted by the caller.
     */
    public static final void Chip(Modifier modifier, boolean selected, PaddingValues paddingValues, float spacing, DialogIcon content, Composer composer, int changedFlags,
            int defaultFlags) {
        composer.startRestartGroup(953500775);
        int modifierDefault = defaultFlags & 1;
        int dirty;
        Modifier chipModifier;
        if (modifierDefault != 0) {
            // A defaulted parameter gets slot value 6, which sets the slot's low bit. The skip
            // test therefore treats it as unchanged, and it never forces recomposition.
            dirty = changedFlags | 6;
            chipModifier = modifier;
        } else if ((changedFlags & 6) == 0) {
            chipModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            chipModifier = modifier;
            dirty = changedFlags;
        }
        int selectedDefault = defaultFlags & 2;
        if (selectedDefault != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedBoolean(selected) ? 32 : 16;
        }
        int paddingDefault = defaultFlags & 4;
        PaddingValues chipPadding;
        if (paddingDefault != 0) {
            dirty |= 0x180;
            chipPadding = paddingValues;
        } else if ((changedFlags & 0x180) == 0) {
            chipPadding = paddingValues;
            dirty |= composer.changed(paddingValues) ? 256 : 128;
        } else {
            chipPadding = paddingValues;
        }
        int spacingDefault = defaultFlags & 8;
        if (spacingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(spacing) ? 2048 : 1024;
        }
        // content is compared with changedInstance, so a new lambda instance counts as a change
        // even when its behaviour is the same.
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion defaultModifier = ModifierCompanion.Default;
            // Defaults are resolved only on the recompose path. A defaulted modifier becomes the
            // plain modifier, selected becomes false, padding becomes ShapeTokens.chipPadding on
            // all four sides and spacing becomes ShapeTokens.buttonRadius.
            if (modifierDefault != 0) {
                chipModifier = defaultModifier;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            if (paddingDefault != 0) {
                float padding = ShapeTokens.chipRadius;
                chipPadding = new PaddingValues(padding, padding, padding, padding);
            }
            if (spacingDefault != 0) {
                spacing = ShapeTokens.buttonRadius;
            }
            DialogColors dialogColors = ShapeTokens.currentColors(composer);
            RoundedShape chipShape = ShapeTokens.chipShape;
            // The chip shape is clipped first and the caller's modifier is appended with then, so
            // the caller's modifier works inside the clip. Surface, border and chipPadding follow
            // in that order.
            Modifier modifierI = androidx.compose.foundation.layout.b_2.i(RoutingUtils.border(BackdropBlur.cardSurface(SizeModifiers.clip(
                    androidx.compose.foundation.layout.b_2.c(SizeModifiers.clip(defaultModifier, chipShape).then(chipModifier), 1.0f), chipShape), chipShape,
                    selected ? dialogColors.accentBackground : dialogColors.cardBackground, composer, 48), (float) (selected ? 1.5 : 0.5),
                    selected ? dialogColors.highlight : Color.withAlpha(0.6f, dialogColors.outline), chipShape), chipPadding);
            SpacingSpec spacingSpec = ArrangementSpec.spacedBy(spacing);
            // Moves content's slot 4 (bits 13 to 15) down to bits 10 to 12. For example, a changed
            // content value of 0x8000 becomes 0x1000.
            int columnFlags = dirty >> 3 & 0x1c00;
            ColumnPolicy columnPolicy = ColumnLayout.column(spacingSpec, Alignment.Start, composer, 0);
            int id = composer.compoundKeyHash;
            Applier currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifier.materialize(composer, modifierI);
            NodeConstructor constructor = NodeApplier.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, NodeApplier.setMeasurePolicy, columnPolicy);
            ComposerOps.set(composer, NodeApplier.setLocalMap, currentCompositionLocalMap);
            NodeSetter setKeyHash = NodeApplier.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(id))) {
                GeneralUtils.configureWithGroup(id, composer, id, setKeyHash);
            }
            ComposerOps.set(composer, NodeApplier.setModifier, modifierMaterialize);
            // The second shift moves those bits into slot 1 of the content call, so 0x1000 becomes
            // 0x40, and 6 fills slot 0 for the SheetScope receiver. The content therefore learns
            // whether it changed itself and never compares its scope.
            Integer contentFlags = columnFlags >> 6 & 0x70 | 6;
            content.invoke(SheetScope.instance, composer, contentFlags);
            composer.endReplaceableGroup(true);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The block captures the resolved defaults together with the original defaultFlags, so
            // on restart the defaulted values are replaced again. They are not treated as
            // caller-supplied.
            scopeUpdate.block = new ModifierContent((V.p_2) chipModifier, selected, chipPadding, spacing, (R.d_2) content, changedFlags, defaultFlags);
        }
    }

    /**
     * Paints a vector icon with a tint after turning it into a painter with
     * VectorPainters.rememberPainter. Bit 2 of defaultFlags marks contentDescription as omitted,
     * in which case null is used.
     */
    public static final void IconLabel(Clock icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changedFlags, int defaultFlags) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        composer.startRestartGroup(1992620215);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        int descriptionDefault = defaultFlags & 2;
        if (descriptionDefault != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(tint) ? 2048 : 1024;
        }
        String description;
        // The mask 0x493 checks slots 0 to 3 (icon, description, modifier and tint) and bit 0. The
        // remembered description is reused when the call skips.
        if ((dirty & 0x493) == 1170 && composer.skipping()) {
            composer.skipToGroupEnd();
            description = contentDescription;
        } else {
            composer.startDefaults();
            // When bit 0 is set and the composer reports its defaults as valid, the defaults
            // section is skipped and the incoming description is kept.
            if ((changedFlags & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if (descriptionDefault != 0) {
                contentDescription = null;
            }
            description = contentDescription;
            composer.endDefaults();
            // Only the icon's slot (dirty & 0xe) goes to rememberPainter. The painter is therefore
            // rebuilt only when the icon changes, never on a tint change. The description,
            // modifier and tint slots pass through unchanged.
            IconText.icon(VectorPainters.rememberPainter(icon, composer, dirty & 0xe), description, modifier, tint, composer, dirty & 0x1ff0);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposableCallWrapper((X3.e_2) icon, description, (V.p_2) modifier, tint, changedFlags, defaultFlags);
        }
    }

    /**
     * Thin wrapper that builds ChipColors from the current colour set and shows DropdownMenu. Bit
     * 8 of defaultFlags defaults expanded to false, and bit 0x20 defaults singleLine to false. The
     * menu is laid out in grid mode exactly when the result is not single-line.
     */
    public static final void Dropdown(List options, String selected, DropCallback onSelect, boolean expanded, Set subset, boolean singleLine, Composer composer,
            int changedFlags, int defaultFlags) {
        Intrinsics.checkNotNullParameter(selected, "selected");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        composer.startRestartGroup(998152651);
        // options is compared by instance, so a new list with the same contents still counts as
        // changed. selected is always compared, whatever the caller's flags say.
        int dirty = ((changedFlags & 6) == 0 ? (composer.changedInstance(options) ? 4 : 2) | changedFlags : changedFlags) | (composer.changed(selected) ? 32 : 16);
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        int expandedDefault = defaultFlags & 8;
        int withExpanded;
        if (expandedDefault != 0) {
            withExpanded = dirty | 0xc00;
        } else {
            withExpanded = dirty | (composer.changedBoolean(expanded) ? 2048 : 1024);
        }
        // OR-ing in 0x6000 marks the subset slot as settled without comparing it, because this
        // function never passes subset on.
        int withSubset = withExpanded | 0x6000;
        int singleLineDefault = defaultFlags & 0x20;
        if (singleLineDefault != 0) {
            withSubset = 0x36000 | withExpanded;
        } else if ((changedFlags & 0x30000) == 0) {
            withSubset |= composer.changedBoolean(singleLine) ? 131072 : 65536;
        }
        Set shownSubset;
        // Checks bit 0 and the low bits of slots 0 to 5, from options to singleLine.
        if ((0x12493 & withSubset) == 74898 && composer.skipping()) {
            composer.skipToGroupEnd();
            shownSubset = subset;
        } else {
            boolean single = false;
            if (expandedDefault != 0) {
                expanded = false;
            }
            if (singleLineDefault == 0) {
                single = singleLine;
            }
            DialogColors dialogColors = ShapeTokens.currentColors(composer);
            ChipColors chipColors = new ChipColors(dialogColors.cardBackground, dialogColors.border, dialogColors.selectedBackground,
                    dialogColors.accent, dialogColors.textSecondary);
            // DropdownMenu always receives an empty set here, whatever subset was passed, and that
            // same empty set is what the restart block captures.
            shownSubset = EmptySets.empty;
            // withSubset & 0x3fe passes options, selected and onSelect in their own slots without
            // bit 0. Shifting by 3 moves expanded from slot 3 to DropdownMenu's slot 4, and
            // 0x30000 fills its subset slot 5. colors and grid get no bits and are compared
            // inside.
            DropdownMenu(options, selected, onSelect, chipColors, expanded, shownSubset, !single, composer,
                    withSubset & 0x3fe | withSubset << 3 & 0xe000 | 0x30000, 0);
            singleLine = single;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ListLambda(options, selected, onSelect, expanded, shownSubset, singleLine, changedFlags, defaultFlags);
        }
    }

    /**
     * Draws a spinner on a canvas of the given size in the given colour. It animates a value from
     * 0 to 8 over each second, restarting each time, but only while ForegroundState.isForeground emits
     * true. Otherwise the draw block receives a rotation state built from a null animation.
     */
    public static final void Spinner(float size, long color, Composer composer, int changedFlags) {
        composer.startRestartGroup(-339095333);
        // Only color, in slot 1, is compared. size's slot 0 depends entirely on the caller's
        // flags.
        int dirty = (composer.changed(color) ? 32 : 16) | changedFlags;
        if ((dirty & 0x13) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(546901970);
            InfiniteValue turn;
            if ((Boolean) ComposerOps.collectAsState(ForegroundState.isForeground, composer).getValue()) {
                InfiniteTransition transition = AnimationSpecs.rememberInfiniteTransition("spinner", composer);
                LinearEasing linear = Easings.linear;
                turn = AnimationSpecs.animateInfiniteFloat(transition, 0.0f, 8.0f, AnimationSpecs.infiniteRepeatable(new TweenConfig(1000, linear), RepeatMode.Restart), "turn", composer, 28728);
            } else {
                turn = null;
            }
            composer.endReplaceableGroup(false);
            // The derived rotation state is remembered and keyed on the turn object. It is rebuilt
            // whenever the animation appears or disappears, for example when the flow switches
            // from false to true.
            composer.startReplaceGroup(5004770);
            boolean changedTurn = composer.changed(turn);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.Empty;
            if (changedTurn || rememberedValue == empty) {
                rememberedValue = ComposerOps.rememberState(new DeferredTask(6, turn));
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState rotation = (MutableState) rememberedValue;
            composer.endReplaceableGroup(false);
            Modifier sized = androidx.compose.foundation.layout.b_2.p(ModifierCompanion.Default, size);
            composer.startReplaceGroup(-1633490746);
            // (dirty & 0x70) == 32 is true exactly when color compared as changed. The draw block
            // is then rebuilt with the new colour, and it is also rebuilt whenever the rotation
            // state object is replaced.
            boolean changed = (dirty & 0x70) == 32 | composer.changed(rotation);
            Object rememberedDraw = composer.rememberedValue();
            if (changed || rememberedDraw == empty) {
                rememberedDraw = new SpinnerDrawer(color, rotation);
                composer.updateRememberedValue(rememberedDraw);
            }
            DropCallback onDraw = (DropCallback) rememberedDraw;
            composer.endReplaceableGroup(false);
            ActionHandler.canvas((V.p_2) sized, (f3.c_2) onDraw, composer, 0);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SizedBoxLambda(size, changedFlags, color);
        }
    }

    /**
     * Always-enabled switch. It forwards checked in slot 0, fills slot 1 with 0x30 for the
     * constant enabled = true, and moves onCheckedChange from slot 1 to Switch's slot 2 by
     * shifting left 3 and masking with 0x380.
     */
    public static final void settingSwitch(boolean checked, DropCallback onCheckedChange, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        composer.startRestartGroup(-317003124);
        int dirty = (composer.changedBoolean(checked) ? 4 : 2) | changedFlags | (composer.changedInstance(onCheckedChange) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            Switch(checked, true, onCheckedChange, composer, dirty << 3 & 0x380 | (dirty & 0xe | 0x30));
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new FlagLambda(checked, onCheckedChange, changedFlags, 0);
        }
    }

    /**
     * Animated switch. A toggleable box holds a pill track whose colour blends between
     * switchTrackOff and switchTrackOn, and a white thumb whose position comes from a block keyed
     * on the animated progress. The progress runs from 0 to 1 over 200 ms when checked becomes
     * true and back again when it becomes false.
     */
    public static final void Switch(boolean checked, boolean enabled, DropCallback onCheckedChange, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        composer.startRestartGroup(-2012306512);
        int dirty = (composer.changedBoolean(checked) ? 4 : 2) | changedFlags;
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 32 : 16;
        }
        // onCheckedChange is compared only when the caller left its slot empty. The result is
        // folded straight into the skip test without being stored, which is why the later code
        // never reads a slot for it.
        if ((((changedFlags & 0x180) == 0 ? dirty | (composer.changedInstance(onCheckedChange) ? 256 : 128) : dirty) & 0x93) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            DialogColors dialogColors = ShapeTokens.currentColors(composer);
            float target = checked ? 1.0f : 0.0f;
            Easing easing = GlassDefaults.lightGlass;
            MutableState progress = ValueAnimations.animateFloat(target, new TweenConfig(200, easing), "switch", composer, 3120, 20);
            // The toggleable modifier gets the checked state, enabled, a SemanticRole(2) and the
            // callback, so taps go to onCheckedChange and are not handled here. 1.0f is passed
            // when enabled and 0.4f when disabled.
            Modifier toggleModifier = androidx.compose.foundation.selection.a_2.a(AppUtilsKt.minusKey(CursorUtils.minInteractive(MinimumInteractiveModifier.INSTANCE,
                    enabled ? 1.0f : 0.4f), enabled), checked, enabled, new SemanticRole(2), onCheckedChange);
            BoxPolicy boxPolicy = BoxLayout.boxMeasure(Alignment.Center, false);
            int id = composer.compoundKeyHash;
            Applier currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifier.materialize(composer, toggleModifier);
            NodeConstructor constructor = NodeApplier.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeApplier.setMeasurePolicy;
            ComposerOps.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = NodeApplier.setLocalMap;
            ComposerOps.set(composer, setLocalMap, currentCompositionLocalMap);
            NodeSetter setKeyHash = NodeApplier.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(id))) {
                GeneralUtils.configureWithGroup(id, composer, id, setKeyHash);
            }
            NodeSetter setModifier = NodeApplier.setModifier;
            ComposerOps.set(composer, setModifier, modifierMaterialize);
            ModifierCompanion modifierDefault = ModifierCompanion.Default;
            float switchWidth = SwitchWidth;
            float switchHeight = SwitchHeight;
            // The track is sized from SwitchWidth and SwitchHeight and clipped to the pill shape
            // before its background colour is set.
            Modifier trackSize = androidx.compose.foundation.layout.b_2.q(modifierDefault, switchWidth, switchHeight);
            RoundedShape pillShape = ShapeTokens.pillShape;
            Modifier trackClip = SizeModifiers.clip(trackSize, pillShape);
            long offColor = dialogColors.switchTrackOff;
            long onColor = dialogColors.accent;
            float fraction = ((Number) progress.getValue()).floatValue();
            // Blend the track colours in the mixing colour space and pack the result as a half-float colour
            ColorSpaceBase mixSpace = ColorSpaceCatalog.oklab;
            long offMixed = Color.convert(offColor, mixSpace);
            long onMixed = Color.convert(onColor, mixSpace);
            float offAlpha = Color.alpha(offMixed);
            float offRed = Color.red(offMixed);
            float offGreen = Color.green(offMixed);
            float offBlue = Color.blue(offMixed);
            float onAlpha = Color.alpha(onMixed);
            float onRed = Color.red(onMixed);
            float onGreen = Color.green(onMixed);
            float onBlue = Color.blue(onMixed);
            // The progress value is clamped to 0..1 before mixing, so spring or easing overshoot
            // cannot extrapolate past either end colour.
            if (fraction < 0.0f) {
                fraction = 0.0f;
            }
            if (fraction > 1.0f) {
                fraction = 1.0f;
            }
            // Each channel is a linear mix in the mixing space. Example: at fraction 0.25 every
            // channel is 0.25 times the on value plus 0.75 times the off value.
            float inverse = 1 - fraction;
            float green = onGreen * fraction + offGreen * inverse;
            float blue = onBlue * fraction + offBlue * inverse;
            float alpha = fraction * onAlpha + inverse * offAlpha;
            // Each mixed channel is converted below from 32-bit float bits to a 16-bit half float:
            // 1 sign bit, 5 exponent bits (bias 15) and 10 mantissa bits, matching the IEEE 754
            // layouts.
            int redBits = Float.floatToRawIntBits(onRed * fraction + offRed * inverse);
            int redSign = redBits >>> 31;
            int redExponent = redBits >>> 23 & 0xff;
            int redMantissa = redBits & 0x7fffff;
            int nanMantissa = 512;
            int redOutMantissa;
            int redHalf;
            // An all-ones float exponent means infinity or NaN. The half keeps exponent 31, with
            // mantissa 512 (the quiet bit) for NaN and 0 for infinity.
            if (redExponent == 255) {
                redOutMantissa = redMantissa != 0 ? 512 : 0;
                redExponent = 31;
                redHalf = redOutMantissa | (redExponent << 10 | redSign << 15);
            } else {
                // Subtracting 112 rebiases the exponent from 127 to 15. Example: 1.0f has exponent
                // 127, which becomes 15 with mantissa 0, so the half is 15 << 10 = 0x3C00. 0.5f
                // becomes 14 << 10 = 0x3800.
                redExponent -= 112;
                if (redExponent >= 31) {
                    redExponent = 49;
                    redOutMantissa = 0;
                    redHalf = redOutMantissa | (redExponent << 10 | redSign << 15);
                } else if (redExponent <= 0) {
                    // Values too small for a normal half become subnormal. The implicit leading 1
                    // (0x800000) is restored and shifted right by 1 minus the exponent, rounded on
                    // bit 0x1000, then reduced by 13 bits. Exponents below -10 flush to a signed
                    // zero.
                    if (redExponent >= -10) {
                        int shifted = (redMantissa | 0x800000) >> 1 - redExponent;
                        redOutMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    } else {
                        redOutMantissa = 0;
                    }
                    redExponent = 0;
                    redHalf = redOutMantissa | (redExponent << 10 | redSign << 15);
                } else {
                    // For normal halves the 23-bit mantissa is cut to 10 bits. If the highest
                    // dropped bit (0x1000) is set, 1 is added to the combined exponent and
                    // mantissa, so a carry out of the mantissa rolls correctly into the exponent.
                    redOutMantissa = redMantissa >> 13;
                    if ((redBits & 0x1000) != 0) {
                        redHalf = (redExponent << 10 | redOutMantissa) + 1 | redSign << 15;
                    } else {
                        redHalf = redOutMantissa | (redExponent << 10 | redSign << 15);
                    }
                }
            }
            // The green and blue channels below go through the same conversion steps as red.
            short redPacked = (short) redHalf;
            int greenBits = Float.floatToRawIntBits(green);
            int greenSign = greenBits >>> 31;
            int greenExponent = greenBits >>> 23 & 0xff;
            int greenMantissa = greenBits & 0x7fffff;
            int greenOutMantissa;
            int greenOutExponent;
            int greenHalf;
            if (greenExponent == 255) {
                greenOutMantissa = greenMantissa != 0 ? 512 : 0;
                greenOutExponent = 31;
                greenHalf = greenOutExponent << 10 | greenSign << 15 | greenOutMantissa;
            } else {
                greenOutExponent = greenExponent - 112;
                if (greenOutExponent >= 31) {
                    greenOutExponent = 49;
                    greenOutMantissa = 0;
                    greenHalf = greenOutExponent << 10 | greenSign << 15 | greenOutMantissa;
                } else if (greenOutExponent > 0) {
                    greenOutMantissa = greenMantissa >> 13;
                    if ((greenBits & 0x1000) != 0) {
                        greenHalf = (greenOutExponent << 10 | greenOutMantissa) + 1 | greenSign << 15;
                    } else {
                        greenHalf = greenOutExponent << 10 | greenSign << 15 | greenOutMantissa;
                    }
                } else {
                    if (greenOutExponent >= -10) {
                        int shifted = (greenMantissa | 0x800000) >> 1 - greenOutExponent;
                        greenOutMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                        greenOutExponent = 0;
                    } else {
                        greenOutExponent = 0;
                        greenOutMantissa = 0;
                    }
                    greenHalf = greenOutExponent << 10 | greenSign << 15 | greenOutMantissa;
                }
            }
            short greenPacked = (short) greenHalf;
            int blueBits = Float.floatToRawIntBits(blue);
            int blueSign = blueBits >>> 31;
            int blueExponent = blueBits >>> 23 & 0xff;
            int blueMantissa = blueBits & 0x7fffff;
            int blueOutMantissa;
            int blueHalf;
            if (blueExponent == 255) {
                blueOutMantissa = blueMantissa == 0 ? 0 : nanMantissa;
                blueExponent = 31;
                blueHalf = blueOutMantissa | (blueExponent << 10 | blueSign << 15);
            } else {
                blueExponent -= 112;
                if (blueExponent >= 31) {
                    blueExponent = 49;
                    blueOutMantissa = 0;
                    blueHalf = blueOutMantissa | (blueExponent << 10 | blueSign << 15);
                } else if (blueExponent <= 0) {
                    if (blueExponent >= -10) {
                        int shifted = (blueMantissa | 0x800000) >> 1 - blueExponent;
                        blueOutMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    } else {
                        blueOutMantissa = 0;
                    }
                    blueExponent = 0;
                    blueHalf = blueOutMantissa | (blueExponent << 10 | blueSign << 15);
                } else {
                    blueOutMantissa = blueMantissa >> 13;
                    if ((blueBits & 0x1000) != 0) {
                        blueHalf = (blueExponent << 10 | blueOutMantissa) + 1 | blueSign << 15;
                    } else {
                        blueHalf = blueOutMantissa | (blueExponent << 10 | blueSign << 15);
                    }
                }
            }
            short bluePacked = (short) blueHalf;
            // Alpha is not stored as a half float. It is clamped to 0..1 and scaled to 10 bits
            // with rounding (1.0 gives 1023, 0.5 gives 512), then placed at bits 6 to 15. Red,
            // green and blue take bits 48, 32 and 16, and the mixing space id takes the low 6
            // bits. The packed colour is then converted into onColor's colour space.
            long trackColor = Color.convert(((int) (Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f) & 0x3ffL) << 6
                    | ((redPacked & 0xffffL) << 48 | (greenPacked & 0xffffL) << 32 | (bluePacked & 0xffffL) << 16) | mixSpace.id & 0x3fL,
                    Color.colorSpace(onColor));
            BasicShape rectangle = ShapeDefaults.rectangle;
            Modifier trackBackground = androidx.compose.foundation.a_2.a(trackClip, trackColor, rectangle);
            float thumbPadding = ThumbPadding;
            // Padding the track by ThumbPadding makes the thumb box start 2 in from every edge of
            // the track.
            Modifier trackPadded = androidx.compose.foundation.layout.b_2.j(trackBackground, thumbPadding);
            BoxPolicy trackPolicy = BoxLayout.boxMeasure(Alignment.TopStart, false);
            int trackId = composer.compoundKeyHash;
            Applier currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifier.materialize(composer, trackPadded);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, setMeasurePolicy, trackPolicy);
            ComposerOps.set(composer, setLocalMap, currentCompositionLocalMap2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(trackId))) {
                GeneralUtils.configureWithGroup(trackId, composer, trackId, setKeyHash);
            }
            ComposerOps.set(composer, setModifier, modifierMaterialize2);
            // The thumb offset block is remembered and keyed on the progress state object, so it
            // stays the same instance for as long as that state lives and reads the current value
            // when it runs.
            composer.startReplaceGroup(5004770);
            boolean changedProgress = composer.changed(progress);
            Object rememberedValue = composer.rememberedValue();
            if (changedProgress || rememberedValue == ComposerEmpty.Empty) {
                rememberedValue = new OffsetOrLayerBlock(progress, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            DropCallback thumbOffset = (DropCallback) rememberedValue;
            composer.endReplaceableGroup(false);
            // The thumb is ThumbSize wide and SwitchHeight minus twice ThumbPadding tall (37 by
            // 24), clipped to the pill shape and filled with white. Its offset block is applied
            // before sizing.
            BoxLayout.box(androidx.compose.foundation.a_2.a(SizeModifiers.clip(androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.b_2.g(modifierDefault,
                    thumbOffset), ThumbSize, switchHeight - thumbPadding * 2), pillShape), Color.White, rectangle), composer, 0);
            // The first call closes the track node and the second closes the outer toggle box.
            // Without both, later siblings would be nested inside the switch.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ListContentLambda(checked, enabled, (f3.c_2) onCheckedChange, changedFlags);
        }
    }

    /**
     * Chooses between LazyProviders.darkIcon and lightIcon. When fromBackground is true it
     * computes the relative luminance of the theme background and uses dark below 0.5. Otherwise
     * it uses the theme's isDark flag. Bit 2 of defaultFlags defaults fromBackground to false.
     */
    public static final void AdaptiveIcon(Modifier modifier, boolean fromBackground, Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(660089107);
        int backgroundDefault = defaultFlags & 2;
        // Only fromBackground is compared. modifier's slot 0 depends on the caller's flags alone,
        // and a defaulted fromBackground counts as unchanged.
        if (((backgroundDefault != 0 ? changedFlags | 0x30
                : (changedFlags & 0x30) == 0 ? (composer.changedBoolean(fromBackground) ? 32 : 16) | changedFlags : changedFlags) & 0x13) == 18
                && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            if (backgroundDefault != 0) {
                fromBackground = false;
            }
            boolean dark;
            // The two branches open replace groups with different keys, so switching
            // fromBackground discards the state of the other branch and never reuses it.
            if (fromBackground) {
                composer.startReplaceGroup(-1309523908);
                long background = ShapeTokens.currentColors(composer).background;
                ColorSpaceBase colorSpace = Color.colorSpace(background);
                // Luminance needs an RGB model. Any other colour space model reaches
                // throwIllegalArgument with a message naming that model, before any channel is
                // read.
                if (!ModelKind.isSame(colorSpace.model, ModelKind.RGB)) {
                    ColorChecks.throwIllegalArgument("The specified color must be encoded in an RGB color space. The supplied color space is "
                            + ModelKind.describe(colorSpace.model));
                }
                // Relative luminance of the background colour
                TransferFunction transfer = ((RgbSpace) colorSpace).transfer;
                double red = transfer.apply(Color.red(background));
                double green = transfer.apply(Color.green(background));
                // Each channel passes through the space's transfer function and is weighted 0.2126
                // for red, 0.7152 for green and 0.0722 for blue. Example: a white background gives
                // about 1.0, so dark is false; black gives 0, so dark is true.
                float luminance = (float) (transfer.apply(Color.blue(background)) * 0.0722 + (green * 0.7152 + red * 0.2126));
                if (luminance < 0.0f) {
                    luminance = 0.0f;
                }
                // The result is clamped to 0..1 before the comparison, so out-of-range values from
                // wide-gamut spaces cannot flip the choice unexpectedly.
                dark = (luminance > 1.0f ? 1.0f : luminance) < 0.5f;
            } else {
                composer.startReplaceGroup(-1309522025);
                dark = ShapeTokens.currentColors(composer).dark;
            }
            composer.endReplaceableGroup(false);
            UiHelpers.PainterImage(VectorPainters.rememberPainter(dark ? (Clock) LazyProviders.factory10.getValue() : (Clock) LazyProviders.factory9.getValue(), composer, 0),
                    null, (androidx.compose.ui.Modifier) modifier, androidx.compose.ui.Alignment.Center, androidx.compose.ui.layout.ContentScale.Companion.getFit(), 1.0f);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new DelegatingLambda((ui.UiModifier) modifier, fromBackground, changedFlags, defaultFlags);
        }
    }

    /**
     * Pill-shaped menu measured by a remembered SubcomposeMeasure, which receives the options,
     * selection, colours, expanded state, subset, grid flag and callback, and lays out through
     * subcompose. Bit 0x20 of defaultFlags defaults subset to an empty set, and bit 0x40 defaults
     * grid to false.
     */
    public static final void DropdownMenu(List options, String selected, DropCallback onSelect, ChipColors colors, boolean expanded, Set subset, boolean grid,
            Composer composer, int changedFlags, int defaultFlags) {
        Intrinsics.checkNotNullParameter(selected, "selected");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        composer.startRestartGroup(-739617865);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(options) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(colors) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedBoolean(expanded) ? 16384 : 8192;
        }
        int subsetDefault = defaultFlags & 0x20;
        Set shownSubset;
        if (subsetDefault != 0) {
            dirty |= 0x30000;
            shownSubset = subset;
        } else if ((0x30000 & changedFlags) == 0) {
            shownSubset = subset;
            dirty |= composer.changedInstance(subset) ? 131072 : 65536;
        } else {
            shownSubset = subset;
        }
        int gridDefault = defaultFlags & 0x40;
        if (gridDefault != 0) {
            dirty |= 0x180000;
        } else if ((changedFlags & 0x180000) == 0) {
            dirty |= composer.changedBoolean(grid) ? 1048576 : 524288;
        }
        if ((dirty & 0x92493) == 599186 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            if (subsetDefault != 0) {
                shownSubset = EmptySets.empty;
            }
            if (gridDefault != 0) {
                grid = false;
            }
            // The width handed to the measure policy is ShapeTokens.cardRadius minus 10.
            float itemWidth = ShapeTokens.cardRadius - 10;
            RoundedShape pillShape = ShapeTokens.pillShape;
            Modifier menuModifier = androidx.compose.foundation.layout.b_2.j(RoutingUtils.border(androidx.compose.foundation.a_2.a(SizeModifiers.clip(ModifierCompanion.Default,
                    pillShape), colors.background, ShapeDefaults.rectangle), (float) 0.5, colors.border, pillShape), 5);
            composer.startReplaceGroup(-1224400529);
            // The policy is rebuilt when options or subset change by instance, or when selected
            // (32), onSelect (256), colors (2048), expanded (16384) or grid (1048576) compared as
            // changed. A slot that the caller marked as unchanged never triggers a rebuild here.
            boolean changed = composer.changedInstance(options) | composer.changedInstance(shownSubset) | (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048
                    | (0xe000 & dirty) == 16384 | (dirty & 0x380) == 256 | (dirty & 0x380000) == 1048576;
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.Empty) {
                rememberedValue = new SubcomposeMeasure(itemWidth, grid, options, shownSubset, selected, colors, expanded, (f3.c_2) onSelect);
                composer.updateRememberedValue(rememberedValue);
            }
            BiCallback measurePolicy = (BiCallback) rememberedValue;
            composer.endReplaceableGroup(false);
            // All content is produced inside the measure policy during measurement. The only thing
            // composed directly here is the subcompose host with the menu modifier.
            ContentHost.subcompose(menuModifier, measurePolicy, composer, 0);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new DelegatingContent(options, selected, (f3.c_2) onSelect, colors, expanded, shownSubset, grid, changedFlags, defaultFlags);
        }
    }

    /**
     * Secondary-coloured text at 13 sp and medium weight, with padding from b_2.n using 4 as its
     * second argument.
     */
    public static final void Label(String text, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1115716106);
        int dirty = changedFlags | (composer.changed(text) ? 4 : 2);
        // With a single parameter, the skip mask 3 needs bit 0 clear and text unchanged (2).
        if ((dirty & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            long textColor = ShapeTokens.currentColors(composer).textSecondary;
            long fontSize = UiHelpers.intToSp(13);
            FontWeight fontWeight = FontWeight.Medium;
            // dirty & 0xe passes on text's slot. The constant bits mark the rest of BasicText's
            // slots so they are not compared.
            BasicText.text(text, androidx.compose.foundation.layout.b_2.n(ModifierCompanion.Default, 4, 0.0f, 0.0f, 0.0f, 14), textColor, fontSize, fontWeight, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x30c30, 0, 131024);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new DispatchLambda3(changedFlags, 0, text);
        }
    }

    /**
     * Draws a pill filled with color whose horizontal offset and width follow offsetX and width
     * through separate spring animations. A move from x 0 to 80 with a width change from 40 to 60
     * therefore glides instead of jumping.
     */
    public static final void PillIndicator(float offsetX, float width, long color, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1258059046);
        int dirty = (composer.changed(offsetX) ? 4 : 2) | changedFlags | (composer.changed(width) ? 32 : 16) | (composer.changed(color) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // offsetX's slot 0 passes through as is. width's slot 1 is shifted right 3 into slot 0
            // of its own animateDp call, and 0x180 marks the remaining slot.
            MutableState animatedX = ValueAnimations.animateDp(offsetX, AnimationSpecs.spring(700.0f, null, 4), "pillX", composer, dirty & 0xe | 0x180);
            MutableState animatedWidth = ValueAnimations.animateDp(width, AnimationSpecs.spring(700.0f, null, 4), "pillWidth", composer, dirty >> 3 & 0xe | 0x180);
            BoxPolicy boxPolicy = BoxLayout.boxMeasure(Alignment.TopStart, false);
            int id = composer.compoundKeyHash;
            Applier currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifier.materialize(composer, androidx.compose.foundation.layout.b_2.c);
            NodeConstructor constructor = NodeApplier.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, NodeApplier.setMeasurePolicy, boxPolicy);
            ComposerOps.set(composer, NodeApplier.setLocalMap, currentCompositionLocalMap);
            NodeSetter setKeyHash = NodeApplier.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(id))) {
                GeneralUtils.configureWithGroup(id, composer, id, setKeyHash);
            }
            ComposerOps.set(composer, NodeApplier.setModifier, modifierMaterialize);
            // Only x is read here. The width value is read inside the modifier chain below, so
            // both animated states are read in this composition.
            float x = ((Dp) animatedX.getValue()).value;
            // The pill is offset by x, given the animated width, clipped to the pill shape and
            // then filled with color, so the fill never extends past the rounded ends.
            BoxLayout.box(androidx.compose.foundation.a_2.a(SizeModifiers.clip(androidx.compose.foundation.layout.b_2.t(androidx.compose.foundation.layout.b_2.h(ModifierCompanion.Default,
                    x, 0.0f, 2), ((Dp) animatedWidth.getValue()).value).then(androidx.compose.foundation.layout.b_2.b), ShapeTokens.pillShape),
                    color, ShapeDefaults.rectangle), composer, 0);
            composer.endReplaceableGroup(true);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new HorizontalRule(offsetX, width, changedFlags, color);
        }
    }

    /**
     * Bordered pill button with the speed icon and a translated label. It is clickable only when
     * enabled and not testing. The label reads "nodes.testing" while testing and "nodes.test"
     * otherwise, and the content colour is highlight when enabled and textSecondary when not.
     */
    public static final void TestButton(boolean testing, boolean enabled, Action onClick, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-1422705527);
        if (((changedFlags | (composer.changedBoolean(testing) ? 4 : 2) | (composer.changedBoolean(enabled) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128))
                & 0x93) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            DialogColors dialogColors = ShapeTokens.currentColors(composer);
            long contentColor = enabled ? dialogColors.highlight : dialogColors.textSecondary;
            Vertical centerVertically = Alignment.CenterVertically;
            SpacingSpec spacingSpec = ArrangementSpec.spacedBy(5);
            RoundedShape pillShape = ShapeTokens.pillShape;
            // While a test runs the button stays drawn in the enabled colour but ignores taps.
            // Testing only dims the icon to 40 percent alpha, not the label.
            boolean clickable = enabled && !testing;
            ModifierCompanion modifierDefault = ModifierCompanion.Default;
            Modifier buttonModifier = androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.layout.b_2.d(RoutingUtils.border(
                    androidx.compose.foundation.a_2.a(AppUtilsKt.pressClickable(modifierDefault, pillShape, clickable, onClick, 12), dialogColors.cardBackground,
                            ShapeDefaults.rectangle), (float) 0.5, dialogColors.outline, pillShape), 34), 12, 0.0f, 2);
            RowPolicy rowPolicy = RowLayout.row(spacingSpec, centerVertically, composer, 54);
            int id = composer.compoundKeyHash;
            Applier currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifier.materialize(composer, buttonModifier);
            NodeConstructor constructor = NodeApplier.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, NodeApplier.setMeasurePolicy, rowPolicy);
            ComposerOps.set(composer, NodeApplier.setLocalMap, currentCompositionLocalMap);
            NodeSetter setKeyHash = NodeApplier.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(id))) {
                GeneralUtils.configureWithGroup(id, composer, id, setKeyHash);
            }
            ComposerOps.set(composer, NodeApplier.setModifier, modifierMaterialize);
            Clock testIcon = LazyProviders.getFactory8();
            long iconTint = Color.withAlpha(testing ? 0.4f : 1.0f, contentColor);
            // Flag 384 marks IconLabel's modifier slot and defaultFlags 2 makes it use its default
            // null description.
            IconLabel(testIcon, null, androidx.compose.foundation.layout.b_2.p(modifierDefault, 13), iconTint, composer, 384, 2);
            BasicText.text(Strings.translate(testing ? "nodes.testing" : "nodes.test"), null, contentColor, UiHelpers.intToSp(13), FontWeight.SemiBoldAlias, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            composer.endReplaceableGroup(true);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new MultiActionLambda(testing, enabled, onClick, changedFlags, 1);
        }
    }

    /**
     * Small pill caption at 11 sp. Bit 2 of defaultFlags defaults textColor to the theme's
     * highlight, and bit 4 defaults backgroundColor to accentContainer.
     */
    public static final void Caption(String text, long textColor, long backgroundColor, Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(-2040702164);
        // A defaulted colour is never compared and counts as unchanged (16 or 128), so a caption
        // using default colours skips as long as the text is unchanged.
        int dirty = changedFlags | (composer.changed(text) ? 4 : 2) | ((defaultFlags & 2) == 0 && composer.changed(textColor) ? 32 : 16)
                | ((defaultFlags & 4) == 0 && composer.changed(backgroundColor) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // On a restart with valid defaults, the defaulted colours keep their incoming values.
            // Their slots are cleared so that no stale comparison result reaches BasicText.
            if ((changedFlags & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultFlags & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaultFlags & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                // Default colours are read from the current theme at composition time, so a theme
                // change shows up in a caption that uses defaults.
                if ((defaultFlags & 2) != 0) {
                    textColor = ShapeTokens.currentColors(composer).highlight;
                    dirty &= ~0x70;
                }
                if ((defaultFlags & 4) != 0) {
                    backgroundColor = ShapeTokens.currentColors(composer).accentBackground;
                    dirty &= ~0x380;
                }
            }
            composer.endDefaults();
            long fontSize = UiHelpers.intToSp(11);
            FontWeight fontWeight = FontWeight.Medium;
            // The background is clipped to the pill shape before it is filled, and the b_2.k call
            // with 7 and 1 comes after. dirty << 3 & 0x380 moves textColor from slot 1 into
            // BasicText's slot 2, and text's slot 0 passes through.
            BasicText.text(text,
                    androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.a(SizeModifiers.clip(ModifierCompanion.Default,
                            ShapeTokens.pillShape), backgroundColor, ShapeDefaults.rectangle), 7, 1), textColor, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 1,
                    0, null, composer, dirty & 0xe | 0x30c00 | dirty << 3 & 0x380, 3072, 122832);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new TimeRangeLambda(text, textColor, backgroundColor, changedFlags, defaultFlags);
        }
    }

    /**
     * Reads LocalSpacing inside its own replace group and returns its Dp value plus
     * ShapeTokens.buttonRadius. Example: a provided 8 with a buttonRadius of 4 gives 12. Because
     * it calls consume, it must be called during composition with a live composer.
     */
    public static final float getSpacing(Composer composer) {
        composer.startReplaceGroup(-1402067564);
        float buttonRadius = ShapeTokens.buttonRadius;
        float spacing = ((Dp) composer.consume(LocalSpacing)).value + buttonRadius;
        composer.endReplaceableGroup(false);
        return spacing;
    }
}
