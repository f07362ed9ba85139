/*
 * Runs delay tests for groups concurrently, then for auto groups one at a time, then loads the
 * proxy state into port. Whatever happens, the finally block clears the testing marks from
 * commitState. One client from KernelClients serves every step.
 */
package app.proxy

import app.proxy.api.KernelClients
import app.proxy.api.KernelProxy
import app.shared.model.ClientBundle
import app.tunnel.state.KernelEndpoint
import app.ui.policy.ActionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Internal: runs per-group speed tests concurrently and refreshes proxy state.
 */
internal class ProfileSync(
    private val dispatcher: KernelEndpoint,
    private val allGroups: List<TestTarget>,
    private val autoGroups: List<String>,
    private val proxyState: ProxyView,
    private val settings: ClientBundle,
    private val port: T.w_2,
    private val commitState: T.t_2,
    private val testingGroups: List<*>,
    private val nodeScope: kotlinx.coroutines.sync.Semaphore
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val client = KernelClients.create(dispatcher)

            // Starts one async task per distinct entry of allGroups. Each task runs a
            // ConfigUpdater with that target's tag, url and expected value.
            val tasks = allGroups.distinct().map { t ->
                scope.async {
                    ConfigUpdater(
                        nodeScope,
                        client,
                        t.tag,
                        t.url,
                        settings,
                        t.expected,
                        @Suppress("UNCHECKED_CAST") (port as MutableMap<String, KernelProxy>)
                    )()
                }
            }
            // If any task fails, awaitAll throws. The auto-group loop and the refresh are then
            // skipped, and control goes to finally.
            tasks.awaitAll()

            // Auto groups are tested only after every parallel task is done. They run in list
            // order, and each call finishes before the next starts.
            for (tag in autoGroups.distinct()) {
                val url = proxyState.getTestUrl(tag)
                // The timeout is read again from settings on every pass.
                val timeout = ActionHandler.getConnectivityConfig(settings).timeoutMs
                val statusPattern = proxyState.getExpectedStatus(tag)
                client.getGroupDelays(tag, url, timeout, statusPattern)
            }

            // The proxies are fetched only after every test call above has returned.
            val refreshedGroups = client.getProxies()
            port.putAll(refreshedGroups)

        } finally {
            // Runs on success and on failure, so the testing marks never stay behind.
            commitState.removeAll(R2.m_2.E0(testingGroups))
        }
    }
}
