// Stands in for Compose's clip under the name modifiers.SizeModifiers, and for fillHeight (a composable
// without arguments): a Spacer filling the height.
package modifiers;

public final class SizeModifiers {
    public static androidx.compose.ui.CombinedModifier clip(androidx.compose.ui.Modifier modifier, Object shape) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.PlainElement("clip", java.util.Collections.emptyList()));
    }

    public static androidx.compose.ui.CombinedModifier clipShape(androidx.compose.ui.Modifier modifier, Object shape) {
        return clip(modifier, shape);
    }

    public static void fillHeight(int changed, androidx.compose.runtime.Composer composer) {
        androidx.compose.foundation.layout.Layouts.spacer(androidx.compose.foundation.layout.LayoutApiKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1f), composer);
    }
}
