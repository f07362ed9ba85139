// Stands in for Compose's Box, Spacer and FlowRow under the name layout.Layouts.
package layout;

public final class Layouts {
    /** Box(modifier, contentAlignment, content). */
    public static void box(androidx.compose.ui.Modifier modifier, Object alignment, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.layout.Layouts.layout(composer, androidx.compose.foundation.layout.Layouts.boxPolicy(alignment, false), modifier, () -> {
            ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE, composer, 6);
            return kotlin.Unit.INSTANCE;
        });
    }

    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.Layouts.spacer(modifier, composer);
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, ..., content). */
    public static void flowRow(androidx.compose.ui.Modifier modifier, Object horizontalArrangement, Object verticalArrangement, Object itemAlignment,
            int maxItemsInEachRow, int maxLines, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // In this stub verticalArrangement, maxItemsInEachRow and maxLines are ignored, while
        // Compose's FlowRow uses them to space rows, cap items per row and cap the number of rows.
        androidx.compose.foundation.layout.Layouts.layout(composer, new androidx.compose.foundation.layout.PolicyImpl("FlowRow", horizontalArrangement, itemAlignment), modifier, () -> {
            ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, composer, 6);
            return kotlin.Unit.INSTANCE;
        });
    }
}
