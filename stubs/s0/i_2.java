// Stands in for Compose's ComposeUiNode.Companion under its short name: b constructs, d/f/e/g set modifier, measure policy, locals, key hash.
package s0;

import androidx.compose.ui.node.ComposeUiNode;

public final class i_2 {
    public static final h_2 b = ComposeUiNode.Constructor;
    public static final g_2 d = ComposeUiNode.SetModifier;
    public static final g_2 f = ComposeUiNode.SetMeasurePolicy;
    public static final g_2 e = ComposeUiNode.SetResolvedCompositionLocals;
    public static final g_2 g = ComposeUiNode.SetCompositeKeyHash;
}
