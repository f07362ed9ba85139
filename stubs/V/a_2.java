// Stands in for Compose's ComposedModifierKt: c(composer, modifier) materializes, a(modifier, factory) is composed under the name V.a_2.
package V;

public final class a_2 {
    public static androidx.compose.ui.CombinedModifier c(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifiers.materialize(composer, modifier);
    }

    public static androidx.compose.ui.CombinedModifier a(androidx.compose.ui.Modifier modifier, Object factory) {
        return androidx.compose.ui.ModifierKt.composed(modifier, factory);
    }
}
