// Stands in for WorkManager's WorkDatabase, kept in memory: the work specs, the unique names they are stored under and the specs not yet given to the schedulers; b, p and l begin, mark and end a transaction, o runs a block in one; w is workSpecDao.
package androidx.work.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import specs.SyncStep;

public final class WorkDatabase {
    private final ReentrantLock lock = new ReentrantLock();
    public final LinkedHashMap<String, List<SyncStep>> uniqueWork = new LinkedHashMap<>();
    public final HashMap<String, SyncStep> workSpecs = new HashMap<>();
    public final ArrayList<SyncStep> unscheduled = new ArrayList<>();

    public final void b() {
        lock.lock();
    }

    // Nothing is rolled back in memory, so marking the transaction successful changes nothing.
    public final void p() {
    }

    public final void l() {
        lock.unlock();
    }

    /** runInTransaction. */
    public final void o(Runnable body) {
        b();
        try {
            body.run();
            p();
        } finally {
            l();
        }
    }

    public final WorkSpecDao w() {
        return new WorkSpecDao(this);
    }
}
