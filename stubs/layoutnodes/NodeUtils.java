// Stands in for Compose's DelegatableNodeKt.requireCoordinator under the name layoutnodes.NodeUtils. The plain node
// tree places no modifier node, so a node has no coordinator and this fails as Compose does for a detached node.
package layoutnodes;

public final class NodeUtils {
    public static Coordinator requireCoordinator(androidx.compose.ui.Modifier.Node node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }
}
