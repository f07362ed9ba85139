// Stands in for Compose's FillElement (fillMaxWidth/Height/Size) under the name androidx.compose.foundation.layout.FillElement.
package androidx.compose.foundation.layout;

public class FillElement extends androidx.compose.ui.CombinedModifier {
    public FillElement(String name) {
        super(java.util.Collections.singletonList(new androidx.compose.ui.PlainElement(name)));
    }
}
