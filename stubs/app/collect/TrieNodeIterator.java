// Stands in for kotlinx.collections.immutable's TrieNode entries (0), keys (1) and values (2) iterators under the name app.collect.TrieNodeIterator.
package app.collect;

/**
 * Steps two slots per item over a flat pair array, without the library's nested nodes.
 */
public final class TrieNodeIterator extends ArrayIterator {
    public final int kind;

    public TrieNodeIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        Object key = data[position];
        Object value = data[position + 1];
        position += 2;
        switch (kind) {
            case 0:
                return new java.util.AbstractMap.SimpleImmutableEntry(key, value);
            case 1:
                return key;
            default:
                return value;
        }
    }
}
