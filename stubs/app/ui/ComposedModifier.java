// Stands in for Compose's Modifier materialize under the name app.ui.ComposedModifier.
package app.ui;

public final class ComposedModifier {
    public static androidx.compose.ui.CombinedModifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifiers.materialize(composer, modifier);
    }
}
