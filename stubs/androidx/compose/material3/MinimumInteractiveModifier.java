// Stands in for Compose's the minimum interactive size modifier (a plain element) under the name androidx.compose.material3.MinimumInteractiveModifier.
package androidx.compose.material3;

public final class MinimumInteractiveModifier extends androidx.compose.ui.CombinedModifier {
    public static final MinimumInteractiveModifier INSTANCE = new MinimumInteractiveModifier();

    public MinimumInteractiveModifier() {
        super(java.util.Collections.singletonList(new androidx.compose.ui.PlainElement("minimumInteractiveSize")));
    }
}
