/*
 * Lays out a dialog sheet: an outer column clipped to the sheet background and bounded in height,
 * holding a draggable header row (optional leading icon, title, optional subtitle, cancel button),
 * a divider, a content column filled by the indicator lambda, optional action buttons and a bottom
 * spacer. The class only keeps its constructor arguments, and all work happens in e, which writes
 * into the composer passed as its first argument. Every layout node is emitted with the same
 * steps: read the composite hash and locals, then create or reuse the node, then set its measure
 * policy, locals, hash and modifier, and finally close it with composer.q(true). Lambdas handed to
 * modifiers are cached in composer slots, so each call reuses them unless a captured callback
 * changes.
 */
package app.ui.screen;

import androidx.compose.foundation.gestures.DraggableElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.compose.material.GeneralUtils;
import app.compose.material.LazyProviders;
import app.i18n.Strings;
import app.settings.components.AppUtilsKt;
import app.settings.theme.DialogColors;
import app.settings.theme.ShapeTokens;
import app.ui.lambdas.StateLambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Invoked with a composer and an int of changed flags; AnimatedVisibilityContent builds one per
 * call and passes all 22 values through in the same order.
 */
public final class InputDialogContent implements f3.e_2 {

    /**
     * Only used as containerHeight minus fieldOffset, the second float given to b_2.f on the
     * container; for example 600 and 120 give 480.
     */
    public final float containerHeight;
    public final float fieldOffset;
    public final A.d_2 alignment;
    public final DialogColors colors;
    public final DragScrollCallback nestedScrollConnection;
    /**
     * Captured by two OffsetLambda instances, mode 0 for the sheet's offset modifier and mode 1
     * for the header's drag deltas, so the sheet position and header dragging share one state.
     */
    public final J.d0_2 dragState;
    /**
     * Wrapped once in StateLambda(8, ...) and applied to the offset modifier through
     * androidx.compose.ui.layout.a_2.c.
     */
    public final J.e0_2 valueCallback;
    /**
     * Gates both the header DraggableElement and the cancel button's pressClickable, so turning
     * dragging off also turns off cancel.
     */
    public final boolean draggableEnabled;
    /**
     * Wrapped in FloatCallbackCollector and passed as the fourth DraggableElement argument, which the code
     * keeps in onDragStopped.
     */
    public final f3.c_2 onDragStart;
    /**
     * Chooses how the content column's modifier is built; no other part of the layout reads it.
     */
    public final boolean reverseLayout;
    public final R.d_2 indicator;
    public final String label;
    public final f3.a_2 onLabelClick;
    public final float bottomPadding;
    public final f3.a_2 onCancelClick;
    /**
     * Read with length() and no null check, so it must be non-null; an empty string hides the
     * subtitle line.
     */
    public final String subtitle;
    /**
     * When null, no icon box is emitted, but its surrounding group is still opened and closed.
     */
    public final f3.e_2 leadingIcon;
    public final String title;
    public final boolean singleLine;
    public final boolean readOnly;
    /**
     * The error button appears only inside the action block, so it also needs label and
     * onLabelClick to be non-null, as well as onErrorClick.
     */
    public final String errorText;
    public final f3.a_2 onErrorClick;

    public InputDialogContent(float containerHeight, float fieldOffset, A.d_2 alignment, DialogColors colors, DragScrollCallback nestedScrollConnection, J.d0_2 dragState, J.e0_2 valueCallback, boolean draggableEnabled, f3.c_2 onDragStart, boolean reverseLayout, R.d_2 indicator, String label, f3.a_2 onLabelClick, float bottomPadding, f3.a_2 onCancelClick, String subtitle, f3.e_2 leadingIcon, String title, boolean singleLine, boolean readOnly, String errorText, f3.a_2 onErrorClick) {
        this.containerHeight = containerHeight;
        this.fieldOffset = fieldOffset;
        this.alignment = alignment;
        this.colors = colors;
        this.nestedScrollConnection = nestedScrollConnection;
        this.dragState = dragState;
        this.valueCallback = valueCallback;
        this.draggableEnabled = draggableEnabled;
        this.onDragStart = onDragStart;
        this.reverseLayout = reverseLayout;
        this.indicator = indicator;
        this.label = label;
        this.onLabelClick = onLabelClick;
        this.bottomPadding = bottomPadding;
        this.onCancelClick = onCancelClick;
        this.subtitle = subtitle;
        this.leadingIcon = leadingIcon;
        this.title = title;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.errorText = errorText;
        this.onErrorClick = onErrorClick;
    }

