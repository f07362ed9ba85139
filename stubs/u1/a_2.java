// Stands in for Compose's LazyColumn: a LazyColumn node that composes every item under the name u1.a_2.
package u1;

public final class a_2 {
    public static void a(int changed, int defaults, androidx.compose.runtime.Composer composer, Object flingBehavior, androidx.compose.ui.Modifier modifier,
            Object content, Object horizontalAlignment, Object userScrollEnabled, Object verticalArrangement, Object contentPadding, Object state, boolean reverseLayout) {
        androidx.compose.foundation.lazy.LazyListScopeImpl.lazyColumn(composer, modifier, content, state);
    }
}
