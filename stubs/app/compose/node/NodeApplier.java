// Stands in for Compose's ComposeUiNode.Companion under the name app.compose.node.NodeApplier.
package app.compose.node;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Some fields alias one Compose setter: setRowPolicy, setApplier/setLocalMap and
 * setCompoundHash/setCompoundKey each repeat another.
 */
public final class NodeApplier {
    public static final NodeConstructor constructor = ComposeUiNode.Constructor;
    public static final NodeSetter setModifier = ComposeUiNode.SetModifier;
    public static final NodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
    public static final NodeSetter setRowPolicy = ComposeUiNode.SetMeasurePolicy;
    public static final NodeSetter setApplier = ComposeUiNode.SetResolvedCompositionLocals;
    public static final NodeSetter setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
    public static final NodeSetter setCompoundHash = ComposeUiNode.SetCompositeKeyHash;
    public static final NodeSetter setCompoundKey = ComposeUiNode.SetCompositeKeyHash;
}
