// Stands in for Compose's Composer under the name runtime.TreeComposer: the one composer object handed to composables.
package runtime;

public final class TreeComposer extends app.runtime.Composer {
    public TreeComposer(androidx.compose.runtime.Composition composition) {
        super(composition);
    }
}
