/*
 * Three shared lambdas are selected by kind: an item spacer for list scopes and two composed
 * modifier factories. Each composed branch reads locals from the composer and keeps callbacks and
 * state objects in remembered slots. Those slots are rebuilt only when their inputs change, then
 * chained as modifiers onto the receiver, and the result is returned. The replace groups are
 * opened and closed in the same order on every call, because the composer matches remembered slots
 * by their position within each group.
 */
package app.ui.screen;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.compose.platform.B0_2;
import app.compose.platform.LocalsHolder;
import app.settings.theme.ShapeTokens;
import kotlin.Unit;
import callback.CallbackLambda;
import app.profile.DispatchLambda;
import flow.handler.PointerHandler;
import function.Action;
import function.ComposableSheet;
import function.DropCallback;
import kotlin.jvm.internal.Intrinsics;
import list.ItemScope;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerOps;
import runtime.EmptyValue;
import runtime.MutableState2;
import spacing.Spacer;
import ui.Modifier;
import ui.ModifierCompanion;

public final class ModifierFactoryLambda implements ComposableSheet {
    public static final ModifierFactoryLambda itemInstance = new ModifierFactoryLambda(0);
    public static final ModifierFactoryLambda composedInstance = new ModifierFactoryLambda(1);
    public static final ModifierFactoryLambda focusInstance = new ModifierFactoryLambda(2);
    /**
     * Selects the branch in invoke: 0 is the spacer item, 1 is the pointer modifier, and any other
     * value is the coordinates/effect modifier.
     */
    public final int kind;

