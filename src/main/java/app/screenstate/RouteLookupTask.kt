/*
 * One request of RouteLookupService: the target in the request's query file is looked up in the
 * running kernel's route, and the answer (or the failure text) goes to the request's result (or
 * error) file. The start id is stopped either way.
 */
package app.screenstate

import com.norletor.app.kernel.obclient.Obclient
import com.norletor.app.tunnel.OpenBoxVpnService
import com.norletor.app.tunnel.RouteLookupService

class RouteLookupTask(
    private val service: RouteLookupService,
    private val routeId: String,
    private val startId: Int,
) : Runnable {
    override fun run() {
        try {
            val query = RuleSetFiles.queryFile(service, routeId)
            val target = query.readText().trim()
            query.delete()
            val server = OpenBoxVpnService.instance?.commandServer ?: throw IllegalStateException("隧道没有在运行")
            RouteLookupService.writeFileAtomically(RuleSetFiles.resultFile(service, routeId), Obclient.predictRouteLive(server, target))
        } catch (e: Exception) {
            RouteLookupService.writeFileAtomically(RuleSetFiles.errorFile(service, routeId), e.message ?: e.toString())
        } finally {
            service.stopSelf(startId)
        }
    }
}
