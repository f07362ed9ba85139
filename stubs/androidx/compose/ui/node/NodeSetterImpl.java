// Stands in for Compose's ComposeUiNode setters: each writes one property of a plain node.
package androidx.compose.ui.node;

public final class NodeSetterImpl implements s0.g_2, node.NodeSetter, app.compose.node.NodeSetter, app.node.NodeSetter {
    private final int property;

    NodeSetterImpl(int property) {
        this.property = property;
    }

    @Override
    public Object invoke(Object target, Object value) {
        LayoutNode node = (LayoutNode) target;
        switch (property) {
            case 0:
                // A non-Modifier value becomes the empty Modifier here, where Compose's typed
                // setter would fail its cast.
                node.modifier = value instanceof androidx.compose.ui.Modifier ? (androidx.compose.ui.Modifier) value : androidx.compose.ui.Modifier.Companion;
                break;
            case 1:
                node.measurePolicy = value;
                break;
            case 2:
                node.locals = value;
                break;
            case 3:
                node.compositeKeyHash = value instanceof Integer ? (Integer) value : 0;
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
