// Stands in for Compose's pager SnapLayoutInfoProvider under the name D.t_2: it holds the state, the snapping-bound calculator and the snap distance.
// The name also stands for androidx.sqlite's SQLiteDriver (the Android one) in DeferredTask kind 13: c opens a database by file name (":memory:" in memory) with Android's SQLite.
package D;

import android.database.sqlite.SQLiteDatabase;

public final class t_2 {
    public final x.d_2 state;
    public final Object boundCalculator;
    public final Object snapDistance;

    public t_2(x.d_2 state, Object boundCalculator, Object snapDistance) {
        this.state = state;
        this.boundCalculator = boundCalculator;
        this.snapDistance = snapDistance;
    }

    public Object c(String fileName) {
        return ":memory:".equals(fileName) ? SQLiteDatabase.create(null) : SQLiteDatabase.openOrCreateDatabase(fileName, null);
    }
}
