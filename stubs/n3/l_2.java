// Stands in for kotlin.sequences.SequencesKt under a short name: O is toList.
package n3;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class l_2 {
    private l_2() {
    }

    public static List O(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
