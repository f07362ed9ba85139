// Stands in for Compose's the empty modifier under the name app.compose.layout.TextColors under the name app.compose.layout.TextColors.
package app.compose.layout;

public final class TextColors extends androidx.compose.ui.CombinedModifier {
    public static final TextColors INSTANCE = new TextColors();

    public TextColors() {
        super(java.util.Collections.emptyList());
    }

    /** RowScope's weight(1f, fill) on the empty modifier, as t.g0_2.a. */
    public androidx.compose.ui.CombinedModifier fillModifier(boolean fill) {
        return new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, fill);
    }
}
