/*
 * Composes the connection-status control: a clickable ring, an icon, a title, one subtitle line
 * and a hint below. The profile's type and two flags choose every colour, icon and text key.
 * Colour changes are animated with the shared 250 ms tween. When the profile is connecting and
 * ForegroundState.isForeground is true, an infinite 0–360 animation feeds RingCanvasDrawer. Each layout
 * node is emitted by the same sequence: start, create or reuse, then set the policy, locals, key
 * and modifier, ending in matching endGroup calls. Both composables register restart blocks
 * (DeferredAction, ElapsedTimerContent) so the composer can call them again with the same
 * arguments.
 */
package app.router.ui;

import app.compose.action.Action;
import app.compose.action.ComposableAction;
import app.compose.action.DropCallback;
import app.compose.animation.AnimatedFloat;
import app.compose.animation.ColorAnimator;
import app.compose.animation.EasingCurve;
import app.compose.animation.FloatTransform;
import app.compose.animation.InfiniteTransition;
import app.compose.animation.RepeatMode;
import app.compose.animation.SpringSpecs;
import app.compose.animation.TweenConfig;
import app.compose.layout.ArrangementSpec;
import app.compose.layout.BoxLayout;
import app.compose.layout.BoxMeasurePolicy;
import app.compose.layout.ColumnLayout;
import app.compose.layout.MeasurePolicy;
import app.compose.material.GeneralUtils;
import app.compose.material.LazyProviders;
import app.compose.node.NodeApplier;
import app.compose.node.NodeConstructor;
import app.compose.node.NodeSetter;
import app.compose.runtime.Applier;
import app.compose.runtime.ClockState;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerOps;
import app.compose.runtime.EmptyMarker;
import app.compose.runtime.MutableState;
import app.compose.runtime.ScopeUpdate;
import app.compose.style.FontFamily;
import app.compose.style.FontWeight;
import app.compose.text.BasicText;
import app.compose.ui.Alignment;
import app.compose.ui.ComposedModifier;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.VerticalAlignment;
import app.compose.unit.UiHelpers;
import app.i18n.Strings;
import app.pairing.ForegroundState;
import app.settings.components.AppUtilsKt;
import app.settings.theme.DialogColors;
import app.settings.theme.GlassDefaults;
import app.settings.theme.ShapeTokens;
import app.text.style.TextAlignStyle;
import vector.Clock;
import app.tunnel.state.Connecting;
import app.tunnel.state.Failed;
import app.tunnel.state.LocalProfileSource;
import app.tunnel.state.ProfileSource.Idle;
import app.tunnel.state.Paused;
import app.tunnel.state.ProfileSource;
import app.ui.policy.ActionHandler;
import app.ui.screen.NavComponents;
import graphics.Color;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class RingStatusView {
    /**
     * One tween spec shared by the status, border and fill colour animations, so all three
     * transitions use the same 250 ms duration and easing.
     */
    public static final TweenConfig ringShape;

    static {
        EasingCurve easingCurve = GlassDefaults.lightGlass;
        ringShape = new TweenConfig(250, easingCurve);
    }

    /**
     * Renders the ring for the given profile state. hasProfile only matters for Idle, and
     * shortMode only affects local profiles that are not direct. onTap must be non-null and is
     * wired to the ring's click.
     */
    public static final void drawRingStatus(ProfileSource profile, boolean hasProfile, Action onTap, boolean shortMode, Composer composer, int changed) {
        boolean nodeUnavailable;
        boolean animateArc;
        Intrinsics.checkNotNullParameter(onTap, "onTap");
        composer.startRestartGroup(-255923405);
        // Each argument contributes a changed bit (4, 32, 256, 2048) or an unchanged bit (2, 16,
        // 128, 1024). Mask 1171 is 1 + 2 + 16 + 128 + 1024, so it equals 1170 only when none of
        // the four changed bits are set, every unchanged bit is set and bit 1 is clear.
        int dirty = (composer.changed(profile) ? 4 : 2) | changed | (composer.changed(hasProfile) ? 32 : 16) | (composer.changedInstance(onTap) ? 256 : 128) | (composer.changed(shortMode) ? 2048 : 1024);
        // Skipping reuses the previous output entirely; nothing below runs, not even the colour
        // animations.
        if ((dirty & 1171) == 1170 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            DialogColors currentColors = ShapeTokens.currentColors(composer);
            float ringSize = 128;
            // An Idle source with hasProfile true is not treated as empty; it falls through the
            // colour chains to the final neutral or faint defaults.
            boolean noProfile = (profile instanceof Idle) && !hasProfile;
            // Only a non-direct local profile in shortMode counts as unavailable; a direct local
            // profile never does.
            if ((profile instanceof LocalProfileSource) && shortMode && !((LocalProfileSource) profile).direct) {
                nodeUnavailable = true;
            } else {
                nodeUnavailable = false;
            }
            // Order matters: noProfile wins over nodeUnavailable, which wins over the type checks.
            // Connecting and Paused share the muted colour, Failed shares warning with the
            // unavailable case, and any unlisted type is neutral.
            long statusColor = noProfile ? currentColors.mutedText : nodeUnavailable ? currentColors.warning : profile instanceof LocalProfileSource ? currentColors.connected : profile instanceof Connecting ? currentColors.mutedText : profile instanceof Paused ? currentColors.mutedText : profile instanceof Failed ? currentColors.warning : currentColors.mutedText;
            MutableState statusColorState = ColorAnimator.animateColor(statusColor, ringShape, "ringStatus", composer);
            // Border follows the same precedence but dims the muted colour, to 15% alpha while
            // connecting and 40% while paused.
            MutableState borderColorState = ColorAnimator.animateColor(noProfile ? currentColors.mutedText : nodeUnavailable ? currentColors.warning : profile instanceof LocalProfileSource ? currentColors.connected : profile instanceof Connecting ? Color.copyAlpha(0.15f, currentColors.mutedText) : profile instanceof Paused ? Color.copyAlpha(0.4f, currentColors.mutedText) : profile instanceof Failed ? currentColors.warning : currentColors.mutedText, ringShape, "ringBorder", composer);
            // The fill has only three outcomes: empty surface, paused surface, or the default
            // surface for every other state.
            MutableState fillColorState = ColorAnimator.animateColor(noProfile ? currentColors.surfaceEmpty : profile instanceof Paused ? currentColors.paused : currentColors.surface, ringShape, "ringFill", composer);
            boolean connecting = profile instanceof Connecting;
            composer.startReplaceGroup(-1129209760);
            // The flow read sits in its own group and is reached only when connecting, because &&
            // short-circuits; other states never subscribe to isForeground.
            composer.startReplaceGroup(-1129209906);
            if (!(connecting && ((Boolean) ComposerOps.readState(ForegroundState.isForeground, composer).getValue()).booleanValue())) {
                animateArc = false;
            } else {
                animateArc = true;
            }
            composer.endGroup(false);
            EmptyMarker empty = ComposerEmpty.Empty;
            AnimatedFloat animateFloat;
            // The transition and its easing are created only when the arc animates, so
            // animateFloat stays null otherwise and the drawer treats it as angle 0.
            if (animateArc) {
                InfiniteTransition transition = SpringSpecs.rememberInfiniteTransition("ring", composer);
                composer.startReplaceGroup(1849434622);
                Object rememberedEasing = composer.rememberedValue();
                // The easing is created once, on first composition when the slot is still Empty,
                // and reused afterwards.
                if (rememberedEasing == empty) {
                    rememberedEasing = new FloatPassThrough(0);
                    composer.updateRememberedValue(rememberedEasing);
                }
                FloatTransform linear = (FloatTransform) rememberedEasing;
                composer.endGroup(false);
                // Runs from 0 to 360 over 1100 ms and restarts from 0 each cycle instead of
                // reversing.
                animateFloat = SpringSpecs.animateFloat(transition, 0.0f, 360.0f, SpringSpecs.repeatable(new TweenConfig(1100, linear), RepeatMode.Restart), "arc", composer, 29112);
            } else {
                animateFloat = null;
            }
            // Closes the group opened before the arc decision, so both branches leave the slot
            // table balanced.
            composer.endGroup(false);
            VerticalAlignment verticalAlignment = Alignment.centerVertically;
            // Outer column spacing the ring box and the hint by 9 units, centred vertically.
            MeasurePolicy measurePolicy = ColumnLayout.column(ArrangementSpec.spacedBy(9), verticalAlignment, composer, 54);
            int compoundKeyHash = composer.compoundKeyHash;
            Applier localMap = composer.getLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.companion;
            Modifier materialize = ComposedModifier.materialize(composer, modifierCompanion);
            NodeConstructor constructor = NodeApplier.constructor;
            composer.startReusableNode();
            // A new node is constructed on first insertion; on recomposition the existing node is
            // reused and only its setters run.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeApplier.setMeasurePolicy;
            ComposerOps.set(composer, setMeasurePolicy, measurePolicy);
            NodeSetter setLocalMap = NodeApplier.setLocalMap;
            ComposerOps.set(composer, setLocalMap, localMap);
            NodeSetter setCompoundKey = NodeApplier.setCompoundKey;
            // The compound key is written when the node is new or when the stored key differs from
            // the current hash; otherwise the write is skipped.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                GeneralUtils.configureWithGroup(compoundKeyHash, composer, compoundKeyHash, setCompoundKey);
            }
            NodeSetter setModifier = NodeApplier.setModifier;
            ComposerOps.set(composer, setModifier, materialize);
            // The ring box is clickable only when there is a profile; in the noProfile case onTap
            // is never triggered from here.
            Modifier clickable = AppUtilsKt.pressClickable(androidx.compose.foundation.layout.b_2.p(modifierCompanion, ringSize), A.e_2.a, !noProfile, onTap, 12);
            BoxMeasurePolicy box = BoxLayout.box(Alignment.center, false);
            int boxKeyHash = composer.compoundKeyHash;
            Applier boxLocalMap = composer.getLocalMap();
            Modifier boxModifier = ComposedModifier.materialize(composer, clickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, setMeasurePolicy, box);
            ComposerOps.set(composer, setLocalMap, boxLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                GeneralUtils.configureWithGroup(boxKeyHash, composer, boxKeyHash, setCompoundKey);
            }
            ComposerOps.set(composer, setModifier, boxModifier);
            Modifier canvasSize = androidx.compose.foundation.layout.b_2.p(modifierCompanion, ringSize);
            composer.startReplaceGroup(-1224400529);
            // A new drawer is built when the colours object, any animated state holder, the
            // connecting flag or the arc holder changes. Colour values themselves are read inside
            // the drawer, so an animation tick does not replace it.
            boolean fillChanged = composer.changed(fillColorState);
            boolean borderChanged = composer.changed(borderColorState);
            boolean connectingChanged = composer.changed(connecting);
            boolean arcChanged = composer.changed(animateFloat);
            boolean invalid = composer.changed(currentColors) | fillChanged | borderChanged | connectingChanged | arcChanged;
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == empty) {
                rememberedValue = new RingCanvasDrawer(connecting, animateFloat, fillColorState, borderColorState, currentColors);
                composer.updateRememberedValue(rememberedValue);
            }
            DropCallback dropCallback = (DropCallback) rememberedValue;
            composer.endGroup(false);
            ActionHandler.canvas(canvasSize, dropCallback, composer, 6);
            // Inner column with 3-unit spacing holding the icon, the title and the subtitle.
            MeasurePolicy labelPolicy = ColumnLayout.column(ArrangementSpec.spacedBy(3), verticalAlignment, composer, 54);
            int labelKeyHash = composer.compoundKeyHash;
            Applier labelLocalMap = composer.getLocalMap();
            Modifier labelModifier = ComposedModifier.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, setMeasurePolicy, labelPolicy);
            ComposerOps.set(composer, setLocalMap, labelLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(labelKeyHash))) {
                GeneralUtils.configureWithGroup(labelKeyHash, composer, labelKeyHash, setCompoundKey);
            }
            ComposerOps.set(composer, setModifier, labelModifier);
            // Unavailable and Failed show the cloud-off icon; Paused shows pause; every other
            // state, including Idle and Connecting, shows the play arrow.
            Clock icon = !nodeUnavailable && !(profile instanceof Failed) ? profile instanceof Paused ? (Clock) LazyProviders.factory24.getValue() : (Clock) LazyProviders.factory26.getValue() : LazyProviders.getFactory13();
            // The icon and title both read the animated status colour, so they fade together with
            // the ring.
            long iconColor = ((Color) statusColorState.getValue()).value;
            NavComponents.IconLabel(icon, null, androidx.compose.foundation.layout.b_2.p(modifierCompanion, 24), iconColor, composer, 384, 2);
            // Title precedence mirrors the colours: a local profile is labelled direct or
            // connected before Connecting is checked, and any unlisted type reads as disconnected.
            BasicText.render(Strings.translate(noProfile ? "ring.noProfile" : nodeUnavailable ? "ring.nodeUnavailable" : profile instanceof LocalProfileSource ? ((LocalProfileSource) profile).direct ? "ring.direct" : "ring.connected" : connecting ? "ring.connecting" : profile instanceof Paused ? "ring.paused" : profile instanceof Failed ? "ring.failed" : "ring.disconnected"), null, ((Color) statusColorState.getValue()).value, UiHelpers.intToSp(17), FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // Every branch emits exactly one 12.5 sp line. When there is nothing to show it is a
            // single space, so the subtitle slot is present in every state.
            if (nodeUnavailable) {
                composer.startReplaceGroup(1476609662);
                BasicText.render(" ", null, 0L, UiHelpers.doubleToSp(12.5d), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                composer.endGroup(false);
            } else {
                LocalProfileSource local;
                String name;
                // A direct local profile shows its name only when that name is non-null and not
                // blank; otherwise it falls to the elapsed timer below.
                if ((profile instanceof LocalProfileSource) && (local = (LocalProfileSource) profile).direct && (name = local.name) != null && !StringsKt.isBlank(name)) {
                    composer.startReplaceGroup(-1469576525);
                    BasicText.render(local.name, androidx.compose.foundation.layout.b_2.u(modifierCompanion, 0.0f, 104, 1), currentColors.mutedText, UiHelpers.doubleToSp(12.5d), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3120, 3072, 122864);
                    composer.endGroup(false);
                } else if (profile instanceof LocalProfileSource) {
                    composer.startReplaceGroup(1476620150);
                    showElapsedTime(((LocalProfileSource) profile).startTimeMillis, composer, 0);
                    composer.endGroup(false);
                } else if (profile instanceof Paused) {
                    Paused paused = (Paused) profile;
                    String note = paused.pauseNote;
                    // A paused profile with a null or blank note gets the blank placeholder
                    // instead.
                    if (note != null && !StringsKt.isBlank(note)) {
                        composer.startReplaceGroup(-1469282893);
                        BasicText.render(paused.pauseNote, androidx.compose.foundation.layout.b_2.u(modifierCompanion, 0.0f, 104, 1), currentColors.mutedText, UiHelpers.doubleToSp(12.5d), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3120, 3072, 122864);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1476628798);
                        BasicText.render(" ", null, 0L, UiHelpers.doubleToSp(12.5d), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceGroup(1476628798);
                    BasicText.render(" ", null, 0L, UiHelpers.doubleToSp(12.5d), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                    composer.endGroup(false);
                }
            }
            // The first endGroup closes the inner label column and the second closes the ring box,
            // so the hint below lands in the outer column.
            composer.endGroup(true);
            composer.endGroup(true);
            // The hint checks Paused before connecting, the reverse of the title, but the types
            // are distinct so the result is the same. Failed and unlisted types both fall to the
            // tap-to-connect hint.
            BasicText.render(Strings.translate(noProfile ? "ring.noProfileHint" : nodeUnavailable ? "ring.nodeDownHint" : profile instanceof LocalProfileSource ? ((LocalProfileSource) profile).direct ? "ring.filterDirectHint" : "ring.tapToDisconnect" : profile instanceof Paused ? "ring.pausedHint" : connecting ? "ring.tapToCancel" : "ring.tapToConnect"), null, currentColors.mutedText, UiHelpers.intToSp(12), null, null, 0L, new TextAlignStyle(3), 0L, 0, false, 0, 0, null, composer, 3072, 0, 130546);
            composer.endGroup(true);
        }
        // endRestartGroup returns null when there is nothing to restart; otherwise the captured
        // arguments are stored so the composer can call this function again.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DeferredAction(profile, hasProfile, onTap, shortMode, changed);
        }
    }

    /**
     * Shows the time since startTimeMillis as hours:minutes:seconds. A remembered ClockState
     * supplies now(), and a launched TimerLoop effect keyed on the start time is given the same
     * ClockState.
     */
    public static final void showElapsedTime(long startTimeMillis, Composer composer, int changed) {
        composer.startRestartGroup(404460399);
        // Skips only when the start time is unchanged (bits give 2) and bit 1 of changed is clear.
        if ((((composer.changed(startTimeMillis) ? 4 : 2) | changed) & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.Empty;
            if (rememberedValue == empty) {
                // The clock is seeded with the wall-clock time on first composition and kept
                // across recompositions.
                rememberedValue = new ClockState(System.currentTimeMillis());
                composer.updateRememberedValue(rememberedValue);
            }
            ClockState clockState = (ClockState) rememberedValue;
            composer.endGroup(false);
            Long key = Long.valueOf(startTimeMillis);
            composer.startReplaceGroup(5004770);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // The effect object is remembered once, but launchedEffect is keyed by
                // startTimeMillis, so a new start time relaunches it.
                rememberedValue2 = new TimerLoop(clockState, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            ComposableAction effect = (ComposableAction) rememberedValue2;
            composer.endGroup(false);
            ComposerOps.launchedEffect(composer, effect, key);
            long elapsedSeconds = (clockState.now() - startTimeMillis) / 1000;
            // A start time in the future would give a negative duration; it is clamped so the
            // display never shows negative fields.
            if (elapsedSeconds < 0) {
                elapsedSeconds = 0;
            }
            long secondsPerHour = 3600;
            // Example: 3725 s gives hours 3725 / 3600 = 1, minutes 125 / 60 = 2 and seconds 3725 %
            // 60 = 5, each passed through StringsKt.B0 with 2. Hours do not wrap at 24, so 90000 s
            // gives 25.
            String hours = StringsKt.padStart(String.valueOf(elapsedSeconds / secondsPerHour), 2, '0');
            long hourRemainder = elapsedSeconds % secondsPerHour;
            long secondsPerMinute = 60;
            BasicText.render(hours + ":" + StringsKt.padStart(String.valueOf(hourRemainder / secondsPerMinute), 2, '0') + ":" + StringsKt.padStart(String.valueOf(elapsedSeconds % secondsPerMinute), 2, '0'), null, ShapeTokens.currentColors(composer).mutedText, UiHelpers.doubleToSp(12.5d), null, FontFamily.Default, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130994);
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ElapsedTimerContent(changed, startTimeMillis);
        }
    }
}
