// Stands in for Compose's DrawModifierKt (a drawBehind, b drawWithCache): draw elements under the name androidx.compose.ui.draw.a_2.
package androidx.compose.ui.draw;

public final class a_2 {
    public static androidx.compose.ui.CombinedModifier a(androidx.compose.ui.Modifier modifier, Object onDraw) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.DrawElement(onDraw));
    }

    public static androidx.compose.ui.CombinedModifier b(androidx.compose.ui.Modifier modifier, Object onBuildDrawCache) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.DrawElement(onBuildDrawCache));
    }
}
