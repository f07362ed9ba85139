// Stands in for a composable without arguments, called only from its own restart lambda
// (MultiCaseLambda kind 7), under the name binding.ComposeBinder.bind; its body is not in the tree, so it draws nothing.
package binding;

public final class ComposeBinder {
    private ComposeBinder() {
    }

    public static void bind(int changed, androidx.compose.runtime.Composer composer) {
    }
}
