// Stands in for Compose's node updater function (node, value) under the name node.NodeSetter.
package node;

public interface NodeSetter extends s0.g_2 {
}
