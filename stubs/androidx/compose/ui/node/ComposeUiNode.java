// Stands in for Compose's ComposeUiNode.Companion: the node constructor and its property setters.
package androidx.compose.ui.node;

public final class ComposeUiNode {
    public static final NodeConstructorImpl Constructor = new NodeConstructorImpl();
    public static final NodeSetterImpl SetModifier = new NodeSetterImpl(0);
    public static final NodeSetterImpl SetMeasurePolicy = new NodeSetterImpl(1);
    public static final NodeSetterImpl SetResolvedCompositionLocals = new NodeSetterImpl(2);
    public static final NodeSetterImpl SetCompositeKeyHash = new NodeSetterImpl(3);
    /** Setters of properties the stand-in does not keep (density, layout direction, view configuration, update block). */
    public static final NodeSetterImpl SetOther = new NodeSetterImpl(4);
    public static final ComposeUiNode Companion = new ComposeUiNode();
}
