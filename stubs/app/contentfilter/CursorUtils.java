// Stands in for kotlin.ranges.RangesKt's coerceIn under the name app.contentfilter.CursorUtils.clamp, for WorkManager's WorkSpecKt.generationalId (a spec's key: its id), and for kotlinx.serialization's Json(builderAction) as create.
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

    public static app.lookup.LookupLogger create(kotlin.jvm.functions.Function1 builderAction) {
        return new app.lookup.LookupLogger(kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builderAction));
    }
}
