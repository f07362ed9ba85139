// A composable without arguments, called only from its own restart lambda (MultiCaseLambda kind 3); what it draws is
// not known, so it draws nothing.
package dialogs;

public final class DialogVisibility {
    private DialogVisibility() {
    }

    public static void show(int changed, androidx.compose.runtime.Composer composer) {
    }
}
