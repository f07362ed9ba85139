// Stands in for WorkManager's Constraints under a short name; the fields keep the library's order.
package E1;

import java.util.Set;

public class e_2 {
    public final Object a;
    public final y_2 b;
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final boolean f;
    public final long g;
    public final long h;
    public final Set i;

    // a is the required network request, b the network type; c charging, d device idle, e battery
    // not low, f storage not low; g and h the content-trigger delays; i the content-URI triggers.
    public e_2(Object networkRequest, y_2 networkType, boolean requiresCharging,
            boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
            long triggerUpdateDelayMillis, long triggerMaxDelayMillis, Set triggers) {
        a = networkRequest;
        b = networkType;
        c = requiresCharging;
        d = requiresDeviceIdle;
        e = requiresBatteryNotLow;
        f = requiresStorageNotLow;
        g = triggerUpdateDelayMillis;
        h = triggerMaxDelayMillis;
        i = triggers;
    }

    // Constraints.ContentUriTrigger: a content URI whose changes trigger the work, and whether its descendants count.
    public static final class ContentUriTrigger {
        public final android.net.Uri uri;
        public final boolean isTriggeredForDescendants;

        public ContentUriTrigger(android.net.Uri uri, boolean isTriggeredForDescendants) {
            this.uri = uri;
            this.isTriggeredForDescendants = isTriggeredForDescendants;
        }
    }
}
