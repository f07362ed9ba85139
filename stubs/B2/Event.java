// Stands in for an event type known only by app.profile.DispatchLambda kind 17 (no caller in the tree builds that kind), under
// the name B2.Event; B2.ValueEvent is the kind that carries a value.
package B2;

public interface Event {
}
