/*
 * Calls syncActive on every distinct change of profile state under kind 1, except the
 * first value.
 */
package app.pairing

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.distinctUntilChanged

internal class RefreshOnceCollector(private val repository: SyncManager) {
    suspend operator fun invoke() {
        val seen = Ref.BooleanRef().apply { element = true }
        CollectorAdapter(repository.context.tunnel.state, 1).distinctUntilChanged().collect {
            // For values A, A, B: the first A is skipped as the initial value, the repeat is
            // filtered out, and B triggers a refresh.
            if (seen.element) {
                seen.element = false
            } else {
                repository.syncActive()
            }
        }
    }
}
