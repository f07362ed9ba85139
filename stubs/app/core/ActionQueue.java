// Stands in for a queue known only by app.profile.DispatchLambda kind 18 (no caller in the tree builds that kind), under the
// name app.core.ActionQueue: post hands it an action to run.
package app.core;

public interface ActionQueue {
    void post(Runnable action);
}
