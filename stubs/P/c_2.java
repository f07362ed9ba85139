// Stands in for the iterator over a kotlin.sequences.Sequence under a short name.
package P;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public class c_2 implements Iterator {
    private final Iterator iterator;

    public c_2(Sequence sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
