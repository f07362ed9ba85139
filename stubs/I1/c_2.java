// Stands in for WorkManager's ConstraintsState under a short name.
package I1;

public abstract class c_2 {
}
