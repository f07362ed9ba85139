// Stands in for kotlinx.collections.immutable's PersistentHashMapBaseIterator under the name app.collect.TrieMapIterator: walks the root node with the first of its node iterators.
package app.collect;

import java.util.Iterator;

public final class TrieMapIterator implements Iterator {
    private final ArrayIterator current;

    public TrieMapIterator(TrieNode root, ArrayIterator[] iterators) {
        this.current = iterators[0];
        this.current.reset(root.buffer, root.buffer.length, 0);
    }

    @Override
    public boolean hasNext() {
        return current.hasNext();
    }

    @Override
    public Object next() {
        return current.next();
    }
}
