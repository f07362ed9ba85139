// Stands in for WorkManager's greedy scheduler and its WorkLauncherImpl: schedule starts work specs whose constraints hold, startWork and stopWork start and stop runs on the task executor.
package app.work;

import androidx.work.impl.Scheduler;

import launch.WorkStarter;

import specs.SyncStep;

import tokens.StartToken;

import workmanager.WorkManagerHost;

public final class WorkLauncher implements WorkStarter, Scheduler {
    public final WorkManagerHost workManager;

    public WorkLauncher(WorkManagerHost workManager) {
        this.workManager = workManager;
    }

    @Override
    public final void schedule(SyncStep... workSpecs) {
        workManager.schedule(workSpecs);
    }

    @Override
    public final void startWork(StartToken token) {
        workManager.taskExecutor.executor.execute(() -> workManager.startWork(token));
    }

    @Override
    public final void stopWork(StartToken token, int reason) {
        workManager.taskExecutor.executor.execute(() -> workManager.stopWork(token, reason));
    }
}
