// Stands in for Compose's LazyListScope (l is items, k is item) under the name v.g_2.
package v;

public interface g_2 {
    /** items(count, key, contentType, itemContent): itemContent is a function of the item scope, the index, the composer and the flags. */
    void l(int count, Object key, Object contentType, Object itemContent);

    /** item(key, contentType, content): content is a function of the item scope, the composer and the flags. */
    static void k(g_2 scope, Object key, Object content, int mask) {
        ((androidx.compose.foundation.lazy.LazyListScopeImpl) scope).item(key, content);
    }
}
