// Stands in for androidx.lifecycle's LifecycleEventObserver under a short name: e is onStateChanged.
package androidx.lifecycle;

public interface u_2 {
    void e(w_2 source, o_2 event);
}
