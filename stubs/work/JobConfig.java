// Stands in for WorkManager's Configuration, which the job-info converter is given.
package work;

public final class JobConfig {
}
