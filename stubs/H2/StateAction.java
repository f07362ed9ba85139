// Stands in for an action known only by app.profile.DispatchLambda kind 18 (no caller in the tree builds that kind), under the
// name H2.StateAction: it is built from a state and a kind and posted to an app.core.ActionQueue; nothing in the tree shows
// what it does when it runs, so running it does nothing.
package H2;

public final class StateAction implements Runnable {
    public final J.Z_2 state;
    public final int kind;

    public StateAction(J.Z_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
