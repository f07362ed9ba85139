/*
 * Runs one of two zero-argument actions, chosen by switching_field. Value 0 treats $view as a View
 * and walks its context chain to the hosting Activity. When that activity has a window, it passes
 * $isDarkTheme to a B.r0_2 built from the window and the view. Any other value treats $view as a
 * one-argument callback and calls it with the negation of $isDarkTheme.
 */
package app.ui.screen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;
import kotlin.jvm.internal.Intrinsics;

public final class WindowActionLambda implements f3.a_2 {
    public final boolean $isDarkTheme;
    /**
     * Holds a View when switching_field is 0 and a callback otherwise; a mismatch fails at the
     * cast in invoke.
     */
    public final Object $view;
    public final int switching_field;

    public WindowActionLambda(int i, Object obj, boolean z) {
        this.switching_field = i;
        this.$view = obj;
        this.$isDarkTheme = z;
    }

    @Override
    public final Object invoke() {
        Activity activity;
        switch (this.switching_field) {
            case 0:
                View view = (View) this.$view;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Unwrap the context until the hosting activity is found
                while (true) {
                    // Each ContextWrapper is replaced by its base context until an Activity is
                    // reached.
                    if (!(context instanceof Activity)) {
                        if (context instanceof ContextWrapper) {
                            Context baseContext = ((ContextWrapper) context).getBaseContext();
                            Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                            context = baseContext;
                        } else {
                            // A context that is neither an Activity nor a wrapper ends the search
                            // with no activity, and the action then does nothing.
                            activity = null;
                            break;
                        }
                    } else {
                        activity = (Activity) context;
                        break;
                    }
                }
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        new B.r0_2(window, view).o(this.$isDarkTheme);
                    }
                }
                return kotlin.Unit.INSTANCE;
            // For example, with $isDarkTheme true the callback receives false.
            default:
                ((f3.c_2) this.$view).g(Boolean.valueOf(!this.$isDarkTheme));
                return kotlin.Unit.INSTANCE;
        }
    }
}
