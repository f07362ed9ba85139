// Stands in for kotlinx.coroutines.JobSupport's updater of the parent handle: handleUpdater.get(job) reads it.
package job;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.JobSupport;

public final class ParentLinks {
    public static final ParentLinks handleUpdater = new ParentLinks();

    private ParentLinks() {
    }

    public ChildHandle get(Object job) {
        return ((JobSupport) job).getParentHandle$kotlinx_coroutines_core();
    }
}
