/*
 * Draws a collapsible entry bar in a BoxWithConstraints scope: a full-width padded box holds the
 * icon content, then a styled row sized from the animated weight and the constraint width.
 * showInput picks the row content. When false, the row holds one round clickable whose callback
 * captures showInput. When true, it holds a weighted text field showing labelText, a submit button
 * only while labelText is non-empty, and a close button whose callback captures textState, onClear
 * and showInput. Each callback is read from composer.I() and replaced through composer.d0 only
 * when the empty marker comes back or a checked input has changed.
 */
package app.ui.screen;

import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.internal.Intrinsics;

// Collapsible entry field: a single round button while hidden, a text field with
// clear and close buttons while shown.
public final class ProxyEntryContent implements f3.f_2 {
    /**
     * Used for several sizes: the outer padding (plus 8), the base width and second size of the
     * styled row, and the open button size. Minus 4, it also sizes the submit and close buttons,
     * so 48 makes those two 44.
     */
    public final float horizontalPadding;
    /**
     * Background color of the styled row, painted with shape ShapeTokens.pillShape; contentColor is passed with
     * width 0.5 and the same shape to Q3.c_2.n.
     */
    public final long containerColor;
    public final long contentColor;
    public final R.d_2 icon;
    /**
     * Read on every composition and multiplied by the available width, so each change to its value
     * resizes the row.
     */
    public final J.V0 weight;
    /**
     * Tints the open and submit icons and colors the typed text. It is also the cursor color while
     * isSelected is true; otherwise colors.accent is used.
     */
    public final long iconColor;
    public final boolean isSelected;
    public final app.settings.theme.DialogColors colors;
    /**
     * Only passed as the first argument of the B.w0_2 keyboard options built for the field.
     */
    public final int maxLines;
    /**
     * Value shown by the text field. An empty string hides the submit button, and the done action
     * captures it.
     */
    public final String labelText;
    /**
     * Never handed to the field itself. It is captured by the done, submit and close callbacks and
     * checked with composer.j, so those callbacks are rebuilt when it changes.
     */
    public final a0.i_2 textState;
    public final f3.a_2 onSubmit;
    public final a0.p_2 focusRequester;
    public final f3.c_2 onValueChange;
    public final f3.a_2 onClear;
    /**
     * Its value picks between the collapsed button and the open field. Both the open and the close
     * callbacks capture it, but neither is rebuilt when it changes.
     */
    public final J.Z_2 showInput;
    public final String hint;
    /**
     * Given to EntryDecoration together with labelText and hint. The same long is also passed as
     * the tint of the close icon.
     */
    public final long textSize;

    public ProxyEntryContent(float horizontalPadding, long containerColor, long contentColor, R.d_2 icon, J.V0 weight,
            long iconColor, boolean isSelected, app.settings.theme.DialogColors colors, int maxLines, String labelText, a0.i_2 textState,
            f3.a_2 onSubmit, a0.p_2 focusRequester, f3.c_2 onValueChange, f3.a_2 onClear, J.Z_2 showInput, String hint,
            long textSize) {
        this.horizontalPadding = horizontalPadding;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.icon = icon;
        this.weight = weight;
        this.iconColor = iconColor;
        this.isSelected = isSelected;
        this.colors = colors;
        this.maxLines = maxLines;
        this.labelText = labelText;
        this.textState = textState;
        this.onSubmit = onSubmit;
        this.focusRequester = focusRequester;
        this.onValueChange = onValueChange;
        this.onClear = onClear;
        this.showInput = showInput;
        this.hint = hint;
        this.textSize = textSize;
    }

