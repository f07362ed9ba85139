// Stands in for the iterator over a collection under a short name (the kind the code uses, 4, iterates an Iterable).
package Q2;

import java.util.Iterator;

public final class q_2 implements Iterator {
    private final Iterator iterator;

    public q_2(int kind, Object source) {
        this.iterator = ((Iterable) source).iterator();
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
