// Stands in for androidx.lifecycle's LifecycleOwner under a short name: a() is its lifecycle.
package androidx.lifecycle;

public interface w_2 {
    y_2 a();
}