    public ModifierFactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                ItemScope $this$item = (ItemScope)receiver;
                Composer composer = (Composer)composerArg;
                int $dirty = ((Number)changedArg).intValue();
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                // Masks the flags with 17 and skips only on 16 with a skipping composer. For
                // example, 16 & 17 = 16 and 18 & 17 = 16 both skip, while 1 & 17 = 1 places the
                // spacer.
                if (($dirty & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Otherwise places a spacer sized from the shared item spacing token.
                    Spacer.place(composer, androidx.compose.foundation.layout.b_2.d(ModifierCompanion.INSTANCE, ShapeTokens.itemSpacing));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier $this$composed = (Modifier)receiver;
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                // The outer group wraps every remembered slot of this branch and is closed just
                // before the result is returned.
                composer.startReplaceGroup(-966722644);
                StateBox styleState = (StateBox)composer.consume(Defaults.defaultStyle);
                a0.i_2 scaleFactor = (a0.i_2)composer.consume(LocalsHolder.localScaleFactor);
                B0_2 density = (B0_2)composer.consume(LocalsHolder.localDensity);
                composer.startReplaceGroup(-1633490746);
                // The non-short-circuit | runs both change checks every time, so the composer
                // records both inputs even when the first one already reports a change.
                boolean transformInvalid = composer.changed(scaleFactor) | composer.changedInstance(density);
                Object transformCallback = composer.rememberedValue();
                EmptyValue empty = ComposerEmpty.EMPTY;
                // Rebuilds the callback when the scale or density changed, or on first composition
                // while the slot still holds the empty marker.
                if (transformInvalid || transformCallback == empty) {
                    transformCallback = new DispatchLambda(4, scaleFactor, density);
                    composer.updateRememberedValue(transformCallback);
                }

                Action onTransformed = (Action)transformCallback;
                composer.endReplaceGroup(false);
                // Wraps the latest transform callback in a state object, which the pointer handler
                // below receives instead of the raw callback.
                MutableState2 rotateState = ComposerOps.rememberUpdatedState(onTransformed, composer);
                composer.startReplaceGroup(1849434622);
                Object accumulator = composer.rememberedValue();
                // Created only once per slot with its timestamp at 0. The same object is shared by
                // the draw callback and the pointer handler.
                if (accumulator == empty) {
                    TimeState created = new TimeState();
                    accumulator = created;
                    created.timestamp = 0L;
                    composer.updateRememberedValue(accumulator);
                }

                TimeState pointerAccumulator = (TimeState)accumulator;
                composer.endReplaceGroup(false);
                composer.startReplaceGroup(5004770);
                // The accumulator is the remembered object itself, so this check only triggers a
                // rebuild when that object is replaced.
                boolean accumulatorChanged = composer.changed(pointerAccumulator);
                Object drawCallback = composer.rememberedValue();
                if (accumulatorChanged || drawCallback == empty) {
                    drawCallback = new CallbackLambda(6, pointerAccumulator);
                    composer.updateRememberedValue(drawCallback);
                }

                DropCallback onDraw = (DropCallback)drawCallback;
                composer.endReplaceGroup(false);
                // Attaches the draw callback to the receiver; pointer input is chained after it.
                Modifier clickableModifier = androidx.compose.ui.layout.a_2.b($this$composed, onDraw);

                composer.startReplaceGroup(-1746271574);
                // All three inputs are checked with |, so each one is recorded even if an earlier
                // one changed.
                boolean handlerInvalid = composer.changed(styleState) | composer.changed(pointerAccumulator) | composer.changedInstance(rotateState);
                Object handler = composer.rememberedValue();
                if (handlerInvalid || handler == empty) {
                    handler = new PointerHandler(styleState, pointerAccumulator, rotateState);
                    composer.updateRememberedValue(handler);
                }

                PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler)handler;
                composer.endReplaceGroup(false);
                // The style state is passed as the pointer-input key alongside the handler.
                Modifier result = m0.y_2.a(clickableModifier, styleState, pointerInputEventHandler);
                composer.endReplaceGroup(false);
                return result;
            }
            default: {
                Modifier $this$composed = (Modifier)receiver;
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                // Follows the same slot pattern as the pointer branch: one remembered coordinates
                // holder plus three callbacks keyed on it and on the style state.
                composer.startReplaceGroup(-1318779414);
                StateBox styleState = (StateBox)composer.consume(Defaults.defaultStyle);
                composer.startReplaceGroup(1849434622);
                Object rememberedLayout = composer.rememberedValue();
                EmptyValue empty = ComposerEmpty.EMPTY;
                // The coordinates holder has no inputs, so it is built only when the slot is
                // empty.
                if (rememberedLayout == empty) {
                    rememberedLayout = new CoordinatesState();
                    composer.updateRememberedValue(rememberedLayout);
                }

                CoordinatesState layoutState = (CoordinatesState)rememberedLayout;
                composer.endReplaceGroup(false);
                composer.startReplaceGroup(-1633490746);
                boolean effectInvalid = composer.changed(styleState) | composer.changed(layoutState);
                Object effect = composer.rememberedValue();
                if (effectInvalid || effect == empty) {
                    effect = new EffectLambda(styleState, layoutState);
                    composer.updateRememberedValue(effect);
                }

                DropCallback onRemember = (DropCallback)effect;
                composer.endReplaceGroup(false);
                // Registers the first callback as a disposable effect keyed on the style state.
                ComposerOps.disposableEffect(styleState, onRemember, composer);
                composer.startReplaceGroup(-1633490746);
                // The checks run in the opposite order from the effect group, but | still records
                // both values on every call.
                boolean focusInvalid = composer.changed(layoutState) | composer.changed(styleState);
                Object focusCallback = composer.rememberedValue();
                if (focusInvalid || focusCallback == empty) {
                    // Built over the same two objects in swapped order with selector 1; this
                    // callback is chained onto the receiver next.
                    focusCallback = new EffectLambda(layoutState, styleState, 1);
                    composer.updateRememberedValue(focusCallback);
                }

                DropCallback onDraw = (DropCallback)focusCallback;
                composer.endReplaceGroup(false);
                Modifier focusOrPlacedModifier = androidx.compose.ui.focus.a_2.b($this$composed, onDraw);

                composer.startReplaceGroup(-1633490746);
                boolean placementInvalid = composer.changed(layoutState) | composer.changed(styleState);
                Object placementCallback = composer.rememberedValue();
                if (placementInvalid || placementCallback == empty) {
                    placementCallback = new EffectLambda(layoutState, styleState, 2);
                    composer.updateRememberedValue(placementCallback);
                }

                DropCallback onVerticalDrag = (DropCallback)placementCallback;
                composer.endReplaceGroup(false);
                // The placement callback is chained last, so the returned modifier applies the
                // receiver, then the focus callback, then the placement callback.
                Modifier result = androidx.compose.ui.layout.a_2.b(focusOrPlacedModifier, onVerticalDrag);
                composer.endReplaceGroup(false);
                return result;
            }
        }
    }

}
