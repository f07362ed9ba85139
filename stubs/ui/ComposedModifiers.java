// Stands in for Compose's Modifier materialize under the name ui.ComposedModifiers.
package ui;

public final class ComposedModifiers {
    public static androidx.compose.ui.CombinedModifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifiers.materialize(composer, modifier);
    }
}
