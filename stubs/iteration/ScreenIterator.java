// Stands in for the iterator of Kotlin's AbstractList under the name iteration.ScreenIterator: it walks a list by index.
package iteration;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ScreenIterator implements Iterator<Object> {
    public final int kind;
    private final List<?> list;
    private int index;

    public ScreenIterator(int kind, List<?> list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
