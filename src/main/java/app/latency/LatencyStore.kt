/*
 * The latest latency samples of each node, keyed by profileTagKey: put appends a sample (the
 * newest 30 are kept) and bumps counter, so observers see every change. LatencyHistorySaver copies
 * the entries under entriesLock and writes them, under saveLock, to storage.
 */
package app.latency

import app.profile.LatencySample
import app.storage.FileStore
import kotlinx.coroutines.flow.MutableStateFlow

class LatencyStore(@JvmField val storage: FileStore) {
    @JvmField
    val saveLock = Any()

    @JvmField
    val entriesLock = Any()

    @JvmField
    val counter = MutableStateFlow(0)

    private val entries = LinkedHashMap<String, MutableList<LatencySample>>()

    fun entries(): Map<String, List<LatencySample>> = entries

    /** Records a measured delay for [key]; null stands for a node that did not answer. */
    fun put(key: String, ms: Int?) {
        synchronized(entriesLock) {
            val list = entries.getOrPut(key) { ArrayList() }
            list.add(LatencySample(System.currentTimeMillis(), ms))
            while (list.size > 30) list.removeAt(0)
        }
        counter.value = counter.value + 1
    }
}
