// Stands in for androidx.sqlite's SQLiteDriver (the Android one) under the name D.t_2: c opens a database by file name (":memory:" in memory) with Android's SQLite.
package D;

import android.database.sqlite.SQLiteDatabase;

public class t_2 {
    public Object c(String fileName) {
        return ":memory:".equals(fileName) ? SQLiteDatabase.create(null) : SQLiteDatabase.openOrCreateDatabase(fileName, null);
    }
}
