// Stands in for kotlin.ranges.IntRange (first, last, step) under the name bounds.KdfParams (one type with ranges.IndexRange).
package bounds;

public final class KdfParams extends ranges.IndexRange {
    public KdfParams(int first, int last, int step) {
        super(first, last, step);
    }
}
