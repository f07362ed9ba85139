// A composable without arguments, called only from its own restart lambda (MultiCaseLambda kind 7); what it draws is
// not known, so it draws nothing.
package binding;

public final class ComposeBinder {
    private ComposeBinder() {
    }

    public static void bind(int changed, androidx.compose.runtime.Composer composer) {
    }
}
