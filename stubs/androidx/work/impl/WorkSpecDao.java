// Stands in for WorkManager's WorkSpecDao, as WorkDatabase.w() gives it (the same type as M1.r_2, WorkSpecDao_Impl): a is the database its queries run on.
package androidx.work.impl;

public final class WorkSpecDao extends M1.r_2 {
    WorkSpecDao(WorkDatabase database) {
        super(database);
    }
}
