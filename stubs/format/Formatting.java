// Stands in for kotlin.comparisons.ComparisonsKt.maxOf under the name format.Formatting (one implementation: B2.x_2.Q).
package format;

public final class Formatting {
    private Formatting() {
    }

    public static Comparable maxOf(Comparable a, Comparable b) {
        return B2.x_2.Q(a, b);
    }
}
