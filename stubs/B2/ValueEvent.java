// Stands in for the B2.Event that carries a value, known only by app.profile.DispatchLambda kind 17 (no caller in the tree
// builds that kind), which hands value to its callback.
package B2;

public final class ValueEvent implements Event {
    public final Object value;

    public ValueEvent(Object value) {
        this.value = value;
    }
}
