/*
 * Repeats the loading steps as one suspend call: the check runs inline instead of being launched,
 * and target resolution is not started.
 */
package app.route

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class ProbeRefresher(
    private val repository: RouteViewModel,
    private val settings: RouteTarget,
) {
    suspend fun refresh() {
        val url = repository.loadRoute()
        // A null URL keeps the previously published value.
        if (url != null) {
            repository.routeUrl.value = url
        }
        val info = if (settings.kind == HostKind.Domain) {
            val host = settings.host
            withContext(Dispatchers.IO) {
                lookupDns(host)
            }
        } else {
            null
        }
        repository.routeInfo.value = info
        repository.checkTarget(settings, info)
    }
}
