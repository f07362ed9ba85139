// Stands in for Compose's ComposeUiNode.Companion under the name app.node.NodeApplier.
package app.node;

import androidx.compose.ui.node.ComposeUiNode;

public final class NodeApplier {
    public static final NodeConstructor constructor = ComposeUiNode.Constructor;
    public static final NodeSetter setModifier = ComposeUiNode.SetModifier;
    public static final NodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
    public static final NodeSetter setLocals = ComposeUiNode.SetResolvedCompositionLocals;
    public static final NodeSetter setKeyHash = ComposeUiNode.SetCompositeKeyHash;
}
