// Stands in for Compose's node constructor function under the name app.compose.node.NodeConstructor.
package app.compose.node;

public interface NodeConstructor extends s0.h_2 {
}
