// Stands in for kotlinx.collections.immutable's PersistentHashMap under the name app.collect.HashTrieMap (its root node and size).
package app.collect;

/**
 * Finds keys and values by scanning only the root's flat key-value buffer, not by hash through
 * nested nodes as the library does.
 */
public final class HashTrieMap {
    public final TrieNode root;
    public final int size;

    public HashTrieMap(TrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    public boolean containsKey(Object key) {
        return root.indexOfKey(key) >= 0;
    }

    public Object get(Object key) {
        int index = root.indexOfKey(key);
        return index < 0 ? null : root.buffer[index + 1];
    }

    public boolean containsValue(Object value) {
        for (int i = 1; i < root.buffer.length; i += 2) {
            if (java.util.Objects.equals(root.buffer[i], value)) {
                return true;
            }
        }
        return false;
    }
}
