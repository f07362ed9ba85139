// Stands in for androidx.lifecycle's LifecycleRegistry under a short name: d the state, a adds and f removes an observer.
package androidx.lifecycle;

import java.util.ArrayList;

public final class y_2 {
    private final w_2 owner;
    private final ArrayList<u_2> observers = new ArrayList<>();
    public p_2 d = p_2.INITIALIZED;

    public y_2(w_2 owner) {
        this.owner = owner;
    }

    /** Adds an observer and brings it up to the current state. */
    public final void a(u_2 observer) {
        observers.add(observer);
        for (o_2 event : new o_2[]{o_2.ON_CREATE, o_2.ON_START, o_2.ON_RESUME}) {
            if (d.compareTo(event.target()) < 0 || !observers.contains(observer)) {
                return;
            }
            observer.e(owner, event);
        }
    }

    public final void f(u_2 observer) {
        observers.remove(observer);
    }

    /** Moves to the event's state and tells every observer. */
    public final void handleLifecycleEvent(o_2 event) {
        d = event.target();
        for (u_2 observer : new ArrayList<>(observers)) {
            if (observers.contains(observer)) {
                observer.e(owner, event);
            }
        }
    }
}
