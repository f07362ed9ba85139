/*
 * Two text composables whose bodies are not in the tree; only their restart lambdas call them
 * (StateActionLambda kinds 0 and 1, ArgumentedLambda kind 0). ProvideStyle shows its content as it
 * is; StyledText draws nothing.
 */
package app.ui.screen;

public final class TextOverflowStyle {
    private TextOverflowStyle() {
    }

    public static void ProvideStyle(composable.DialogIcon content, androidx.compose.runtime.Composer composer, int changed) {
        content.e(composer, 0);
    }

    public static void StyledText(OverflowSpec spec, androidx.compose.runtime.Composer composer, int changed) {
    }
}
