// Stands in for Compose's node constructor function under the name node.NodeConstructor.
package node;

public interface NodeConstructor extends s0.h_2 {
}
