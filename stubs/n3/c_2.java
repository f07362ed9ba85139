// Stands in for kotlin.sequences' TransformingSequence (SequencesKt.map) under a short name.
package n3;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class c_2 implements Sequence {
    private final Sequence mapped;

    public c_2(Sequence sequence, Function1 transformer, int kind) {
        this.mapped = SequencesKt.map(sequence, transformer);
    }

    @Override
    public Iterator iterator() {
        return mapped.iterator();
    }
}
