/*
 * GridRow under its short name: one row of the proxy panel's node grid. Each item of the row is
 * drawn by content (a composable lambda of the row scope, the item, the composer and the change
 * flags) in a Row, in list order.
 */
package L2;

import java.util.List;

public final class p0_2 {
    private p0_2() {
    }

    public static void c(List items, R.d_2 content, J.o_2 composer, int changed) {
        androidx.compose.foundation.layout.Layouts.layout(composer,
                new androidx.compose.foundation.layout.PolicyImpl("Row", null, null), androidx.compose.ui.Modifier.Companion, () -> {
                    for (Object item : items) {
                        content.invoke(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, item, composer, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                });
    }
}