    /**
     * Returns early without emitting anything when the low two flag bits equal 2 and composer.y()
     * is true; for example, changed 6 gives 6 & 3 = 2, so composer.O() runs and unit is returned.
     */
    @Override
    public final Object e(Object param1, Object param2) {
        J.o_2 composer = (J.o_2) param1;
        int changed = ((Number) param2).intValue();
        Integer indicatorFlags = 6;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if ((changed & 3) == 2 && composer.y()) {
            composer.O();
            return unit;
        }
        // The maximum sheet height comes from a composition local, with a default fallback
        P0.f_2 maxHeightValue = (P0.f_2) composer.l(AnimationDefaults.angleProvider);
        float maxHeight = maxHeightValue != null ? maxHeightValue.e : DialogComposables.MaxWidth;
        V.m_2 base = V.m_2.a;
        V.p_2 present = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.u(base, 0.0F, maxHeight, 1),
                1.0F);
        // The slot is filled only while it holds the empty marker J.k_2.a, so this OffsetLambda is
        // built once and keeps the dragState it first captured.
        composer.T(5004770);
        Object object = composer.I();
        J.d0_2 state = this.dragState;
        J.U_2 empty = J.k_2.a;
        if (object == empty) {
            object = new OffsetLambda(state, 0);
            composer.d0(object);
        }
        f3.c_2 offsetBlock = (f3.c_2) object;
        composer.q(false);
        V.p_2 dropModifier = androidx.compose.foundation.layout.b_2.g(present, offsetBlock);
        composer.T(5004770);
        Object object2 = composer.I();
        if (object2 == empty) {
            object2 = new StateLambda(8, valueCallback);
            composer.d0(object2);
        }
        f3.c_2 sizeBlock = (f3.c_2) object2;
        composer.q(false);
        // The offset and value modifiers come first, then the height bound from containerHeight
        // minus fieldOffset, then alignment, so the background and clip drawn next cover the
        // bounded, aligned box.
        V.p_2 container = F1.y_2.U(androidx.compose.foundation.layout.b_2.f(androidx.compose.ui.layout.a_2.c(dropModifier, sizeBlock), 0.0F,
                containerHeight - fieldOffset, 1), alignment);
        DialogColors sheetColors = colors;
        long sheetBackground = sheetColors.cardBackground;
        M1.f_2 rectangle = graphics.A_2.a;
        V.p_2 clip = androidx.compose.foundation.a_2.a(container, sheetBackground, rectangle);
        composer.T(1849434622);
        Object object3 = composer.I();
        // The pointer handler is a shared static value, stored once and applied with unit as its
        // key, so it is never reinstalled across calls.
        if (object3 == empty) {
            object3 = SuspendPointerHandler.third;
            composer.d0(object3);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) object3;
        composer.q(false);
        // The nested scroll connection is added last and therefore wraps the pointer handler and
        // the clipped background.
        V.p_2 container2 = androidx.compose.ui.input.nestedscroll.a_2.a(m0.y_2.a(clip, unit, handler), nestedScrollConnection);

        // Outer column of the sheet
        t.d_2 arrangement = t.j_2.b;
        V.f_2 horizontal = V.c_2.q;
        t.u_2 column = t.t_2.a(arrangement, horizontal, composer, 0);
        int columnHash = composer.P;
        J.l0_2 columnLocals = composer.n();
        V.p_2 columnModifier = V.a_2.c(composer, container2);
        s0.h_2 constructor = s0.i_2.b;
        composer.W();
        // composer.O picks between building a new node with the constructor and reusing the
        // current one via g0; every node below repeats this choice.
        if (composer.O) {
            composer.m(constructor);
        } else {
            composer.g0();
        }
        s0.g_2 setMeasurePolicy = s0.i_2.f;
        J.b_2.x(composer, setMeasurePolicy, column);
        s0.g_2 setLocals = s0.i_2.e;
        J.b_2.x(composer, setLocals, columnLocals);
        s0.g_2 setHash = s0.i_2.g;
        // The composite hash is written only on insert, or when the value stored in the slot
        // differs from columnHash, which avoids redundant writes on recomposition.
        if (composer.O || !Intrinsics.areEqual(composer.I(), columnHash)) {
            GeneralUtils.configureWithGroup(columnHash, composer, columnHash, setHash);
        }
        s0.g_2 setModifier = s0.i_2.d;
        J.b_2.x(composer, setModifier, columnModifier);

