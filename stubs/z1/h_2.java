// Stands in for androidx.sqlite's FrameworkSQLiteOpenHelper under the name z1.h_2: e the context, f the database name, g the callback, h whether the file goes under the no-backup directory, i allowDataLoss, k whether write-ahead logging is on.
package z1;

import android.content.Context;

public final class h_2 {
    public final Context e;
    public final String f;
    public final G3.t_2 g;
    public final boolean h;
    public final boolean i;
    public boolean k;

    public h_2(Context context, String name, G3.t_2 callback, boolean useNoBackupDirectory, boolean allowDataLoss) {
        this.e = context;
        this.f = name;
        this.g = callback;
        this.h = useNoBackupDirectory;
        this.i = allowDataLoss;
    }
}
