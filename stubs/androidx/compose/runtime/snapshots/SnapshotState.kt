// Stands in for Compose's snapshot list and map: collections whose changes schedule one new pass of the whole tree.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.Recomposer

class SnapshotStateList<T> : java.util.AbstractList<T>(), MutableList<T>, java.util.RandomAccess {
    private val items = ArrayList<T>()
    override val size: Int get() = items.size
    override fun get(index: Int): T = items[index]
    override fun set(index: Int, element: T): T = items.set(index, element).also { Recomposer.invalidate() }
    override fun add(index: Int, element: T) { items.add(index, element); Recomposer.invalidate() }
    override fun removeAt(index: Int): T = items.removeAt(index).also { Recomposer.invalidate() }
    fun toList(): List<T> = ArrayList(items)
}

class SnapshotStateMap<K, V> : java.util.AbstractMap<K, V>(), MutableMap<K, V> {
    private val map = LinkedHashMap<K, V>()
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> get() = map.entries
    override fun put(key: K, value: V): V? = map.put(key, value).also { Recomposer.invalidate() }
    override fun remove(key: K): V? = map.remove(key).also { Recomposer.invalidate() }
    override fun clear() { map.clear(); Recomposer.invalidate() }
}
