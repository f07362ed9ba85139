// Stands in for kotlinx.coroutines.JobImpl, the job that Job(parent) makes, under another name.
package coroutines;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public class ParentJob extends JobImpl {
    public ParentJob(Job parent) {
        super(parent);
    }
}
