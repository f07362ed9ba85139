// Stands in for Compose's ComposeUiNode under its short name: c is the companion object.
package s0;

public final class j_2 {
    public static final androidx.compose.ui.node.ComposeUiNode c = androidx.compose.ui.node.ComposeUiNode.Companion;
}
