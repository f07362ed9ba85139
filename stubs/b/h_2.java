// Stands in for androidx.activity's ComponentActivity.NonConfigurationInstances under a short name: a the view-model store.
package b;

public final class h_2 {
    public E1.h_2 a;
}
