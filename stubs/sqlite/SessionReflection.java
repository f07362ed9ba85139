// Stands in for the SQLite framework's lazy lookup of SQLiteDatabase.getThreadSession (ProviderLambda kind 21 finds it).
package sqlite;

import kotlin.LazyKt;

public final class SessionReflection {
    public static final Object threadSessionMethod = LazyKt.lazy(new app.ui.screen.ProviderLambda(21));
}
