// Stands in for Compose's node constructor function under the name app.node.NodeConstructor.
package app.node;

public interface NodeConstructor extends s0.h_2 {
}
