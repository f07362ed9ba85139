/*
 * Collects profile state under kind 0, counting each distinct change, and suspends until that flow
 * completes.
 */
package app.pairing

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.distinctUntilChanged

internal class RefreshCollector(private val repository: SyncManager) {
    suspend operator fun invoke() {
        val seen = Ref.IntRef().apply { element = 0 }
        CollectorAdapter(repository.context.tunnel.state, 0).distinctUntilChanged().collect { seen.element++ }
    }
}
