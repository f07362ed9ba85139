// Stands in for Compose's node updater function (node, value) under the name app.node.NodeSetter.
package app.node;

public interface NodeSetter extends s0.g_2 {
}
