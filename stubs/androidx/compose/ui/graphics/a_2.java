// Stands in for Compose's GraphicsLayerModifierKt (a graphicsLayer): a plain element under the name androidx.compose.ui.graphics.a_2.
package androidx.compose.ui.graphics;

public final class a_2 {
    public static androidx.compose.ui.CombinedModifier a(androidx.compose.ui.Modifier modifier, Object block) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.PlainElement("graphicsLayer", java.util.Collections.emptyList()));
    }
}
