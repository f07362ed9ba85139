// Stands in for WorkManager's Scheduler: takes work specs to run when their constraints hold.
package androidx.work.impl;

import specs.SyncStep;

public interface Scheduler {
    void schedule(SyncStep... workSpecs);
}
