// Stands in for Compose's BoxWithConstraints, Spacer and FlowRow under the name layout.Layouts.
package layout;

public final class Layouts {
    /** BoxWithConstraints(modifier, contentAlignment, content): the scope holds the density and unbounded constraints (nothing is measured). */
    public static void box(androidx.compose.ui.Modifier modifier, Object alignment, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        t.s_2 scope = new t.s_2((P0.c_2) ((J.o_2) composer).l(t0.e0_2.h), P0.b_2.h(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE));
        androidx.compose.foundation.layout.Layouts.layout(composer, androidx.compose.foundation.layout.Layouts.boxPolicy(alignment, false), modifier, () -> {
            ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(scope, composer, 6);
            return kotlin.Unit.INSTANCE;
        });
    }

    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.Layouts.spacer(modifier, composer);
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, ..., content). */
    public static void flowRow(androidx.compose.ui.Modifier modifier, Object horizontalArrangement, Object verticalArrangement, Object itemAlignment,
            int maxItemsInEachRow, int maxLines, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // verticalArrangement, maxItemsInEachRow and maxLines are ignored in this stub, while
        // Compose's FlowRow uses them to space its rows and cap items and lines.
        androidx.compose.foundation.layout.Layouts.layout(composer, new androidx.compose.foundation.layout.PolicyImpl("FlowRow", horizontalArrangement, itemAlignment), modifier, () -> {
            ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, composer, 6);
            return kotlin.Unit.INSTANCE;
        });
    }
}
