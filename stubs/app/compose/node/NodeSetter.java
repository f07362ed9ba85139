// Stands in for Compose's node updater function (node, value) under the name app.compose.node.NodeSetter.
package app.compose.node;

public interface NodeSetter extends s0.g_2 {
}
