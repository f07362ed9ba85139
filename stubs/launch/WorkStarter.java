// Stands in for WorkManager's WorkLauncher interface under the name launch.WorkStarter.
package launch;

import tokens.StartToken;

public interface WorkStarter {
    void startWork(StartToken token);

    void stopWork(StartToken token, int reason);
}
