// Stands in for the lifecycle observer of androidx.savedstate's registry, under a multi-kind name: kind 2 allows restoring while the owner is started.
package observer;

import androidx.lifecycle.o_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.w_2;

import app.restore2.SavedStateAttacher;

public final class IndexedObserver implements u_2 {
    public final int kind;
    public final Object target;

    public IndexedObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void e(w_2 source, o_2 event) {
        SavedStateAttacher registry = (SavedStateAttacher) target;
        if (event == o_2.ON_START) {
            registry.allowRestore = true;
        } else if (event == o_2.ON_STOP) {
            registry.allowRestore = false;
        }
    }
}
