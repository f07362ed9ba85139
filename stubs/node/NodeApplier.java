// Stands in for Compose's ComposeUiNode.Companion under the name node.NodeApplier.
package node;

import androidx.compose.ui.node.ComposeUiNode;

public final class NodeApplier {
    public static final NodeConstructor constructor = ComposeUiNode.Constructor;
    public static final NodeConstructor createNode = ComposeUiNode.Constructor;
    public static final NodeSetter setModifier = ComposeUiNode.SetModifier;
    public static final NodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
    public static final NodeSetter setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
    public static final NodeSetter setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
    public static final NodeSetter setDensity = ComposeUiNode.SetOther;
    public static final NodeSetter setNodeUpdate = ComposeUiNode.SetOther;
}
