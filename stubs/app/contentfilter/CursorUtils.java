// Stands in for kotlin.ranges.RangesKt's coerceIn under the name app.contentfilter.CursorUtils.clamp, and for WorkManager's WorkSpecKt.generationalId (a spec's key: its id).
package app.contentfilter;

import kotlin.ranges.RangesKt;

public final class CursorUtils {
    private CursorUtils() {
    }

    public static long clamp(long value, long minimumValue, long maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static Object generationalId(workspec.FetchBackgroundContinuation workSpec) {
        return workSpec.id;
    }
}
