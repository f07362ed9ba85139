/*
 * Loads the route URL and, for domain targets, DNS info on the IO dispatcher, and publishes both
 * to the view model. It then starts target resolution and target checking as two concurrent
 * children of the receiver scope.
 */
package app.route

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private class ProbeResultLoader(
    private val repository: RouteViewModel,
    private val settings: RouteTarget,
) {
    suspend fun CoroutineScope.load() {
        val url = repository.loadRoute()
        repository.routeUrl.value = url
        val info = if (settings.kind == HostKind.Domain) {
            val host = settings.host
            withContext(Dispatchers.IO) {
                lookupDns(host)
            }
        } else {
            null
        }
        repository.routeInfo.value = info
        launch { repository.resolveTarget(settings, info?.addresses.orEmpty(), url) }
        // Only the check job is kept as refreshJob.
        repository.refreshJob = launch { repository.checkTarget(settings, info) }
    }
}
