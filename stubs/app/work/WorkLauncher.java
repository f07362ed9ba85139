// Stands in for WorkManager's WorkLauncherImpl: starts and stops runs of stored work through the work manager.
package app.work;

import launch.WorkStarter;

import tokens.StartToken;

import workmanager.WorkManagerHost;

public final class WorkLauncher implements WorkStarter {
    public final WorkManagerHost workManager;

    public WorkLauncher(WorkManagerHost workManager) {
        this.workManager = workManager;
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
