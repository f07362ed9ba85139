// Stands in for two composables called only from their own restart lambdas (DispatchLambda2 kind 2 and
// ActionHandlerE kind 2, which nothing in the tree builds), under the name dialog.DialogVisibility: ChoiceList
// and show; their bodies are not in the tree, so they draw nothing.
package dialog;

public final class DialogVisibility {
    private DialogVisibility() {
    }

    public static void ChoiceList(String title, java.util.List items, boolean flag, androidx.compose.runtime.Composer composer, int changed) {
    }

    public static void show(Object model, String pending, kotlin.jvm.functions.Function0 onAction, androidx.compose.runtime.Composer composer, int changed) {
    }
}
