// Stands in for Compose's DelegatableNodeKt under the name s0.f_2: y is requireOwner, x requireLayoutNode. The plain
// node tree places no modifier node in a layout node under an owner, so both fail as Compose does for such a node.
package s0;

public final class f_2 {
    public static n0_2 y(l_2 node) {
        throw new IllegalStateException("This node does not have an owner.");
    }

    public static androidx.compose.ui.node.LayoutNode x(l_2 node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }
}
