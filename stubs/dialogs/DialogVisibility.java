// Stands in for a composable without arguments, called only from its own restart lambda
// (MultiCaseLambda kind 3), under the name dialogs.DialogVisibility.show; its body is not in the tree, so it draws nothing.
package dialogs;

public final class DialogVisibility {
    private DialogVisibility() {
    }

    public static void show(int changed, androidx.compose.runtime.Composer composer) {
    }
}
