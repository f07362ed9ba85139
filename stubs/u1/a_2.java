// Stands in for Compose's LazyColumn: a LazyColumn node that composes every item under the name u1.a_2;
// d is Room's DBUtil.performBlocking on the in-memory WorkDatabase.
package u1;

public final class a_2 {
    public static void a(int changed, int defaults, androidx.compose.runtime.Composer composer, Object flingBehavior, androidx.compose.ui.Modifier modifier,
            Object content, Object horizontalAlignment, Object userScrollEnabled, Object verticalArrangement, Object contentPadding, Object state, boolean reverseLayout) {
        androidx.compose.foundation.lazy.LazyListScopeImpl.lazyColumn(composer, modifier, content, state);
    }

    /** Runs block on the database inside one transaction and gives its result. */
    public static Object d(androidx.work.impl.WorkDatabase database, boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1 block) {
        database.b();
        try {
            Object result = block.invoke(database);
            database.p();
            return result;
        } finally {
            database.l();
        }
    }
}
