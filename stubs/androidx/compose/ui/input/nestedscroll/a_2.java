// Stands in for Compose's NestedScrollModifierKt (a is Modifier.nestedScroll(connection)) under the
// name androidx.compose.ui.input.nestedscroll.a_2; the plain tree scrolls nothing, so the element
// only keeps the connection.
package androidx.compose.ui.input.nestedscroll;

public final class a_2 {
    private a_2() {
    }

    public static androidx.compose.ui.CombinedModifier a(androidx.compose.ui.Modifier modifier, Object connection) {
        return androidx.compose.ui.CombinedModifier.with(modifier, new androidx.compose.ui.PlainElement("nestedScroll", java.util.Collections.singletonList(connection)));
    }
}
