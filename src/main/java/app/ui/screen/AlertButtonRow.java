/*
 * Builds the dialog card: a clipped, bordered surface holding a column with the title, the message
 * and a row of two equally weighted buttons. Each layout node is emitted by the same steps:
 * compute its measure policy, read the composer's hash and locals, create or reuse the node, then
 * write policy, locals, hash and modifier into it. The cancel and confirm callbacks are
 * ActionInvoker wrappers over the shared state callback. They are kept in the composer and rebuilt
 * only when that callback or the wrapped action changes.
 */
package app.ui.screen;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.compose.material.GeneralUtils;
import app.i18n.Strings;
import app.settings.theme.DialogColors;
import app.settings.theme.ShapeTokens;
import kotlin.jvm.internal.Intrinsics;

public final class AlertButtonRow implements f3.f_2 {
    public final DialogColors colors;
    public final String title;
    public final String message;
    /**
     * Passed to both ActionInvoker wrappers, so a new value rebuilds both cached button callbacks.
     */
    public final f3.c_2 state;
    public final f3.a_2 onCancel;
    public final String confirmLabel;
    /**
     * When true, the confirm button uses colors.destructiveColor instead of colors.accent.
     */
    public final boolean destructive;
    public final f3.a_2 onConfirm;

    public AlertButtonRow(DialogColors colors, String title, String message, f3.c_2 state, f3.a_2 onCancel, String confirmLabel, boolean destructive, f3.a_2 onConfirm) {
        this.colors = colors;
        this.title = title;
        this.message = message;
        this.state = state;
        this.onCancel = onCancel;
        this.confirmLabel = confirmLabel;
        this.destructive = destructive;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        l.l_2 scope = (l.l_2) scopeArg;
        J.o_2 composer = (J.o_2) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        V.m_2 base = V.m_2.a;
        V.p_2 sized = androidx.compose.foundation.layout.b_2.u(androidx.compose.foundation.layout.b_2.c(base, 0.8F), 0.0F,
                360, 1);
        // The same buttonShape is used for clipping and for the border, so both follow the 36-unit
        // corners.
        A.d_2 shape = DialogComponents.buttonShape;
        V.p_2 clipped = F1.y_2.U(sized, shape);
        DialogColors colors = this.colors;
        V.p_2 bordered = app.ui.policy.RoutingUtils.border(androidx.compose.foundation.a_2.a(clipped, colors.surface, graphics.A_2.a), (float) 0.5,
                c0.n_2.b(0.5F, colors.border), shape);
        composer.T(1849434622);
        // The slot is replaced by SuspendPointerHandler.first and stored only while it still holds
        // the J.k_2.a marker, so later calls reuse the stored handler.
        Object handlerSlot = composer.I();
        J.U_2 empty = J.k_2.a;
        if (handlerSlot == empty) {
            handlerSlot = SuspendPointerHandler.first;
            composer.d0(handlerSlot);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) handlerSlot;
        composer.q(false);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        V.p_2 withPointer = m0.y_2.a(bordered, unit, handler);
        float padding = ShapeTokens.contentPadding;
        V.p_2 padded = androidx.compose.foundation.layout.b_2.l(withPointer, 0.0F, padding, 1);
        t.u_2 columnPolicy = t.t_2.a(t.j_2.b, V.c_2.q, composer, 0);
        // The hash and the current locals are read before the node is started, because both are
        // written into it below.
        int columnHash = composer.P;
        J.l0_2 columnLocals = composer.n();
        V.p_2 columnModifier = V.a_2.c(composer, padded);
        s0.j_2.c.getClass();
        s0.h_2 factory = s0.i_2.b;
        composer.W();
        // composer.O chooses between building a new node from factory and reusing the existing
        // one. The writes that follow run in both cases.
        if (composer.O) {
            composer.m(factory);
        } else {
            composer.g0();
        }
        s0.g_2 setMeasurePolicy = s0.i_2.f;
        J.b_2.x(composer, setMeasurePolicy, columnPolicy);
        s0.g_2 setLocals = s0.i_2.e;
        J.b_2.x(composer, setLocals, columnLocals);
        s0.g_2 setHash = s0.i_2.g;
        // The hash step runs on the creating pass, or when Intrinsics.areEqual returns false for the stored
        // value and columnHash.
        if (composer.O || !Intrinsics.areEqual(composer.I(), columnHash)) {
            GeneralUtils.configureWithGroup(columnHash, composer, columnHash, setHash);
        }
        s0.g_2 setModifier = s0.i_2.d;
        J.b_2.x(composer, setModifier, columnModifier);
        long titleColor = colors.contentColor;
        long titleSize = k0.c_2.M(17);
        H0.k_2 titleWeight = H0.k_2.j;
        V.p_2 titleModifier = androidx.compose.foundation.layout.b_2.l(base, padding, 0.0F, 2);
        // The title is drawn in contentColor at size 17 with weight H0.k_2.j, and the message
        // below it in secondaryColor at size 15. A 6-unit gap separates them.
        G.j_2.a(title, titleModifier, titleColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
        t.c_2.d(composer, androidx.compose.foundation.layout.b_2.d(base, 6));
        long messageColor = colors.secondaryColor;
        long messageSize = k0.c_2.M(15);
        V.p_2 messageModifier = androidx.compose.foundation.layout.b_2.l(base, padding, 0.0F, 2);
        G.j_2.a(message, messageModifier, messageColor, messageSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
        float spacing = ShapeTokens.itemSpacing;
        // itemSpacing serves both as the gap above the button row and as the spacing between the
        // two buttons.
        t.c_2.d(composer, androidx.compose.foundation.layout.b_2.d(base, spacing));
        V.p_2 rowModifier = androidx.compose.foundation.layout.b_2.l(base, padding, 0.0F, 2);
        t.f0_2 rowPolicy = t.d0_2.a(t.j_2.g(spacing), V.c_2.n, composer, 6);
        int rowHash = composer.P;
        J.l0_2 rowLocals = composer.n();
        V.p_2 rowNodeModifier = V.a_2.c(composer, rowModifier);
        composer.W();
        if (composer.O) {
            composer.m(factory);
        } else {
            composer.g0();
        }
        J.b_2.x(composer, setMeasurePolicy, rowPolicy);
        J.b_2.x(composer, setLocals, rowLocals);
        if (composer.O || !Intrinsics.areEqual(composer.I(), rowHash)) {
            GeneralUtils.configureWithGroup(rowHash, composer, rowHash, setHash);
        }
        J.b_2.x(composer, setModifier, rowNodeModifier);
        // The cancel label is looked up by key; only the confirm label comes from the caller.
        String cancelText = Strings.translate("common.cancel");
        long cancelColor = colors.accent;
        if (!(1.0F > 0.0)) {
            u.a_2.a("invalid weight; must be greater than zero");
        }
        // Both buttons get weight 1 with fill enabled, so the row width is split evenly between
        // cancel and confirm.
        LayoutWeightElement cancelWeight = new LayoutWeightElement(1.0F, true);
        composer.T(-1633490746);
        f3.c_2 state = this.state;
        boolean stateChanged = composer.h(state);
        f3.a_2 onCancel = this.onCancel;
        boolean cancelChanged = stateChanged | composer.h(onCancel);
        Object cancelSlot = composer.I();
        // Rebuilt when the state callback or onCancel has changed, or on the first pass while the
        // slot holds the marker. The third argument is 1 here, 2 for confirm, and 0 for the back
        // handler in DialogComponents.
        if (cancelChanged || cancelSlot == empty) {
            cancelSlot = new ActionInvoker(state, onCancel, 1);
            composer.d0(cancelSlot);
        }
        f3.a_2 cancelAction = (f3.a_2) cancelSlot;
        composer.q(false);
        DialogComponents.showActionButton(cancelText, cancelColor, cancelWeight, cancelAction, composer, 0);
        long confirmColor = this.destructive ? colors.destructiveColor : colors.accent;
        if (!(1.0F > 0.0)) {
            u.a_2.a("invalid weight; must be greater than zero");
        }
        LayoutWeightElement confirmWeight = new LayoutWeightElement(1.0F, true);
        composer.T(-1633490746);
        boolean stateChangedForConfirm = composer.h(state);
        f3.a_2 onConfirm = this.onConfirm;
        boolean confirmChanged = stateChangedForConfirm | composer.h(onConfirm);
        Object confirmSlot = composer.I();
        if (confirmChanged || confirmSlot == empty) {
            confirmSlot = new ActionInvoker(state, onConfirm, 2);
            composer.d0(confirmSlot);
        }
        f3.a_2 confirmAction = (f3.a_2) confirmSlot;
        composer.q(false);
        DialogComponents.showActionButton(this.confirmLabel, confirmColor, confirmWeight, confirmAction, composer, 0);
        // One q(true) closes each of the two nodes opened with W(), the row first and then the
        // column.
        composer.q(true);
        composer.q(true);
        return unit;
    }
}
