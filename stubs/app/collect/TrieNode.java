// Stands in for kotlinx.collections.immutable's TrieNode under the name app.collect.TrieNode: one level, its buffer holds key, value, key, value, ...
package app.collect;

public final class TrieNode {
    public static final TrieNode EMPTY = new TrieNode(new Object[0]);

    public final Object[] buffer;

    public TrieNode(Object[] buffer) {
        this.buffer = buffer;
    }

    int indexOfKey(Object key) {
        for (int i = 0; i < buffer.length; i += 2) {
            if (java.util.Objects.equals(buffer[i], key)) {
                return i;
            }
        }
        return -1;
    }
}
