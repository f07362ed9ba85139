// Stands in for androidx.sqlite's FrameworkSQLiteOpenHelper.OpenHelper under the name z1.g_2: Android's SQLiteOpenHelper at the callback's version, handing onCreate and onUpgrade to the callback.
package z1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class g_2 extends SQLiteOpenHelper {
    public final h1.m_2 dbRef;
    public final G3.t_2 callback;
    public final boolean allowDataLoss;

    public g_2(Context context, String name, h1.m_2 dbRef, G3.t_2 callback, boolean allowDataLoss) {
        super(context, name, null, callback.a);
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLoss = allowDataLoss;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }
}
