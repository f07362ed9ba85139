// Stands in for Compose's Modifier.Companion (the empty modifier) under the name app.ui.ModifierCompanion.
package app.ui;

public final class ModifierCompanion extends androidx.compose.ui.CombinedModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    public ModifierCompanion() {
        super(java.util.Collections.emptyList());
    }
}