    @Override
    public final Object c(Object o, Object o1, Object o2) {
        t.s_2 scope = (t.s_2) o;
        J.o_2 composer = (J.o_2) o1;
        int changed = ((Number) o2).intValue();
        V.h_2 center = V.c_2.i;
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // Worked flags: changed 0 with composer.h(scope) false becomes 2, and 2 & 0x13 is 2, so
        // the body runs. Changed 16 becomes 18, which equals 18, and then composer.y() alone
        // decides whether only composer.O() is called.
        if ((((changed & 6) == 0 ? changed | (composer.h(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.y()) {
            composer.O();
        } else {
            V.m_2 modifierCompanion = V.m_2.a;
            V.p_2 fillWidth = androidx.compose.foundation.layout.b_2.c(modifierCompanion, 1.0F);
            float horizontalPadding = this.horizontalPadding;
            // Only the third padding value is non-zero: horizontalPadding + 8, e.g. 56 for a
            // padding of 48.
            V.p_2 paddedModifier = androidx.compose.foundation.layout.b_2.n(fillWidth, 0.0F, 0.0F,
                    horizontalPadding + 8, 0.0F, 11);
            q0.G_2 outerPolicy = t.n_2.d(V.c_2.e, false);
            int outerHash = composer.P;
            J.l0_2 outerLocals = composer.n();
            V.p_2 outerModifier = V.a_2.c(composer, paddedModifier);
            s0.j_2.c.getClass();
            s0.h_2 constructor = s0.i_2.b;
            // When composer.O is true the node constructor is passed to composer.m; otherwise
            // composer.g0() is called. The measure policy, locals, hash and modifier are then set
            // in that order, and every node in this method repeats the same steps.
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            s0.g_2 setMeasurePolicy = s0.i_2.f;
            J.b_2.x(composer, setMeasurePolicy, outerPolicy);
            s0.g_2 setLocals = s0.i_2.e;
            J.b_2.x(composer, setLocals, outerLocals);
            s0.g_2 setHash = s0.i_2.g;
            // The hash is written only when composer.O is true or the stored value differs from
            // outerHash, so an unchanged hash is not written again.
            if (composer.O || !Intrinsics.areEqual(composer.I(), outerHash)) {
                C2.a_2.u(outerHash, composer, outerHash, setHash);
            }
            s0.g_2 setModifier = s0.i_2.d;
            J.b_2.x(composer, setModifier, outerModifier);
            Integer zero = 0;
            // The icon content is invoked with changed 0 inside the padded box, before that box
            // closes and the styled row starts.
            icon.e(composer, zero);
            composer.q(true);
            V.h_2 centerStart = V.c_2.j;
            V.p_2 alignedModifier = androidx.compose.foundation.layout.a_2.a.a(centerStart);
            P0.c_2 density = scope.a;
            long constraints = scope.b;
            // When P0.a_2.d(constraints) is false the width is taken as positive infinity.
            // Otherwise the constraint's width from P0.a_2.h is converted through density.n0.
            float maxWidth = P0.a_2.d(constraints) ? density.n0(P0.a_2.h(constraints)) : Float.POSITIVE_INFINITY;
            // Width example: maxWidth 360 and horizontalPadding 48 give a first candidate of 312.
            // If availableWidth is 312, a weight of 0.5 yields 0.5 * 312 + 48 = 204, and a weight
            // of 0 leaves only 48.
            float availableWidth = ((P0.f_2) B2.x_2.Q(new P0.f_2(maxWidth - horizontalPadding), new P0.f_2(0))).e;
            // Width grows from the button size to the full available width with the animated weight.
            V.p_2 sizedModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.b_2.t(
                    alignedModifier, ((Number) weight.getValue()).floatValue() * availableWidth + horizontalPadding),
                    horizontalPadding);
            A.d_2 pillShape = app.settings.theme.ShapeTokens.pillShape;
            V.p_2 styledModifier = app.ui.policy.RoutingUtils.border(androidx.compose.foundation.a_2.a(F1.y_2.U(sizedModifier, pillShape),
                    containerColor, graphics.A_2.a), (float) 0.5, contentColor, pillShape);
            V.g_2 centerVertically = V.c_2.o;
            t.f0_2 rowPolicy = t.d0_2.a(t.j_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            J.l0_2 rowLocals = composer.n();
            V.p_2 rowModifier = V.a_2.c(composer, styledModifier);
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            J.b_2.x(composer, setMeasurePolicy, rowPolicy);
            J.b_2.x(composer, setLocals, rowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), rowHash)) {
                C2.a_2.u(rowHash, composer, rowHash, setHash);
            }
            J.b_2.x(composer, setModifier, rowModifier);
            J.Z_2 showInput = this.showInput;
            boolean inputVisible = (Boolean) showInput.getValue();
            J.U_2 empty = J.k_2.a;
            long iconColor = this.iconColor;
            if (!inputVisible) {
                composer.T(-564194716);
                V.p_2 buttonSize = androidx.compose.foundation.layout.b_2.p(modifierCompanion, horizontalPadding);
                A.d_2 circleShape = A.e_2.a;
                composer.T(5004770);
                // Compared only with the empty marker, so the open callback is built once on first
                // composition and kept afterward, whatever showInput later holds.
                Object rememberedOpen = composer.I();
                if (rememberedOpen == empty) {
                    rememberedOpen = new app.pairing.ResetAction(showInput, 4);
                    composer.d0(rememberedOpen);
                }
                f3.a_2 onOpen = (f3.a_2) rememberedOpen;
                composer.q(false);
                V.p_2 openClickable = i3.a_2.a0(buttonSize, circleShape, false, onOpen, 14);
                q0.G_2 openPolicy = t.n_2.d(center, false);
                int openHash = composer.P;
                J.l0_2 openLocals = composer.n();
                V.p_2 openModifier = V.a_2.c(composer, openClickable);
                composer.W();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.g0();
                }
                J.b_2.x(composer, setMeasurePolicy, openPolicy);
                J.b_2.x(composer, setLocals, openLocals);
                if (composer.O || !Intrinsics.areEqual(composer.I(), openHash)) {
                    C2.a_2.u(openHash, composer, openHash, setHash);
                }
                J.b_2.x(composer, setModifier, openModifier);
                // The submit button reuses the same icon, LazyProviders.factory3 (ic_search), at size 17.
                NavComponents.IconLabel((X3.e_2) app.compose.material.LazyProviders.factory3.getValue(), null,
                        (ui.Modifier) androidx.compose.foundation.layout.b_2.p(modifierCompanion, 17), iconColor, (runtime.Composer) composer, 384, 2);
                composer.q(true);
                composer.q(false);
            } else {
                composer.T(-563890730);
                D0.P_2 textStyle = new D0.P_2(iconColor, k0.c_2.M(15), null, 0L, 0, 0L, 16777212);
                long cursorColor;
                if (isSelected) {
                    cursorColor = iconColor;
                } else {
                    cursorColor = colors.accent;
                }
                graphics.G_2 cursorBrush = new graphics.G_2(cursorColor);
                int maxLines = this.maxLines;
                B.w0_2 keyboardOptions = new B.w0_2(maxLines, 3, 115);
                composer.T(-1746271574);
                String labelText = this.labelText;
                // The checks are joined with |, not ||, so composer.h and composer.j run for all
                // three inputs every time. A change to labelText, textState or onSubmit rebuilds
                // the done action.
                boolean labelChanged = composer.h(labelText);
                a0.i_2 textState = this.textState;
                boolean stateChanged = labelChanged | composer.j(textState);
                f3.a_2 onSubmit = this.onSubmit;
                boolean submitChanged = stateChanged | composer.h(onSubmit);
                Object rememberedDone = composer.I();
                if (submitChanged || rememberedDone == empty) {
                    rememberedDone = new app.route.RouteLambda(labelText, textState, onSubmit, 4);
                    composer.d0(rememberedDone);
                }
                f3.c_2 onDone = (f3.c_2) rememberedDone;
                composer.q(false);
                B.v0_2 keyboardActions = new B.v0_2(null, onDone, 47);
                // The literal 1.0F always passes this check, so the error call is never reached;
                // the check covers the weight 1.0F given to the field below.
                if (!(1.0F > 0.0)) {
                    u.a_2.a("invalid weight; must be greater than zero");
                }
                // The field gets weight 1.0F with fill true and ShapeTokens.chipRadius as its only padding
                // value. focusRequester is then applied through the focus package's a_2.a call.
                V.p_2 fieldModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.b_2.n(
                        new LayoutWeightElement(1.0F, true), app.settings.theme.ShapeTokens.chipRadius, 0.0F, 0.0F, 0.0F, 14), focusRequester);
                Intrinsics.checkNotNullParameter(fieldModifier, "<this>");
                V.p_2 composedField = V.a_2.a(fieldModifier, ModifierFactoryLambda.focusInstance);
                String hint = this.hint;
                long textSize = this.textSize;
                R.d_2 decoration = R.j_2.d(2138269565, new ComposableFunction3(labelText, hint, textSize, 0), composer);
                // The field shows labelText and reports edits only through onValueChange.
                // keyboardActions carries the done action, and decoration draws from labelText,
                // hint and textSize.
                B.r_2.a(labelText, onValueChange, composedField, false, textStyle, keyboardOptions, keyboardActions,
                        true, 0, 0, null, null, cursorBrush, decoration, composer, 100663296);
                composer.T(-433798038);
                // With an empty labelText no submit button is emitted, but the group opened
                // earlier is still closed after this block.
                if (labelText.length() > 0) {
                    V.p_2 submitSize = androidx.compose.foundation.layout.b_2.p(modifierCompanion,
                            horizontalPadding - 4);
                    A.d_2 submitShape = A.e_2.a;
                    composer.T(-1633490746);
                    // Unlike the done action, labelText is not checked here; only a change to
                    // textState or onSubmit rebuilds the submit callback.
                    boolean submitInputsChanged = composer.j(textState) | composer.h(onSubmit);
                    Object rememberedSubmit = composer.I();
                    if (submitInputsChanged || rememberedSubmit == empty) {
                        rememberedSubmit = new app.profile.DispatchLambda(5, textState, onSubmit);
                        composer.d0(rememberedSubmit);
                    }
                    f3.a_2 onSubmitClick = (f3.a_2) rememberedSubmit;
                    composer.q(false);
                    V.p_2 submitClickable = i3.a_2.a0(submitSize, submitShape, false, onSubmitClick, 14);
                    q0.G_2 submitPolicy = t.n_2.d(center, false);
                    int submitHash = composer.P;
                    J.l0_2 submitLocals = composer.n();
                    V.p_2 submitModifier = V.a_2.c(composer, submitClickable);
                    composer.W();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.g0();
                    }
                    J.b_2.x(composer, setMeasurePolicy, submitPolicy);
                    J.b_2.x(composer, setLocals, submitLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.I(), submitHash)) {
                        C2.a_2.u(submitHash, composer, submitHash, setHash);
                    }
                    J.b_2.x(composer, setModifier, submitModifier);
                    NavComponents.IconLabel((X3.e_2) app.compose.material.LazyProviders.factory3.getValue(), null,
                            (ui.Modifier) androidx.compose.foundation.layout.b_2.p(modifierCompanion, 17), iconColor, (runtime.Composer) composer, 384, 2);
                    composer.q(true);
                }
                composer.q(false);
                // The close button gets a padding value of 2 before being sized to
                // horizontalPadding - 4.
                V.p_2 closeSize = androidx.compose.foundation.layout.b_2.p(androidx.compose.foundation.layout.b_2.n(
                        modifierCompanion, 0.0F, 0.0F, 2, 0.0F, 11), horizontalPadding - 4);
                A.d_2 closeShape = A.e_2.a;
                composer.T(-1746271574);
                boolean closeStateChanged = composer.j(textState);
                f3.a_2 onClear = this.onClear;
                boolean closeInputsChanged = closeStateChanged | composer.h(onClear);
                Object rememberedClose = composer.I();
                if (closeInputsChanged || rememberedClose == empty) {
                    rememberedClose = new app.profile.StateAction(textState, onClear, showInput, 1);
                    composer.d0(rememberedClose);
                }
                f3.a_2 onClose = (f3.a_2) rememberedClose;
                composer.q(false);
                V.p_2 closeClickable = i3.a_2.a0(closeSize, closeShape, false, onClose, 14);
                q0.G_2 closePolicy = t.n_2.d(center, false);
                int closeHash = composer.P;
                J.l0_2 closeLocals = composer.n();
                V.p_2 closeModifier = V.a_2.c(composer, closeClickable);
                composer.W();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.g0();
                }
                J.b_2.x(composer, setMeasurePolicy, closePolicy);
                J.b_2.x(composer, setLocals, closeLocals);
                if (composer.O || !Intrinsics.areEqual(composer.I(), closeHash)) {
                    C2.a_2.u(closeHash, composer, closeHash, setHash);
                }
                J.b_2.x(composer, setModifier, closeModifier);
                // The close button uses icon LazyProviders.factory7 (ic_x) at size 16, unlike the size 17 icon on the
                // other two buttons.
                NavComponents.IconLabel((X3.e_2) app.compose.material.LazyProviders.factory7.getValue(), null,
                        (ui.Modifier) androidx.compose.foundation.layout.b_2.p(modifierCompanion, 16), textSize, (runtime.Composer) composer, 384, 2);
                composer.q(true);
                composer.q(false);
            }
            composer.q(true);
        }
        // kotlin.Unit.INSTANCE is the value every callback in these files returns.
        return kotlin.Unit.INSTANCE;
    }
}
