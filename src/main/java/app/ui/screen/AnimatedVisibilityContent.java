/*
 * Bridges an animated-visibility content slot to the dialog sheet. When invoked with its scope and
 * composer, it pairs the BackdropBlur.blurCache entry obtained with a null argument with a new
 * InputDialogContent, wrapped by R.j_2.d under a fixed key, through J.b_2.b. All state lives in
 * the fields, which mirror InputDialogContent one for one.
 */
package app.ui.screen;

import app.settings.theme.BackdropBlur;
import app.settings.theme.DialogColors;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedVisibilityContent implements f3.f_2 {

    public final float containerHeight;
    public final float fieldOffset;
    public final A.d_2 alignment;
    public final DialogColors colors;
    public final DragScrollCallback nestedScrollConnection;
    public final J.d0_2 dragState;
    public final J.e0_2 valueCallback;
    public final boolean draggableEnabled;
    public final f3.c_2 onDragStart;
    public final boolean reverseLayout;
    public final R.d_2 indicator;
    public final String label;
    public final f3.a_2 onLabelClick;
    public final float bottomPadding;
    public final f3.a_2 onCancelClick;
    public final String subtitle;
    public final f3.e_2 leadingIcon;
    public final String title;
    public final boolean singleLine;
    public final boolean readOnly;
    public final String errorText;
    public final f3.a_2 onErrorClick;

    /**
     * The arguments are positional and many share a type (three floats, four booleans, four
     * Strings, three f3.a_2 callbacks), so a swapped pair still compiles; a new field must be
     * added here, in InputDialogContent and in the call below, in the same position.
     */
    public AnimatedVisibilityContent(float containerHeight, float fieldOffset, A.d_2 alignment, DialogColors colors, DragScrollCallback nestedScrollConnection, J.d0_2 dragState, J.e0_2 valueCallback, boolean draggableEnabled, f3.c_2 onDragStart, boolean reverseLayout, R.d_2 indicator, String label, f3.a_2 onLabelClick, float bottomPadding, f3.a_2 onCancelClick, String subtitle, f3.e_2 leadingIcon, String title, boolean singleLine, boolean readOnly, String errorText, f3.a_2 onErrorClick) {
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

    @Override
    public final Object c(Object receiver, Object composerArg, Object changed) {
        l.l_2 scope = (l.l_2) receiver;
        J.o_2 $composer = (J.o_2) composerArg;
        ((Number) changed).intValue();
        // The receiver must be non-null; it is checked under the name "$this$AnimatedVisibility"
        // and not used after that.
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        J.p0_2 blurValue = BackdropBlur.blurCache.a(null);
        // A new InputDialogContent is built on every call with the current field values, so
        // changes reach the sheet the next time this runs.
        J.b_2.b(blurValue, R.j_2.d(2117849965, new InputDialogContent(containerHeight, fieldOffset, alignment, colors, nestedScrollConnection, dragState, valueCallback, draggableEnabled, onDragStart, reverseLayout, indicator, label, onLabelClick, bottomPadding, onCancelClick, subtitle, leadingIcon, title, singleLine, readOnly, errorText, onErrorClick), $composer), $composer, 56);
        return kotlin.Unit.INSTANCE;
    }
}
