// Stands in for Compose's DelegatableNode under the name s0.l_2.
package s0;

public interface l_2 extends androidx.compose.ui.node.DelegatableNode {
}
