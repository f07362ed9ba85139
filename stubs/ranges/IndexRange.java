// Stands in for kotlin.ranges.IntRange built from first, last and step (the progression class the compiler merged it into).
package ranges;

import kotlin.ranges.IntProgression;

public class IndexRange extends IntProgression {
    public IndexRange(int first, int last, int step) {
        super(first, last, step);
    }
}
