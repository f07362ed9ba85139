// Stands in for Compose's node constructor function under the name node.NodeFactory.
package node;

public interface NodeFactory extends s0.h_2 {
}
