// Stands in for Compose's Modifier.then under the name app.compose.pager.PagerModifiers.
package app.compose.pager;

public final class PagerModifiers {
    public static androidx.compose.ui.CombinedModifier chainModifier(androidx.compose.ui.Modifier first, androidx.compose.ui.Modifier second) {
        return androidx.compose.ui.CombinedModifier.of(first, second);
    }
}
