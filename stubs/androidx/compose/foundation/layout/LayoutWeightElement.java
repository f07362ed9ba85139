// Stands in for Compose's LayoutWeightElement (RowScope/ColumnScope.weight) under the name androidx.compose.foundation.layout.LayoutWeightElement.
package androidx.compose.foundation.layout;

public final class LayoutWeightElement extends androidx.compose.ui.CombinedModifier {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        super(java.util.Collections.singletonList(new androidx.compose.ui.PlainElement("weight", java.util.Collections.emptyList())));
        this.weight = weight;
        this.fill = fill;
    }
}
