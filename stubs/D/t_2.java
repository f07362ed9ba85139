// Stands in for Compose's pager SnapLayoutInfoProvider under the name D.t_2: it holds the state, the snapping-bound calculator and the snap distance.
package D;

public final class t_2 {
    public final x.d_2 state;
    public final Object boundCalculator;
    public final Object snapDistance;

    public t_2(x.d_2 state, Object boundCalculator, Object snapDistance) {
        this.state = state;
        this.boundCalculator = boundCalculator;
        this.snapDistance = snapDistance;
    }
}
