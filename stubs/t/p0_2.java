// Stands in for Compose's WindowInsetsPaddingKt (a is windowInsetsPadding) under the name t.p0_2: a plain element.
package t;

public final class p0_2 {
    public static androidx.compose.ui.CombinedModifier a(V.p_2 modifier, androidx.compose.foundation.layout.WindowInsets insets) {
        return androidx.compose.ui.CombinedModifier.with((androidx.compose.ui.Modifier) modifier,
                new androidx.compose.ui.PlainElement("windowInsetsPadding", java.util.Collections.emptyList()));
    }
}
