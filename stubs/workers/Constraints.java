// Stands in for WorkManager's Constraints under the name workers.Constraints (the same type as E1.e_2).
package workers;

import java.util.Set;

import merging.InputMerger;

public final class Constraints extends E1.e_2 {
    public Constraints(InputMerger networkRequest, DownloadContinuation networkType, boolean requiresCharging,
            boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
            long triggerUpdateDelayMillis, long triggerMaxDelayMillis, Set triggers) {
        super(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow,
                requiresStorageNotLow, triggerUpdateDelayMillis, triggerMaxDelayMillis, triggers);
    }
}
