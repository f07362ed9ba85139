// Stands in for Compose's the empty modifier under the name app.compose.layout.TextColors under the name app.compose.layout.TextColors.
package app.compose.layout;

public final class TextColors extends androidx.compose.ui.CombinedModifier {
    public static final TextColors INSTANCE = new TextColors();

    public TextColors() {
        super(java.util.Collections.emptyList());
    }
}
