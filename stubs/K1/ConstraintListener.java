// Stands in for WorkManager's ConstraintListener: a is called with each state of a constraint tracker.
package K1;

public interface ConstraintListener {
    void a(Object value);
}
