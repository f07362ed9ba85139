// Stands in for kotlin.ranges.IntRange (first, last, step) under the name bounds.KdfParams.
package bounds;

import kotlin.ranges.IntProgression;

public final class KdfParams extends IntProgression {
    public KdfParams(int first, int last, int step) {
        super(first, last, step);
    }
}
