// Stands in for Compose's Modifier.Companion (the empty modifier) under the name app.compose.ui.ModifierCompanion.
package app.compose.ui;

public final class ModifierCompanion extends androidx.compose.ui.CombinedModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion companion = INSTANCE;

    public ModifierCompanion() {
        super(java.util.Collections.emptyList());
    }
}
