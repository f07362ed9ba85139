// Stands in for androidx.lifecycle's ViewModel under a short name.
package androidx.lifecycle;

public abstract class T_2 {
}
