/*
 * Builds the dialog pieces of a Jetpack Compose screen: a dialog rendered through PageStates.renderPage, a
 * sliding sheet dialog drawn over a fading layer, two action buttons, and two text field layouts
 * that share TextFieldInner. Every function tracks its arguments the Compose way. Each parameter
 * owns a 3-bit slot in an int, default bits substitute fixed values, the body is skipped when
 * every slot reads unchanged, and a lambda is attached at the end so the function can be rerun
 * alone with the same inputs. Colors come from ShapeTokens.currentColors and sizes and shapes from
 * ShapeTokens, so every piece follows the current theme. FullScreenDialog keeps its latch,
 * coroutine scope, offset holders and callbacks in the slot table, and hands all of them to the
 * sheet content lambda.
 */
package app.ui.screen;

import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;


import app.settings.theme.DialogColors;
import app.settings.theme.GlassDefaults;
import app.settings.theme.ShapeTokens;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared dialog composables.
 */
public abstract class DialogComposables {

    public static final long DisabledAlpha = c0.n_2.b(0.32F, c0.n_2.b);
    public static final float MaxWidth = 640;
    public static final m.O_2<Float> SettleSpec = m.d_2.n(1500.0F, null, 4);

    /** Dialog content hosted in its own dialog window. */
    public static final void AlertDialog(String title, String subtitle, f3.a_2 onDismiss,
            String confirmText, boolean showConfirmAction,
            boolean showDismissAction, boolean dismissOnClickOutside,
            f3.a_2 onConfirmAction, String hint, f3.a_2 onDismissRequest,
            boolean fullWidth, f3.e_2 maybeContent, R.d_2 icon,
            J.o_2 composer, int changed, int changed1, int defaults) {
        // Only title, subtitle and onDismiss go through Intrinsics.checkNotNullParameter here; the other reference
        // arguments may arrive null, and several of them default to null below.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.U(-141558496);
        int dirty;
        // Slot 0 (bits 1-3) belongs to title: if the caller left it empty, composer.h(title)
        // chooses 4 or 2; otherwise the caller's bits are kept. Each later parameter uses the next
        // 3-bit step, e.g. subtitle at 16/32 and onDismiss at 128/256.
        if ((changed & 6) == 0) {
            dirty = (composer.h(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.j(onDismiss) ? 256 : 128;
        }
        // A set bit in defaults marks an omitted argument. Its slot is then filled with both bits
        // (0xc00 is 3 << 10), so it counts as unchanged and the argument is never compared.
        int confirmTextDefault = defaults & 8;
        if (confirmTextDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(confirmText) ? 2048 : 1024;
        }
        int showConfirmDefault = defaults & 0x10;
        if (showConfirmDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.i(showConfirmAction) ? 16384 : 8192;
        }
        int showDismissDefault = defaults & 0x20;
        if (showDismissDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.i(showDismissAction) ? 131072 : 65536;
        }
        int clickOutsideDefault = defaults & 0x40;
        if (clickOutsideDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.i(dismissOnClickOutside) ? 1048576 : 524288;
        }
        int confirmActionDefault = defaults & 0x80;
        if (confirmActionDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.j(onConfirmAction) ? 8388608 : 4194304;
        }
        int hintDefault = defaults & 0x100;
        if (hintDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(hint) ? 67108864 : 33554432;
        }
        int dismissRequestDefault = defaults & 0x200;
        if (dismissRequestDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.j(onDismissRequest) ? 536870912 : 268435456;
        }
        // The second word starts with slot 0 forced to 6. That sets bit 1, so this slot always
        // passes the skip test; fullWidth and maybeContent use slots 1 and 2.
        int dirty1 = changed1 | 6;
        int fullWidthDefault = defaults & 0x800;
        if (fullWidthDefault != 0) {
            // With fullWidth defaulted, 0x36 writes 6 into slot 0 and the both-bits value 0x30
            // into slot 1 in a single step.
            dirty1 = changed1 | 0x36;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.i(fullWidth) ? 32 : 16;
        }
        int contentDefault = defaults & 0x1000;
        if (contentDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.j(maybeContent) ? 256 : 128;
        }
        // 0x12492493 keeps bit 0 plus the low bit of each of the ten slots, and 306783378
        // (0x12492492) requires bit 0 clear and every low bit set. So each slot must hold its
        // 2-style value or be default-filled. Example: a changed hint puts 0x4000000 in its slot
        // instead of 0x2000000, bit 25 is clear, and the body runs.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x493) == 1170 && composer.y()) {
            composer.O();
        } else {
            // Defaults are substituted only on the path that runs the body. confirmText,
            // onConfirmAction, hint, onDismissRequest and maybeContent become null;
            // showConfirmAction, dismissOnClickOutside and fullWidth become true;
            // showDismissAction becomes false.
            if (confirmTextDefault != 0) {
                confirmText = null;
            }
            if (showConfirmDefault != 0) {
                showConfirmAction = true;
            }
            if (showDismissDefault != 0) {
                showDismissAction = false;
            }
            if (clickOutsideDefault != 0) {
                dismissOnClickOutside = true;
            }
            if (confirmActionDefault != 0) {
                onConfirmAction = null;
            }
            if (hintDefault != 0) {
                hint = null;
            }
            if (dismissRequestDefault != 0) {
                onDismissRequest = null;
            }
            if (fullWidthDefault != 0) {
                fullWidth = true;
            }
            if (contentDefault != 0) {
                maybeContent = null;
            }
            // All arguments are captured by BoundContentLambda and passed to PageStates.renderPage as
            // its content, with 6 as the flags. That includes icon, which has no slot in either
            // word.
            PageStates.renderPage(R.j_2.d(1726601093, new BoundContentLambda(title, subtitle, onDismiss, confirmText, showConfirmAction, showDismissAction, dismissOnClickOutside, onConfirmAction, hint, onDismissRequest, fullWidth, maybeContent, icon), composer), composer, 6);
        }
        // Runs on both paths. When composer.s() returns a scope, its d field gets a lambda holding
        // the arguments together with the caller's original changed, changed1 and defaults, so a
        // rerun repeats the same slot and default handling.
        J.r0_2 scopeUpdateEndRestartGroup = composer.s();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.d = new TextFieldComposable(title, subtitle, onDismiss, confirmText, showConfirmAction, showDismissAction, dismissOnClickOutside, onConfirmAction, hint, onDismissRequest, fullWidth, maybeContent, icon, changed, changed1, defaults);
        }
    }

