// Stands in for kotlin.comparisons.ComparisonsKt.maxOf under the name format.Formatting (one implementation: B2.x_2.Q),
// and for the subscription card's date text (formatDate: the day of an epoch-millisecond time, yyyy-MM-dd, in the local zone).
package format;

public final class Formatting {
    private Formatting() {
    }

    public static Comparable maxOf(Comparable a, Comparable b) {
        return B2.x_2.Q(a, b);
    }

    public static String formatDate(long millis) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(new java.util.Date(millis));
    }
}
