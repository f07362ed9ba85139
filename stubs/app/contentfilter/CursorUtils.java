// Stands in for kotlin.ranges.RangesKt's coerceIn under the name app.contentfilter.CursorUtils.clamp.
package app.contentfilter;

import kotlin.ranges.RangesKt;

public final class CursorUtils {
    private CursorUtils() {
    }

    public static long clamp(long value, long minimumValue, long maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