    /** Primary action button; shows a spinner while loading. */
    public static final void ActionButton(String text, V.p_2 modifier,
            boolean enabled, boolean isLoading, f3.a_2 onClick,
            J.o_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.U(1291769820);
        // The text slot is always recomputed from composer.h, even if the caller already set bits
        // there. modifier is compared only when the caller left slot 1 empty.
        int dirty = changed | (composer.h(text) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(modifier) ? 32 : 16;
        }
        // Omitted enabled and isLoading get both bits in their slots, and later become true and
        // false.
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else {
            dirty |= composer.i(enabled) ? 256 : 128;
        }
        int loadingDefault = defaults & 8;
        if (loadingDefault != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= composer.i(isLoading) ? 2048 : 1024;
        }
        dirty |= composer.j(onClick) ? 16384 : 8192;
        // 0x2493/9362 checks bit 0 and the low bits of the five slots, in order: text, modifier,
        // enabled, isLoading, onClick.
        if ((dirty & 0x2493) == 9362 && composer.y()) {
            composer.O();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (loadingDefault != 0) {
                isLoading = false;
            }
            DialogColors currentColors = ShapeTokens.currentColors(composer);
            // buttonEnabled goes with onClick into i3.a_2.a0 and also picks the accent alpha: 1.0
            // when true, 0.55 when false. So enabled=true with isLoading=true still gives the 0.55
            // fill.
            boolean buttonEnabled = enabled && !isLoading;
            // Height comes from ShapeTokens.ControlHeight and the shape from
            // ShapeTokens.ControlShape, and both wrap the caller's modifier.
            V.p_2 modifierBg = androidx.compose.foundation.a_2.a(i3.a_2.a0(androidx.compose.foundation.layout.b_2.d(modifier,
                    ShapeTokens.ControlHeight), ShapeTokens.ControlShape, buttonEnabled, onClick, 12),
                    c0.n_2.b(buttonEnabled ? 1.0F : 0.55F, currentColors.accent), graphics.A_2.a);
            q0.G_2 boxPolicy = t.n_2.d(V.c_2.i, false);
            int compoundKeyHash = composer.P;
            J.l0_2 localMap = composer.n();
            V.p_2 modifierC = V.a_2.c(composer, modifierBg);
            s0.j_2.c.getClass();
            s0.h_2 nodeConstructor = s0.i_2.b;
            // Emits the box node. Branching on composer.O, either m receives the node constructor
            // or g0 is called. The measure policy, the locals map and the modifier are then
            // written through the s0.i_2 setters, in the same order every time.
            composer.W();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.g0();
            }
            J.b_2.x(composer, s0.i_2.f, boxPolicy);
            J.b_2.x(composer, s0.i_2.e, localMap);
            s0.g_2 nodeSetterG = s0.i_2.g;
            // The composite key hash is written only when composer.O is set or the stored value
            // differs from compoundKeyHash.
            if (composer.O || !Intrinsics.areEqual(composer.I(), compoundKeyHash)) {
                C2.a_2.u(compoundKeyHash, composer, compoundKeyHash, nodeSetterG);
            }
            J.b_2.x(composer, s0.i_2.d, modifierC);

            // Each branch sits inside its own T(key)…q(false) pair with a distinct key (163758590
            // versus 163760002), which keeps the spinner's slots apart from the text's slots when
            // isLoading flips.
            if (isLoading) {
                composer.T(163758590);
                // The spinner is size 20 and uses onAccent, the same color as the label, so only
                // the content changes while loading.
                NavComponents.Spinner(20, currentColors.onHighlight, (runtime.Composer) composer, 6);
                composer.q(false);
            } else {
                composer.T(163760002);
                // dirty & 0xe forwards only the text slot; the other flag bits are fixed
                // constants, and the style is 16 sp in onAccent.
                G.j_2.a(text, null, currentColors.onHighlight, k0.c_2.M(16), H0.k_2.i, null, 0L, null, 0L, 0, false, 1, 0, null, composer,
                        dirty & 0xe | 0x30c00, 3072, 122834);
                composer.q(false);
            }

            // q(true) closes the node opened by W above, so it must stay after both branches.
            composer.q(true);
        }
        J.r0_2 scopeUpdateEndRestartGroup = composer.s();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.d = new ToggleLambda(text, (ui.UiModifier) modifier, enabled, isLoading, onClick, changed, defaults);
        }
    }

    /** Text field with a label above. */
    public static final void OutlinedTextField(String label, String value, f3.c_2 onValueChange, String placeholder, J.o_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        composer.U(139489158);
        // The label and value slots are always recomputed. onValueChange is compared only when the
        // caller left slot 2 empty.
        int dirty = (composer.h(label) ? 4 : 2) | changed | (composer.h(value) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.j(onValueChange) ? 256 : 128;
        }
        // A defaulted placeholder gets both bits in slot 3 and is not compared.
        int placeholderDefault = defaults & 8;
        if (placeholderDefault != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= composer.h(placeholder) ? 2048 : 1024;
        }
        // 0x493/1170 covers the four slots: label, value, onValueChange, placeholder.
        if ((dirty & 0x493) == 1170 && composer.y()) {
            composer.O();
        } else {
            // An omitted placeholder becomes the empty string rather than null, so TextFieldInner
            // always receives a string here.
            placeholder = placeholderDefault != 0 ? "" : placeholder;
            float bottomPadding = ShapeTokens.FieldSpacing;
            V.m_2 modifierCompanion = V.m_2.a;
            // Only the bottom padding is nonzero, so stacked fields are separated by
            // ShapeTokens.FieldSpacing.
            V.p_2 modifierN = androidx.compose.foundation.layout.b_2.n(modifierCompanion, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            t.u_2 columnPolicy = t.t_2.a(t.j_2.b, V.c_2.q, composer, 0);
            int compoundKeyHash = composer.P;
            J.l0_2 localMap = composer.n();
            V.p_2 modifierC = V.a_2.c(composer, modifierN);
            s0.j_2.c.getClass();
            s0.h_2 nodeConstructor = s0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.g0();
            }
            J.b_2.x(composer, s0.i_2.f, columnPolicy);
            J.b_2.x(composer, s0.i_2.e, localMap);
            s0.g_2 nodeSetterG = s0.i_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.I(), compoundKeyHash)) {
                C2.a_2.u(compoundKeyHash, composer, compoundKeyHash, nodeSetterG);
            }
            J.b_2.x(composer, s0.i_2.d, modifierC);

            // The label is emitted first in the column, so it sits above the field. dirty & 0xe
            // passes the label's slot to HelperText, which applies its own Intrinsics.checkNotNullParameter check.
            HelperText(label, composer, dirty & 0xe);

            A.d_2 roundedCornerShape = ShapeTokens.ControlShape;
            V.p_2 modifierD = androidx.compose.foundation.layout.b_2.d(modifierCompanion, ShapeTokens.ControlHeight);
            t.Z_2 textFieldContentPadding = androidx.compose.foundation.layout.b_2.a(14, 2);
            // Shifting by 3 moves value, onValueChange and placeholder from slots 1-3 into slots
            // 0-2, matching TextFieldInner's order. 0x1b6c00 then fills slots 3-6 (singleLine,
            // shape, modifier, padding) with both bits, since those values are built here.
            int shifted = dirty >> 3;
            TextFieldInner(value, onValueChange, placeholder, true, roundedCornerShape, modifierD, textFieldContentPadding, composer,
                    shifted & 0xe | 0x1b6c00 | shifted & 0x70 | shifted & 0x380);

            composer.q(true);
        }
        J.r0_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // The lambda captures placeholder after the empty-string substitution, along with the
            // original defaults mask.
            endRestartGroup.d = new TextLambda(label, value, onValueChange, placeholder, changed, defaults);
        }
    }

    /**
     * Shared body of both field layouts. It has no defaults mask, so callers must pass all seven
     * arguments and set slot bits for the ones they have already settled.
     */
    public static final void TextFieldInner(String text, f3.c_2 onValueChange, String placeholder, boolean singleLine, graphics.E_2 shape, V.p_2 modifier, t.Z_2 contentPaddingValues, J.o_2 composer, int changed) {
        composer.U(-25864844);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.j(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(placeholder) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(singleLine) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(shape) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(modifier) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(contentPaddingValues) ? 1048576 : 524288;
        }
        // 0x92493/599186 checks bit 0 and the low bits of all seven slots.
        if ((0x92493 & dirty) == 599186 && composer.y()) {
            composer.O();
        } else {
            // Colors are read on every run, so the text style, cursor brush, fill and border
            // follow a theme change.
            DialogColors colors = ShapeTokens.currentColors(composer);
            a0.i_2 focusManager = (a0.i_2) composer.l(t0.e0_2.i);
            D0.P_2 textStyle = new D0.P_2(colors.textColor, k0.c_2.M(16), null, 0L, 0, 0L, 16777212);
            graphics.G_2 cursorBrush = new graphics.G_2(colors.cursor);
            B.w0_2 keyboardOptions = new B.w0_2(0, singleLine ? 7 : 1, 119);

            // The IME action callback wraps focusManager in C3.f_2 with tag 7. It is rebuilt only
            // when focusManager compares as changed or the slot is still empty, so recomposition
            // while typing reuses it.
            composer.T(5004770);
            boolean focusChanged = composer.j(focusManager);
            Object rememberedValue = composer.I();
            if (focusChanged || rememberedValue == J.k_2.a) {
                rememberedValue = new C3.f_2(7, focusManager);
                composer.d0(rememberedValue);
            }
            f3.c_2 onImeAction = (f3.c_2) rememberedValue;
            composer.q(false);
            // The remembered callback is the only action handed to B.v0_2; the 62 flag covers the
            // remaining arguments.
            B.v0_2 keyboardActions = new B.v0_2(onImeAction, null, 62);

            // Full width, clipped to the shape, filled and outlined with the theme colors.
            V.p_2 modifierConstrain = Q3.c_2.n(
                    androidx.compose.foundation.a_2.a(
                            F1.y_2.U(androidx.compose.foundation.layout.b_2.c(modifier, 1.0F), shape),
                            colors.fieldBackground,
                            graphics.A_2.a),
                    0.5F,
                    colors.fieldBorder,
                    shape
            );

            Intrinsics.checkNotNullParameter(modifierConstrain, "<this>");

            // dirty & 0x7e forwards the text and onValueChange slots. dirty << 15 & 0xe000000
            // moves the singleLine slot from bits 10-12 up to bits 25-27 of the callee's flags.
            B.r_2.a(
                    text,
                    onValueChange,
                    V.a_2.a(modifierConstrain, ModifierFactoryLambda.focusInstance),
                    false,
                    textStyle,
                    keyboardOptions,
                    keyboardActions,
                    singleLine,
                    0,
                    0,
                    null,
                    null,
                    cursorBrush,
                    R.j_2.d(-1593854927, new SectionWrapper(contentPaddingValues, singleLine, text, placeholder, colors), composer),
                    composer,
                    dirty & 0x7e | dirty << 15 & 0xe000000
            );
        }
        // The lambda reruns TextFieldInner with the same eight arguments, including the caller's
        // unchanged flags.
        J.r0_2 updateScopeEndRestartGroup = composer.s();
        if (updateScopeEndRestartGroup != null) {
            updateScopeEndRestartGroup.d = new InputFieldLambda(text, onValueChange, placeholder, singleLine, shape, modifier, contentPaddingValues, changed);
        }
    }

    /** Field label text. */
    public static final void HelperText(String text, J.o_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.U(720879457);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // With a single parameter, the skip test needs slot 0 to be exactly 2 with bit 0 clear.
        if ((dirty & 3) == 2 && composer.y()) {
            composer.O();
        } else {
            // The label is 15 sp in textPrimary, with the same font weight as the button labels
            // and 7 of padding below it only.
            long color = ShapeTokens.currentColors(composer).textColor;
            long fontSize = k0.c_2.M(15);
            H0.k_2 fontWeight = H0.k_2.i;

            G.j_2.a(text, androidx.compose.foundation.layout.b_2.n(V.m_2.a, 0.0F, 0.0F, 0.0F, 7, 7), color, fontSize, fontWeight, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x30c30, 0, 131024);
        }
        J.r0_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // ScreenWrapper receives changed, 0 and the text for the rerun.
            endRestartGroup.d = new ScreenWrapper(changed, 0, text);
        }
    }

    /**
     * Unlike AlertDialog, there is no defaults mask: every argument must be supplied, and every
     * slot is recomputed on each run, ORed onto the caller's bits.
     */
    public static final void FullScreenDialog(String title, String subtitle, f3.a_2 onDismiss,
            String confirmText, boolean showConfirmAction,
            boolean showDismissAction, boolean dismissOnClickOutside,
            f3.a_2 onConfirmAction, String hint, f3.a_2 onDismissRequest,
            boolean fullWidth, f3.e_2 maybeContent, R.d_2 icon,
            J.o_2 composer, int changed) {
        composer.U(-1083687902);
        int dirtyStart = changed | (composer.h(title) ? 4 : 2) | (composer.h(subtitle) ? 32 : 16) | (composer.j(onDismiss) ? 256 : 128);
        int dirty = dirtyStart | (composer.h(confirmText) ? 2048 : 1024) | (composer.i(showConfirmAction) ? 16384 : 8192)
                | (composer.i(showDismissAction) ? 131072 : 65536) | (composer.i(dismissOnClickOutside) ? 1048576 : 524288)
                | (composer.j(onConfirmAction) ? 8388608 : 4194304) | (composer.h(hint) ? 67108864 : 33554432)
                | (composer.j(onDismissRequest) ? 536870912 : 268435456);
        // Slot 0 of the second word is computed from a literal null, and icon gets slot 3 at
        // 1024/2048. Because 0x493 includes bit 10, a changed icon also stops the skip.
        int dirty1 = (composer.j(null) ? 4 : 2) | (composer.i(fullWidth) ? 32 : 16) | (composer.j(maybeContent) ? 256 : 128) | (composer.j(icon) ? 2048 : 1024);
        if ((0x12492493 & dirty) == 306783378 && (dirty1 & 0x493) == 1170 && composer.y()) {
            composer.O();
        } else {
            DialogColors currentColors = ShapeTokens.currentColors(composer);
            J.W0 localDensity = t0.e0_2.h;
            P0.c_2 density = (P0.c_2) composer.l(localDensity);
            composer.T(-2041970799);
            // The sheet may take up to 92% of the window height.
            float maxSheetHeight = density.r0((int) (((t0.q0_2) (app.compose.platform.H0_2) composer.l(t0.e0_2.t)).a() & 0xffffffffL) * 0.92F);
            composer.q(false);
            // bottomInset is a raw count from the first insets source. After density.n0 it is
            // added to DialogMargin, so the sheet clears that inset plus the margin; with an inset
            // of 0, bottomPadding is the margin alone.
            int bottomInset = t.L_2.e(composer).c.e().d;
            float bottomInsetDp = density.n0(bottomInset);
            float margin = ShapeTokens.DialogMargin;
            float bottomPadding = bottomInsetDp + margin;
            composer.T(-2041961938);
            float extraBottomOffset;
            // When the first source reports a positive bottom inset, no extra offset is used.
            // Otherwise the bottom of the second source (field e), minus the margin, is combined
            // with 0 through B2.x_2.Q.
            if (bottomInset > 0) {
                extraBottomOffset = 0;
            } else {
                float offset = density.n0(t.L_2.e(composer).e.e().d) - margin;
                extraBottomOffset = ((P0.f_2) B2.x_2.Q(new P0.f_2(offset), new P0.f_2(0))).e;
            }
            composer.q(false);

            composer.T(-751246094);

            // Bottom corners follow the display's rounded corner when one is reported.
            WindowInsets rootWindowInsets = ((View) composer.l(AndroidCompositionLocals_androidKt.f)).getRootWindowInsets();
            P0.f_2 observableRadius;
            // Every exit from this check calls q(false) exactly once to close the T(-751246094)
            // group. A new branch must do the same to keep the groups balanced.
            if (rootWindowInsets != null) {
                RoundedCorner roundedCorner = rootWindowInsets.getRoundedCorner(3);
                if (roundedCorner != null) {
                    if (roundedCorner.getRadius() <= 0) {
                        composer.q(false);
                        observableRadius = null;
                    } else {
                        // The margin is subtracted because the sheet sits that far in from the
                        // display edge. For example, a converted radius of 40 with a margin of 16
                        // gives 24.
                        float radius = ((P0.c_2) composer.l(localDensity)).n0(roundedCorner.getRadius()) - margin;
                        observableRadius = new P0.f_2(radius);
                        // !(radius > 0) also rejects NaN. A zero, negative or NaN result leaves
                        // observableRadius null, and CornerRadius is used instead.
                        if (!(radius > 0.0F)) {
                            observableRadius = null;
                        }
                        composer.q(false);
                    }
                } else {
                    composer.q(false);
                    observableRadius = null;
                }
            } else {
                composer.q(false);
                observableRadius = null;
            }

            float bottomRadius = observableRadius != null ? observableRadius.e : ShapeTokens.CornerRadius;
            P0.f_2 bottomRadiusDp = new P0.f_2(bottomRadius);

            float minRadius = ShapeTokens.MinCornerRadius;
            // bottomCorner combines the bottom radius with MinCornerRadius through B2.x_2.Q. The
            // first two corner arguments always get CornerRadius, and the last two get
            // bottomCorner.
            float bottomCorner = ((P0.f_2) B2.x_2.Q(bottomRadiusDp, new P0.f_2(minRadius))).e;
            float radiusDp = ShapeTokens.CornerRadius;
            A.d_2 shape = new A.d_2(new A.b_2(radiusDp), new A.b_2(radiusDp), new A.b_2(bottomCorner), new A.b_2(bottomCorner));
            Boolean dismissOnClickOutsideB = dismissOnClickOutside;
            // Moves dismissOnClickOutside's slot from bits 19-21 down to bits 1-3, as the flag for
            // a.a_2.l.
            int shift = dirty >> 18 & 0xe;
            J.Z_2 state = J.b_2.w(dismissOnClickOutsideB, composer);
            J.Z_2 onDismissState = J.b_2.w(onDismiss, composer);
            // The coroutine scope is created through J.b_2.n only while the slot is empty, and
            // every later run reuses it.
            Object scopeSlot = composer.I();
            J.U_2 empty = J.k_2.a;
            if (scopeSlot == empty) {
                scopeSlot = J.b_2.n(composer);
                composer.d0(scopeSlot);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeSlot;
            composer.T(1849434622);
            Object latchSlot = composer.I();
            // The latch is created once: it is built with FALSE and its c state is immediately set
            // to TRUE, so the value it is built with and its target differ on the first
            // composition.
            if (latchSlot == empty) {
                m.G_2 visibilityState = new m.G_2(Boolean.FALSE);
                latchSlot = visibilityState;
                Boolean target = Boolean.TRUE;
                visibilityState.c.setValue(target);
                composer.d0(latchSlot);
            }
            m.G_2 latch = (m.G_2) latchSlot;
            composer.q(false);

            Boolean currentValue = latch.a();
            Object targetValue = latch.b.getValue();
            composer.T(-1633490746);
            // The effect is rebuilt only when latch or onDismissState changes. It is then passed
            // to J.b_2.h, keyed by latch.a() and latch.b.getValue(), so it reruns whenever either
            // of those values moves.
            boolean effectChanged = composer.j(latch) | composer.h(onDismissState);
            Object effectSlot = composer.I();
            if (effectChanged || effectSlot == empty) {
                effectSlot = new DismissOnIdleEffect(latch, onDismissState, null);
                composer.d0(effectSlot);
            }
            f3.e_2 effect = (f3.e_2) effectSlot;
            composer.q(false);
            J.b_2.h(currentValue, targetValue, effect, composer);

            composer.T(-1633490746);
            boolean dismissChanged = composer.h(state) | composer.j(latch);
            Object dismissSlot = composer.I();
            // function0 wraps latch and state in F2.f_2 with tag 6. It is the shared dismissal
            // trigger read by dismissDialog, NullableAction, the fading layer and the sheet
            // content, and it is rebuilt when state or latch changes.
            if (dismissChanged || dismissSlot == empty) {
                dismissSlot = new app.profile.DispatchLambda(6, latch, state);
                composer.d0(dismissSlot);
            }
            f3.a_2 function0 = (f3.a_2) dismissSlot;
            // Each C2.a_2.h(1849434622, …) call yields the current slot value. The float holder
            // starting at 0.0F and the int holder starting at 0 are created only while their slot
            // is empty, then shared by dismissDialog, the drag callback and the sheet content.
            Object offsetSlot = C2.a_2.h(1849434622, composer, false);
            if (offsetSlot == empty) {
                offsetSlot = new J.d0_2(0.0F);
                composer.d0(offsetSlot);
            }
            J.d0_2 animatable = (J.d0_2) offsetSlot;
            Object heightSlot = C2.a_2.h(1849434622, composer, false);
            if (heightSlot == empty) {
                heightSlot = new J.e0_2(0);
                composer.d0(heightSlot);
            }
            J.e0_2 animatable2 = (J.e0_2) heightSlot;
            composer.q(false);
            composer.T(-1224400529);
            boolean dismissDialogChanged = composer.h(state) | composer.h(function0) | composer.j(coroutineScope);
            Object dismissDialogSlot = composer.I();
            // ChartDrawLambda with kind 1 bundles function0, the scope, state and both holders
            // into dismissDialog. It is rebuilt whenever state, function0 or the scope compares as
            // changed.
            if (dismissDialogChanged || dismissDialogSlot == empty) {
                dismissDialogSlot = new ChartDrawLambda(function0, coroutineScope, state, animatable, animatable2, 1);
                composer.d0(dismissDialogSlot);
            }
            f3.c_2 dismissDialog = (f3.c_2) dismissDialogSlot;

            Object dragSlot = C2.a_2.h(1849434622, composer, false);
            // The drag callback is built only while its slot is empty, so it keeps the first
            // state, float holder and dismissDialog it was given.
            if (dragSlot == empty) {
                dragSlot = new DragScrollCallback(state, animatable, dismissDialog);
                composer.d0(dragSlot);
            }
            DragScrollCallback dragScrollCallback = (DragScrollCallback) dragSlot;
            composer.q(false);
            composer.T(5004770);
            boolean actionChanged = composer.h(function0);
            Object actionSlot = composer.I();
            // NullableAction with tag 1 wraps function0 and is passed to a.a_2.l together with
            // dismissOnClickOutside and its shifted slot.
            if (actionChanged || actionSlot == empty) {
                actionSlot = new NullableAction(1, function0);
                composer.d0(actionSlot);
            }
            f3.a_2 action = (f3.a_2) actionSlot;
            composer.q(false);
            navigation.DialogVisibility.backHandler(dismissOnClickOutside, action, composer, shift, 0);

            // A box using b_2.c as its modifier hosts two layers driven by the same latch.
            q0.G_2 boxPolicy = t.n_2.d(V.c_2.e, false);
            int currentCompositeKeyHash2 = composer.P;
            J.l0_2 localMap = composer.n();
            V.p_2 composed2 = V.a_2.c(composer, androidx.compose.foundation.layout.b_2.c);
            s0.j_2.c.getClass();
            s0.h_2 nodeConstructor2 = s0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(nodeConstructor2);
            } else {
                composer.g0();
            }
            J.b_2.x(composer, s0.i_2.f, boxPolicy);
            J.b_2.x(composer, s0.i_2.e, localMap);
            s0.g_2 setterG = s0.i_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.I(), currentCompositeKeyHash2)) {
                C2.a_2.u(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setterG);
            }
            J.b_2.x(composer, s0.i_2.d, composed2);

            m.r_2 fadeEasing = GlassDefaults.lightGlass;
            // The first layer is shown while latch is visible. It uses the lightGlass easing with timings of 300
            // on entry and 200 on exit, and its content receives function0.
            androidx.compose.animation.a_2.b(latch, null, l.t_2.b(new m.k0_2(300, fadeEasing), 2), l.t_2.c(new m.k0_2(200, fadeEasing), 2),
                    null, R.j_2.d(-1575909756, new MultiContentLambda(0, function0), composer), composer, 200064, 18);

            V.h_2 sheetAlignment = V.c_2.l;
            // The sheet layer is aligned with V.c_2.l and inset by the margin on both sides and by
            // bottomPadding below, so it clears the bottom inset.
            V.p_2 rowPadding = androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.layout.a_2.a.a(sheetAlignment), margin,
                    0.0F, margin, bottomPadding, 2);
            m.r_2 springSpec = GlassDefaults.darkGlass;

            m.k0_2 tweenConfig = new m.k0_2(300, springSpec);
            composer.T(-1633490746);
            // The enter offset (PixelOffset tag 0) and the exit offset (tag 1) are rebuilt only
            // when density or bottomPadding change. Both use SlideEasing, with 300 for entry and
            // 200 for exit.
            boolean enterChanged = composer.h(density) | composer.e(bottomPadding);
            Object enterSlot = composer.I();
            if (enterChanged || enterSlot == empty) {
                enterSlot = new PixelOffset(density, bottomPadding, 0);
                composer.d0(enterSlot);
            }
            f3.c_2 function1 = (f3.c_2) enterSlot;
            composer.q(false);
            l.y_2 enterTransition = l.t_2.d(function1, tweenConfig);

            m.k0_2 tweenConfig2 = new m.k0_2(200, springSpec);
            composer.T(-1633490746);
            boolean exitChanged = composer.h(density) | composer.e(bottomPadding);
            Object exitSlot = composer.I();
            if (exitChanged || exitSlot == empty) {
                exitSlot = new PixelOffset(density, bottomPadding, 1);
                composer.d0(exitSlot);
            }
            f3.c_2 function12 = (f3.c_2) exitSlot;
            composer.q(false);
            // The second layer shares latch with the first, so the sheet and the fading layer
            // appear and leave together. Its content receives the height cap, padding, shape,
            // colors, drag state, both holders and every dialog argument.
            androidx.compose.animation.a_2.b(latch, rowPadding, enterTransition, l.t_2.e(function12, tweenConfig2), null,
                    R.j_2.d(1760886829,
                    new AnimatedVisibilityContent(maxSheetHeight, bottomPadding, shape, currentColors, dragScrollCallback, animatable, animatable2,
                    dismissOnClickOutside, dismissDialog, fullWidth, icon, confirmText, onConfirmAction, extraBottomOffset, function0, subtitle,
                    maybeContent, title, showConfirmAction, showDismissAction, hint, onDismissRequest), composer), composer, 196608, 16);

            // Closes the box node; this must come after both layers.
            composer.q(true);
        }

        // The lambda reruns FullScreenDialog with the same arguments and the caller's original
        // changed bits.
        J.r0_2 scopeUpdateEndRestartGroup = composer.s();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.d = new TextFieldLambda(title, subtitle, onDismiss, confirmText, showConfirmAction, showDismissAction, dismissOnClickOutside, onConfirmAction, hint, onDismissRequest, fullWidth, maybeContent, icon, changed);
        }
    }

    /** Secondary action button with a tinted background. */
    public static final void TextButtonRow(String text, V.p_2 modifier, boolean enabled, f3.a_2 onClick, J.o_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.U(543544338);
        // 0x180 marks the enabled slot as unchanged, the modifier slot comes only from changed,
        // and onClick sits in slot 3 at 1024/2048.
        int dirty = changed | (composer.h(text) ? 4 : 2) | 0x180 | (composer.j(onClick) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.y()) {
            composer.O();
        } else {
            DialogColors currentColors = ShapeTokens.currentColors(composer);
            // The fill is textPrimary at 10% alpha, in contrast to ActionButton's accent fill. The
            // click modifier receives true as its enabled flag.
            V.p_2 borderAndClip = androidx.compose.foundation.a_2.a(i3.a_2.a0(androidx.compose.foundation.layout.b_2.d(modifier,
                    ShapeTokens.ControlHeight), ShapeTokens.ControlShape, true, onClick, 12), c0.n_2.b(0.1F, currentColors.textColor), graphics.A_2.a);

            q0.G_2 boxPolicy = t.n_2.d(V.c_2.i, false);
            int currentCompositeKeyHash2 = composer.P;
            J.l0_2 localMap = composer.n();
            V.p_2 modifierC = V.a_2.c(composer, borderAndClip);
            s0.j_2.c.getClass();
            s0.h_2 nodeConstructor2 = s0.i_2.b;
            composer.W();

            if (composer.O) {
                composer.m(nodeConstructor2);
            } else {
                composer.g0();
            }

            J.b_2.x(composer, s0.i_2.f, boxPolicy);
            J.b_2.x(composer, s0.i_2.e, localMap);
            s0.g_2 setterG = s0.i_2.g;

            if (composer.O || !Intrinsics.areEqual(composer.I(), currentCompositeKeyHash2)) {
                C2.a_2.u(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setterG);
            }

            J.b_2.x(composer, s0.i_2.d, modifierC);

            // The label uses the same style as ActionButton's (16 sp, same weight) but in
            // textPrimary, and dirty & 0xe forwards the text slot.
            G.j_2.a(text, null, currentColors.textColor, k0.c_2.M(16), H0.k_2.i, null, 0L, null, 0L, 0, false, 1, 0, null, composer,
                    dirty & 0xe | 0x30c00, 3072, 122834);
            composer.q(true);
            enabled = true;
        }
        J.r0_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentLambda(text, modifier, enabled, onClick, changed, 0);
        }
    }

    /** Compact text field sized by the given width. */
    public static final void TextFieldRow(String value, f3.c_2 onValueChange, String placeholder, float width, J.o_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        composer.U(736845474);
        // Only value (slot 1) and placeholder (slot 3) are compared here; onValueChange and width
        // are given no slots.
        int dirty = changed | (composer.h(value) ? 32 : 16) | (composer.h(placeholder) ? 2048 : 1024);
        if ((dirty & 0x2493) == 9362 && composer.y()) {
            composer.O();
        } else {
            float bottomPadding = ShapeTokens.FieldSpacing;
            V.m_2 modifierCompanion = V.m_2.a;
            V.p_2 modifierN = androidx.compose.foundation.layout.b_2.n(modifierCompanion, 0.0F, 0.0F, 0.0F, bottomPadding, 7);

            t.u_2 columnPolicy = t.t_2.a(t.j_2.b, V.c_2.q, composer, 0);
            int currentCompositeKeyHash2 = composer.P;
            J.l0_2 localMap = composer.n();
            V.p_2 modifierC = V.a_2.c(composer, modifierN);
            s0.j_2.c.getClass();
            s0.h_2 nodeConstructor2 = s0.i_2.b;
            composer.W();

            if (composer.O) {
                composer.m(nodeConstructor2);
            } else {
                composer.g0();
            }

            J.b_2.x(composer, s0.i_2.f, columnPolicy);
            J.b_2.x(composer, s0.i_2.e, localMap);
            s0.g_2 setterG = s0.i_2.g;

            if (composer.O || !Intrinsics.areEqual(composer.I(), currentCompositeKeyHash2)) {
                C2.a_2.u(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setterG);
            }

            J.b_2.x(composer, s0.i_2.d, modifierC);

            composer.T(905201614);

            composer.q(false);

            // This is the compact variant: CompactShape, a width set through b_2.f, padding of 14
            // horizontally and 12 vertically, no label, and singleLine false.
            A.d_2 roundedCornerShape = ShapeTokens.CompactShape;

            V.p_2 modifier = androidx.compose.foundation.layout.b_2.f(modifierCompanion, width, 0.0F, 2);

            float horizontalPadding = 14;
            float verticalPadding = 12;
            t.Z_2 textFieldContentPadding = new t.Z_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            // value moves from slot 1 to slot 0 and placeholder from slot 3 to slot 2. 0x186c30
            // marks onValueChange, singleLine, shape and padding as unchanged, while the modifier
            // slot stays 0, so TextFieldInner compares the width modifier itself.
            int shifted = dirty >> 3;

            TextFieldInner(value, onValueChange, placeholder, false, roundedCornerShape, modifier, textFieldContentPadding, composer,
                    shifted & 0xe | 0x186c30 | shifted & 0x380);
            composer.q(true);
        }
        J.r0_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            // The lambda also captures width, so a rerun keeps the same field size.
            endRestartGroup.d = new LabelLambda(value, onValueChange, placeholder, width, changed);
        }
    }
}
