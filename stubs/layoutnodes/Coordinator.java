// Stands in for Compose's NodeCoordinator under the name layoutnodes.Coordinator: getNode is its modifier node,
// boundsOf(child, clip) is localBoundingBoxOf.
package layoutnodes;

public interface Coordinator extends coords.Coordinates {
    androidx.compose.ui.Modifier.Node getNode();

    geometry.Bounds boundsOf(Coordinator child, boolean clip);
}
