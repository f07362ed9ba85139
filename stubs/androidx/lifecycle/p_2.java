// Stands in for androidx.lifecycle's Lifecycle.State under a short name.
package androidx.lifecycle;

public enum p_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
