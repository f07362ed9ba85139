// Stands in for androidx.lifecycle's LegacySavedStateHandleController under a short name: a attaches a view model's saved-state handle.
package androidx.lifecycle;

import s0.n_2;

public final class L_2 {
    private L_2() {
    }

    /** The view models of this app hold no saved-state handle, so there is nothing to attach. */
    public static void a(T_2 viewModel, n_2 registry, y_2 lifecycle) {
    }

    /** The class the saved-state registry re-creates after a recreation to re-attach the view models' handles. */
    public static final class OnRecreation implements app.restore.c_2 {
    }
}
