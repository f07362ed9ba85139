// Stands in for the iterator over a kotlin.sequences.Sequence under a short name (one type with P.c_2).
package n3;

import kotlin.sequences.Sequence;

public final class p_2 extends P.c_2 {
    public p_2(Sequence sequence) {
        super(sequence);
    }
}
