// Stands in for Compose's BackgroundKt and ClickableKt (a background, d combinedClickable) under the name androidx.compose.foundation.a_2.
package androidx.compose.foundation;

public final class a_2 {
    public static androidx.compose.ui.CombinedModifier a(androidx.compose.ui.Modifier modifier, long color, Object shape) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.PlainElement("background", java.util.Collections.emptyList()));
    }

    /** combinedClickable(onLongClick, onClick). */
    public static androidx.compose.ui.CombinedModifier d(androidx.compose.ui.Modifier modifier, Object label, Object onLongClick, Object onClick, int mask) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.ClickElement(onClick, true, null));
    }
}
