/*
 * Holds the shared dialog shape and the entry points for alert dialogs, confirm dialogs and dialog
 * buttons. Each function builds a dirty bitmask from its arguments and skips its body when every
 * field reports unchanged and composer.y() allows it. Afterwards it registers a re-run object that
 * holds the same arguments. showConfirmDialogWithState keeps a visibility state and a
 * pending-action holder in the composer, wires them into callbacks, back handling and an effect,
 * and hands the content to AnimatedDialogBody.
 */
package app.ui.screen;

import app.compose.material.GeneralUtils;
import app.settings.components.AppUtilsKt;
import app.settings.theme.BackdropBlur;
import app.settings.theme.DialogColors;
import app.settings.theme.ShapeTokens;
import app.ui.common.CommonActions;
import app.profile.ActionDispatcher;
import kotlin.jvm.internal.Intrinsics;

public abstract class DialogComponents {
    /**
     * Four equal 36-unit corners. AlertButtonRow also uses this shape for its clipping and border.
     */
    public static final A.d_2 buttonShape;
    public static final long borderColor;

    static {
        A.b_2 corner = new A.b_2(36);
        buttonShape = new A.d_2(corner, corner, corner, corner);
        borderColor = c0.n_2.b(0.25F, c0.n_2.b);
    }

    public static final void showAlertDialog(String title, String message, String confirmLabel, f3.a_2 onConfirm, f3.a_2 onDismiss, boolean dismissible,
            f3.a_2 onAfterDismiss, J.o_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.U(-1501456319);
        // Each argument sets one field: the higher value when the composer reports a change, the
        // lower otherwise. For example, title gives 4 or 2 and message gives 32 or 16.
        int dirty = (composer.h(title) ? 4 : 2) | changed | (composer.h(message) ? 32 : 16) | (composer.h(confirmLabel) ? 256 : 128)
                | (composer.j(onConfirm) ? 2048 : 1024);
        // onDismiss is checked only when the caller left its bits, 0x6000, at zero.
        if ((changed & 0x6000) == 0) {
            dirty |= composer.j(onDismiss) ? 16384 : 8192;
        }
        // Bit 0x20 of defaults means dismissible was not supplied. Its field is then forced to
        // 0x30000, and the value is set to true below.
        int dismissibleDefault = defaults & 0x20;
        if (dismissibleDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.i(dismissible) ? 131072 : 65536;
        }
        int dirtyAll = dirty | 0x180000;
        f3.a_2 afterDismiss;
        // Masking with 0x92493 keeps bit 0 and the low bit of each field. The body is skipped only
        // when the result is 0x92492, meaning bit 0 is clear and every field reports unchanged,
        // and composer.y() is also true.
        if ((0x92493 & dirtyAll) == 599186 && composer.y()) {
            composer.O();
            afterDismiss = onAfterDismiss;
        } else {
            int changedValue = 1;
            if (dismissibleDefault != 0) {
                dismissible = true;
            }
            composer.T(1849434622);
            Object afterDismissSlot = composer.I();
            J.U_2 empty = J.k_2.a;
            if (afterDismissSlot == empty) {
                // The stored CommonActions(28), created once, is used when no onAfterDismiss
                // argument is given.
                afterDismissSlot = new CommonActions(28);
                composer.d0(afterDismissSlot);
            }
            afterDismiss = onAfterDismiss != null ? onAfterDismiss : (f3.a_2) afterDismissSlot;
            composer.q(false);
            composer.T(-1633490746);
            // Rebuilt when the onDismiss field equals 16384, when afterDismiss changes or on the
            // first pass. Otherwise the stored wrapper stays in place.
            int dismissChanged = (composer.j(afterDismiss) | (dirtyAll & 0xe000) == 16384) ? changedValue : 0;
            Object dismissSlot = composer.I();
            if (dismissChanged != 0 || dismissSlot == empty) {
                dismissSlot = new ChainedAction(onDismiss, afterDismiss, 0);
                composer.d0(dismissSlot);
            }
            f3.a_2 dismissAction = (f3.a_2) dismissSlot;
            composer.q(false);
            PageStates.renderPage(R.j_2.d(-1803217476, new ConfirmLambda(title, message, confirmLabel, dismissible, dismissAction, onDismiss, onConfirm), composer), composer, 6);
        }
        J.r0_2 scope = composer.s();
        if (scope != null) {
            // The re-run object is attached only when s() returns a scope, and it carries the
            // original changed and defaults values.
            scope.d = new ContentDispatcher(title, message, confirmLabel, onConfirm, onDismiss, dismissible, afterDismiss, changed, defaults);
        }
    }

