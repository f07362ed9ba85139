// Stands in for Compose's ComposeUiNode under the name node.ComposeNode: COMPANION is the companion object.
package node;

public final class ComposeNode {
    public static final androidx.compose.ui.node.ComposeUiNode COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;
}
