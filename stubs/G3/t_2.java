// Stands in for androidx.sqlite's SupportSQLiteOpenHelper.Callback under the name G3.t_2: a is the schema version; onCreate and onUpgrade receive Android's database.
package G3;

import android.database.sqlite.SQLiteDatabase;

public abstract class t_2 {
    public final int a;

    protected t_2(int version) {
        this.a = version;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