    public static final void showConfirmDialogWithState(String title, String message, String confirmLabel, boolean destructive, f3.a_2 onDismiss, f3.a_2 onConfirm, J.o_2 composer, int changed) {
        composer.U(1454372016);
        int dirty = changed | (composer.h(title) ? 4 : 2) | (composer.h(message) ? 32 : 16) | (composer.h(confirmLabel) ? 256 : 128) | (composer.i(destructive) ? 2048 : 1024)
                | (composer.j(onDismiss) ? 16384 : 8192) | (composer.j(onConfirm) ? 131072 : 65536);
        // Uses the same skip test with six fields: 0x12493 masked must equal 0x12492.
        if ((0x12493 & dirty) == 74898 && composer.y()) {
            composer.O();
        } else {
            DialogColors colors = ShapeTokens.currentColors(composer);
            composer.T(1849434622);
            Object stateSlot = composer.I();
            J.U_2 empty = J.k_2.a;
            // Created only on the first pass and reused afterwards, so later calls do not restart
            // the enter animation.
            if (stateSlot == empty) {
                m.G_2 initialState = new m.G_2(Boolean.FALSE);
                stateSlot = initialState;
                Boolean visible = Boolean.TRUE;
                // Starts hidden and targets visible so the dialog animates in
                initialState.c.setValue(visible);
                composer.d0(stateSlot);
            }
            m.G_2 visibleState = (m.G_2) stateSlot;
            // Holds a pending action, initially null, that both the state callback and the effect
            // receive.
            Object pendingSlot = GeneralUtils.setupFlagsAndGet(1849434622, composer, false);
            if (pendingSlot == empty) {
                pendingSlot = J.b_2.t(null);
                composer.d0(pendingSlot);
            }
            J.Z_2 pendingAction = (J.Z_2) pendingSlot;
            composer.q(false);
            composer.T(-1633490746);
            boolean stateChanged = composer.j(visibleState);
            Object callbackSlot = composer.I();
            if (stateChanged || callbackSlot == empty) {
                // ActionDispatcher and the effect are both rebuilt when visibleState changes, so
                // they always refer to the same state and pending holder.
                callbackSlot = new ActionDispatcher(8, visibleState, pendingAction);
                composer.d0(callbackSlot);
            }
            f3.c_2 stateChange = (f3.c_2) callbackSlot;
            composer.q(false);
            Boolean currentVisible = visibleState.a();
            Object targetVisible = visibleState.b.getValue();
            composer.T(-1633490746);
            boolean stateChangedForEffect = composer.j(visibleState);
            Object effectSlot = composer.I();
            if (stateChangedForEffect || effectSlot == empty) {
                effectSlot = new VpnStateCollector(visibleState, pendingAction, null);
                composer.d0(effectSlot);
            }
            f3.e_2 effect = (f3.e_2) effectSlot;
            composer.q(false);
            J.b_2.h(currentVisible, targetVisible, effect, composer);
            composer.T(-1633490746);
            boolean backChanged = composer.h(stateChange) | (dirty & 0xe000) == 16384;
            Object backSlot = composer.I();
            if (backChanged || backSlot == empty) {
                // Back presses go through an ActionInvoker over stateChange and onDismiss, the
                // same pair the card's cancel button wraps.
                backSlot = new ActionInvoker(stateChange, onDismiss, 0);
                composer.d0(backSlot);
            }
            f3.a_2 onBack = (f3.a_2) backSlot;
            composer.q(false);
            navigation.DialogVisibility.backHandler(false, onBack, composer, 0, 1);
            J.b_2.b(BackdropBlur.blurCache.a(null), R.j_2.d(-262682256, new AnimatedDialogBody(visibleState, stateChange, onDismiss, colors, title, message, confirmLabel, destructive, onConfirm), composer), composer, 56);
        }
        J.r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new SetupLambda(title, message, confirmLabel, destructive, onDismiss, onConfirm, changed);
        }
    }

    public static final void showActionButton(String text, long color, V.p_2 modifier, f3.a_2 onClick, J.o_2 composer, int changed) {
        composer.U(1069576073);
        // The fields are text 4/2, color 32/16, modifier 256/128 and onClick 2048/1024. The body
        // is skipped when masking with 0x493 gives 1170, which is 0x492.
        int dirty = changed | (composer.h(text) ? 4 : 2) | (composer.g(color) ? 32 : 16) | (composer.h(modifier) ? 256 : 128) | (composer.j(onClick) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.y()) {
            composer.O();
        } else {
            // Behind the pill-shaped clickable area, the background is contentColor at 10% alpha.
            V.p_2 buttonModifier = androidx.compose.foundation.a_2.a(AppUtilsKt.pressClickable(androidx.compose.foundation.layout.b_2.d(modifier, 48),
                    ShapeTokens.pillShape, false, onClick, 14), c0.n_2.b(0.1F, ShapeTokens.currentColors(composer).contentColor), graphics.A_2.a);
            q0.G_2 boxPolicy = t.n_2.d(V.c_2.i, false);
            int hash = composer.P;
            J.l0_2 locals = composer.n();
            V.p_2 boxModifier = V.a_2.c(composer, buttonModifier);
            s0.j_2.c.getClass();
            s0.h_2 factory = s0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.g0();
            }
            J.b_2.x(composer, s0.i_2.f, boxPolicy);
            J.b_2.x(composer, s0.i_2.e, locals);
            s0.g_2 setHash = s0.i_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.I(), hash)) {
                GeneralUtils.configureWithGroup(hash, composer, hash, setHash);
            }
            J.b_2.x(composer, s0.i_2.d, boxModifier);
            // The label is drawn at size 17. The text bits (dirty & 0xe) pass through, and the
            // color field is shifted left by 3 into bits 0x380.
            G.j_2.a(text, null, color, k0.c_2.M(17), H0.k_2.i, null, 0L, null, 0L, 0, false, 1, 0, null, composer,
                    dirty & 0xe | 0x30c00 | dirty << 3 & 0x380, 3072, 122834);
            composer.q(true);
        }
        J.r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new LabeledModifierContent(text, color, (ui.Modifier) modifier, onClick, changed);
        }
    }
}
