/*
 * Calls syncFailoverSelectors on every distinct value of profile state under kind 2, including the
 * first.
 */
package app.pairing

import kotlinx.coroutines.flow.distinctUntilChanged

internal class ReloadCollector(private val repository: SyncManager) {
    suspend operator fun invoke() {
        CollectorAdapter(repository.context.tunnel.state, 2).distinctUntilChanged().collect { SyncManager.syncFailoverSelectors(repository) }
    }
}
