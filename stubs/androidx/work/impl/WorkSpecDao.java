// Stands in for WorkManager's WorkSpecDao, as WorkDatabase.w() gives it: a is the database its queries run on.
package androidx.work.impl;

public final class WorkSpecDao {
    public final WorkDatabase a;

    WorkSpecDao(WorkDatabase database) {
        this.a = database;
    }
}
