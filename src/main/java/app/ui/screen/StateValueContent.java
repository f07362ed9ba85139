/*
 * Content lambda for an animated visibility scope. On each invocation it reads the current icon
 * from the captured state and draws it at the captured size, so changing the state's value changes
 * the drawn icon.
 */
package app.ui.screen;

import animation.VisibilityScope;
import kotlin.Unit;
import function.ComposableSheet;
import graphics.VectorIcon;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import runtime.MutableState2;
import views.ApplicationClass;

public final class StateValueContent implements ComposableSheet {
    public final MutableState2 valueState;
    public final float size;

    public StateValueContent(MutableState2 valueState, float size) {
        this.valueState = valueState;
        this.size = size;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        VisibilityScope $this$AnimatedVisibility = (VisibilityScope)scopeArg;
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // Throws if the scope receiver is null, before the state is read.
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        VectorIcon value = (VectorIcon)this.valueState.getValue();
        // A null state value emits no icon, and the call still returns Unit.
        if (value != null) {
            ApplicationClass.IconImage(value, this.size, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
