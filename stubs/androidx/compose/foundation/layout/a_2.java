// Stands in for Compose's BoxScopeInstance (a align, b matchParentSize) under the name androidx.compose.foundation.layout.a_2.
package androidx.compose.foundation.layout;

public final class a_2 {
    public static final a_2 a = new a_2();

    public androidx.compose.ui.CombinedModifier a(Object alignment) {
        return androidx.compose.ui.CombinedModifier.with(null, new androidx.compose.ui.PlainElement("align", java.util.Collections.emptyList()));
    }

    public androidx.compose.ui.CombinedModifier b() {
        return androidx.compose.ui.CombinedModifier.with(null, new androidx.compose.ui.PlainElement("matchParentSize", java.util.Collections.emptyList()));
    }
}
