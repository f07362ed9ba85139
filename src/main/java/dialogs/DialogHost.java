/*
 * Shows a content lambda in a dialog (StateActionLambda's kinds above 2 restart it; the body is not in
 * the tree): a Dialog node on top holding the content.
 */
package dialogs;

public final class DialogHost {
    private DialogHost() {
    }

    public static void Dialog(composable.DialogIcon content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.Layouts.layout(composer, new androidx.compose.foundation.layout.PolicyImpl("Dialog", null, null),
                androidx.compose.ui.Modifier.Companion, () -> {
                    content.e(composer, 0);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
