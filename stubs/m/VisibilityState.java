// Stands in for a visibility holder of Compose's animation code known only by app.profile.DispatchLambda kind 6 (no caller in
// the tree builds that kind), under the name m.VisibilityState: visible is its visibility state.
package m;

public final class VisibilityState {
    public final J.Z_2 visible;

    public VisibilityState(J.Z_2 visible) {
        this.visible = visible;
    }
}
