// Stands in for Compose's layout modifiers (b and c take a block run on layout): plain elements under the name androidx.compose.ui.layout.a_2.
package androidx.compose.ui.layout;

public final class a_2 {
    public static androidx.compose.ui.CombinedModifier b(androidx.compose.ui.Modifier modifier, Object block) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.PlainElement("layout", java.util.Collections.emptyList()));
    }

    public static androidx.compose.ui.CombinedModifier c(androidx.compose.ui.Modifier modifier, Object block) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.PlainElement("onPositioned", java.util.Collections.emptyList()));
    }
}
