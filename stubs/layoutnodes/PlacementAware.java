// Stands in for Compose's LayoutAwareModifierNode under the name layoutnodes.PlacementAware: onAttach(coordinates) is onPlaced.
package layoutnodes;

public interface PlacementAware extends s0.l_2 {
    void onAttach(coords.Coordinates coordinates);
}
