// Stands in for Compose's Spacer under the name spacing.Spacer (hands on to layout.Layouts.spacer).
package spacing;

public final class Spacer {
    private Spacer() {
    }

    public static void place(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        layout.Layouts.spacer(composer, modifier);
    }
}