        // Draggable header row
        V.p_2 fillMaxWidth = androidx.compose.foundation.layout.b_2.c(base, 1.0F);
        composer.T(5004770);
        Object object4 = composer.I();
        if (object4 == empty) {
            object4 = new OffsetLambda(state, 1);
            composer.d0(object4);
        }
        f3.c_2 onDelta = (f3.c_2) object4;
        composer.q(false);
        // The p.n_2 state is created once and stored, and it reaches onDelta only through
        // deltaState, which J.b_2.w produced from it.
        J.Z_2 deltaState = J.b_2.w(onDelta, composer);
        Object object5 = composer.I();
        if (object5 == empty) {
            B.t_2 deltaHandler = new B.t_2(deltaState, 5);
            p.n_2 newState = new p.n_2(deltaHandler);
            composer.d0(newState);
            object5 = newState;
        }
        p.n_2 draggableState = (p.n_2) object5;
        composer.T(5004770);
        f3.c_2 dragStartCallback = onDragStart;
        boolean callbackChanged = composer.h(dragStartCallback);
        Object object6 = composer.I();
        // Rebuilt whenever composer.h reports that onDragStart is a different reference, so the
        // draggable always holds the current callback.
        if (callbackChanged || object6 == empty) {
            object6 = new FloatCallbackCollector(null, dragStartCallback);
            composer.d0(object6);
        }
        f3.f_2 onDragStopped = (f3.f_2) object6;
        composer.q(false);
        p.P_2 dragOrientation = p.Q_2.a;
        boolean enabled;
        // enabled is captured here and reused for the cancel button's clickable further down.
        V.p_2 apply = fillMaxWidth.c(new DraggableElement(draggableState, enabled = draggableEnabled, dragOrientation, onDragStopped));
        float layoutId = ShapeTokens.layoutId;
        // ShapeTokens.layoutId is also applied to the content area and the action column, so all
        // three sections get the same b_2.j treatment.
        V.p_2 header = androidx.compose.foundation.layout.b_2.j(apply, layoutId);
        V.g_2 centerVertically = V.c_2.o;
        t.L_2 rowArrangement = t.j_2.a;
        t.f0_2 row = t.d0_2.a(rowArrangement, centerVertically, composer, 48);
        int rowHash = composer.P;
        J.l0_2 rowLocals = composer.n();
        V.p_2 rowModifier = V.a_2.c(composer, header);
        composer.W();
        if (composer.O) {
            composer.m(constructor);
        } else {
            composer.g0();
        }
        J.b_2.x(composer, setMeasurePolicy, row);
        J.b_2.x(composer, setLocals, rowLocals);
        if (composer.O || !Intrinsics.areEqual(composer.I(), rowHash)) {
            GeneralUtils.configureWithGroup(rowHash, composer, rowHash, setHash);
        }
        J.b_2.x(composer, setModifier, rowModifier);
        if (!(1.0F > 0.0)) {
            u.a_2.a("invalid weight; must be greater than zero");
        }
        LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
        // The same 40 is used for the title area and for the cancel button's b_2.p size.
        float buttonSize = 40;
        V.p_2 titleArea = androidx.compose.foundation.layout.b_2.f(element, buttonSize, 0.0F, 2);
        t.u_2 titleColumn = t.t_2.a(t.j_2.c, horizontal, composer, 6);
        int titleColumnHash = composer.P;
        J.l0_2 titleColumnLocals = composer.n();
        V.p_2 titleColumnModifier = V.a_2.c(composer, titleArea);
        composer.W();
        if (composer.O) {
            composer.m(constructor);
        } else {
            composer.g0();
        }
        J.b_2.x(composer, setMeasurePolicy, titleColumn);
        J.b_2.x(composer, setLocals, titleColumnLocals);
        if (composer.O || !Intrinsics.areEqual(composer.I(), titleColumnHash)) {
            GeneralUtils.configureWithGroup(titleColumnHash, composer, titleColumnHash, setHash);
        }
        J.b_2.x(composer, setModifier, titleColumnModifier);
        t.f0_2 titleRow = t.d0_2.a(rowArrangement, centerVertically, composer, 48);
        int titleRowHash = composer.P;
        J.l0_2 titleRowLocals = composer.n();
        V.p_2 titleRowModifier = V.a_2.c(composer, base);
        composer.W();
        if (composer.O) {
            composer.m(constructor);
        } else {
            composer.g0();
        }
        J.b_2.x(composer, setMeasurePolicy, titleRow);
        J.b_2.x(composer, setLocals, titleRowLocals);
        if (composer.O || !Intrinsics.areEqual(composer.I(), titleRowHash)) {
            GeneralUtils.configureWithGroup(titleRowHash, composer, titleRowHash, setHash);
        }
        J.b_2.x(composer, setModifier, titleRowModifier);
        // This group is always closed by the composer.q(false) after the if; only the icon box
        // inside it is conditional.
        composer.T(1475825857);
        f3.e_2 icon = this.leadingIcon;
        if (icon != null) {
            V.p_2 contentPadding = androidx.compose.foundation.layout.b_2.n(base, 0.0F, 0.0F, 8, 0.0F, 11);
            q0.G_2 iconBox = t.n_2.d(V.c_2.e, false);
            int iconHash = composer.P;
            J.l0_2 iconLocals = composer.n();
            V.p_2 iconModifier = V.a_2.c(composer, contentPadding);
            composer.W();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            J.b_2.x(composer, setMeasurePolicy, iconBox);
            J.b_2.x(composer, setLocals, iconLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), iconHash)) {
                GeneralUtils.configureWithGroup(iconHash, composer, iconHash, setHash);
            }
            J.b_2.x(composer, setModifier, iconModifier);
            // The icon lambda draws inside the padded box, called with flags 0, and q(true) closes
            // the box node.
            icon.e(composer, 0);
            composer.q(true);
        }
        composer.q(false);
        long titleColor = sheetColors.contentColor;
        long titleSize = k0.c_2.M(16);
        H0.k_2 titleWeight = H0.k_2.j;
        G.j_2.a(title, null, titleColor, titleSize, titleWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120786);
        // Closes the title row, so the subtitle that follows sits in the title column under it.
        composer.q(true);
        composer.T(1761068854);
        String subtitleText = this.subtitle;
        // An empty subtitle is skipped, but its group is still opened and closed so the group
        // sequence stays the same.
        if (subtitleText.length() > 0) {
            G.j_2.a(subtitleText, null, sheetColors.textSecondary, k0.c_2.M(13), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3072, 3072,
                    122866);
        }
        composer.q(false);
        // Closes the weighted title column, returning to the header row for the cancel button.
        composer.q(true);
        composer.T(176675583);
        composer.q(false);

        // Cancel button
        V.p_2 cancelArea = androidx.compose.foundation.layout.b_2.p(androidx.compose.foundation.layout.b_2.n(base, 8, 0.0F,
                0.0F, 0.0F, 14), buttonSize);
        A.d_2 circle = A.e_2.a;
        composer.T(5004770);
        f3.a_2 cancelCallback = this.onCancelClick;
        boolean cancelChanged = composer.h(cancelCallback);
        Object object7 = composer.I();
        // The NullableAction wrapper is rebuilt whenever onCancelClick changes identity, and is
        // otherwise taken from the slot.
        if (cancelChanged || object7 == empty) {
            object7 = new NullableAction(2, cancelCallback);
            composer.d0(object7);
        }
        f3.a_2 cancelClick = (f3.a_2) object7;
        composer.q(false);
        V.p_2 cancelButton = AppUtilsKt.pressClickable(cancelArea, circle, enabled, cancelClick, 12);
        q0.G_2 cancelBox = t.n_2.d(V.c_2.i, false);
        int cancelHash = composer.P;
        J.l0_2 cancelLocals = composer.n();
        V.p_2 cancelModifier = V.a_2.c(composer, cancelButton);
        composer.W();
        if (composer.O) {
            composer.m(constructor);
        } else {
            composer.g0();
        }
        J.b_2.x(composer, setMeasurePolicy, cancelBox);
        J.b_2.x(composer, setLocals, cancelLocals);
        if (composer.O || !Intrinsics.areEqual(composer.I(), cancelHash)) {
            GeneralUtils.configureWithGroup(cancelHash, composer, cancelHash, setHash);
        }
        J.b_2.x(composer, setModifier, cancelModifier);
        X3.e_2 closeIcon = (X3.e_2) LazyProviders.factory7.getValue();
        String translation = Strings.translate("common.cancel");
        long iconColor = sheetColors.contentColor;
        // The translated cancel text is passed to IconLabel together with the close icon, drawn at
        // size 18 in the content color.
        NavComponents.IconLabel(closeIcon, translation, androidx.compose.foundation.layout.b_2.p(base, 18), iconColor, (runtime.Composer) composer, 384, 0);
        composer.q(true);
        // The first q(true) closes the cancel box and the second closes the header row.
        composer.q(true);

        // Divider below the header
        t.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.b_2.c(base,
                1.0F), 1), sheetColors.dividerColor, rectangle), composer, 0);

        // Content column, scrollable when requested
        composer.T(-1421496911);
        boolean scrollable = reverseLayout;
        t.v_2 columnScope = t.v_2.a;
        V.p_2 contentArea;
        // When true, the area is built from columnScope.a(false) and wrapped with B2.x_2.A0 and
        // B2.x_2.o0(composer); otherwise it uses columnScope.a(true) with no wrapper.
        if (scrollable) {
            contentArea = androidx.compose.foundation.layout.b_2.j(B2.x_2.A0(columnScope.a(false), B2.x_2.o0(composer)), layoutId);
        } else {
            contentArea = androidx.compose.foundation.layout.b_2.j(columnScope.a(true), layoutId);
        }
        composer.q(false);
        t.u_2 contentColumn = t.t_2.a(arrangement, horizontal, composer, 0);
        int contentHash = composer.P;
        J.l0_2 contentLocals = composer.n();
        V.p_2 contentModifier = V.a_2.c(composer, contentArea);
        composer.W();
        if (composer.O) {
            composer.m(constructor);
        } else {
            composer.g0();
        }
        J.b_2.x(composer, setMeasurePolicy, contentColumn);
        J.b_2.x(composer, setLocals, contentLocals);
        if (composer.O || !Intrinsics.areEqual(composer.I(), contentHash)) {
            GeneralUtils.configureWithGroup(contentHash, composer, contentHash, setHash);
        }
        J.b_2.x(composer, setModifier, contentModifier);
        // The indicator lambda receives the same t.v_2.a scope used to build the content area,
        // plus flags 6, and emits into the content column.
        this.indicator.c(columnScope, composer, indicatorFlags);
        composer.q(true);

        // Action buttons, shown only when a label and its click handler are present
        composer.T(-1421488164);
        String labelText = this.label;
        // The action column is emitted only when both label and onLabelClick are non-null;
        // otherwise the group opened above closes empty.
        if (labelText != null) {
            f3.a_2 labelClick = this.onLabelClick;
            if (labelClick != null) {
                V.p_2 labelMod = androidx.compose.foundation.layout.b_2.j(base, layoutId);
                // Uses t.j_2.g(10) as the arrangement between the action button and the optional
                // error button.
                t.u_2 buttonColumn = t.t_2.a(t.j_2.g(10), horizontal, composer, 6);
                int buttonHash = composer.P;
                J.l0_2 buttonLocals = composer.n();
                V.p_2 buttonModifier = V.a_2.c(composer, labelMod);
                composer.W();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.g0();
                }
                J.b_2.x(composer, setMeasurePolicy, buttonColumn);
                J.b_2.x(composer, setLocals, buttonLocals);
                if (composer.O || !Intrinsics.areEqual(composer.I(), buttonHash)) {
                    GeneralUtils.configureWithGroup(buttonHash, composer, buttonHash, setHash);
                }
                J.b_2.x(composer, setModifier, buttonModifier);
                // singleLine and readOnly are forwarded to ActionButton without change; they
                // affect nothing else in this layout.
                DialogComposables.ActionButton(labelText, androidx.compose.foundation.layout.b_2.c(base, 1.0F), singleLine, readOnly, labelClick, composer, 48, 0);
                composer.T(-1188792475);
                String errorText3 = this.errorText;
                if (errorText3 != null) {
                    f3.a_2 errorButtonClick2 = onErrorClick;
                    if (errorButtonClick2 != null) {
                        // The error button is always given false as its third argument, unlike the
                        // main button, which gets singleLine.
                        DialogComposables.TextButtonRow(errorText3, androidx.compose.foundation.layout.b_2.c(base, 1.0F), false, errorButtonClick2, composer, 48);
                    }
                }
                composer.q(false);
                composer.q(true);
            }
        }
        // Closes the action group on every path, whether or not the action column was emitted.
        composer.q(false);
        // The trailing spacer uses bottomPadding as its height, and the q(true) that follows
        // closes the outer column opened at the start.
        t.c_2.d(composer, androidx.compose.foundation.layout.b_2.d(base, bottomPadding));
        composer.q(true);
        return unit;
    }
}
