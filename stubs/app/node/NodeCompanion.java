// Stands in for Compose's ComposeUiNode under the name app.node.NodeCompanion: instance is the companion object.
package app.node;

public final class NodeCompanion {
    public static final androidx.compose.ui.node.ComposeUiNode instance = androidx.compose.ui.node.ComposeUiNode.Companion;
}
