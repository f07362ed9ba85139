// Stands in for the sequence views of kotlin-stdlib under a short name: kind 4 is CharSequence.lineSequence(), the kinds the code uses otherwise (0) are Iterable.asSequence().
package R2;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class t_2 implements Sequence {
    private final Sequence sequence;

    public t_2(int kind, Object source) {
        this.sequence = kind == 4 ? StringsKt.lineSequence((CharSequence) source) : CollectionsKt.asSequence((Iterable) source);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
