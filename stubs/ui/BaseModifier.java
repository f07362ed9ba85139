// Stands in for Compose's Modifier.Companion (the empty modifier) under the name ui.BaseModifier.
package ui;

public final class BaseModifier extends androidx.compose.ui.CombinedModifier {
    public static final BaseModifier INSTANCE = new BaseModifier();

    public BaseModifier() {
        super(java.util.Collections.emptyList());
    }
}
