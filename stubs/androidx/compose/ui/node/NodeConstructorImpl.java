// Stands in for Compose's ComposeUiNode constructor: makes a plain layout node.
package androidx.compose.ui.node;

public final class NodeConstructorImpl implements s0.h_2, node.NodeConstructor, node.NodeFactory, app.compose.node.NodeConstructor, app.node.NodeConstructor {
    @Override
    public Object invoke() {
        return new LayoutNode();
    }
}
