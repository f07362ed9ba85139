/*
 * One request of RuleSetService: the tunnel's rule set [tag] (else the one the app stored) is
 * decompiled by the kernel into the request's output file, or the failure text goes to its error
 * file. The output appears whole, through a rename, and the start id is stopped either way.
 */
package app.screenstate

import com.norletor.app.kernel.obclient.Obclient
import com.norletor.app.tunnel.RuleSetService
import core.TunnelStore
import java.io.File

class DecompileTask(
    private val service: RuleSetService,
    private val decompileId: String,
    private val startId: Int,
    private val tag: String,
) : Runnable {
    override fun run() {
        try {
            val output = RuleSetFiles.outputFile(service, decompileId)
            output.parentFile?.mkdirs()
            val temp = File(output.parentFile, output.name + ".tmp")
            val file = File(TunnelStore.ruleSetDir(service), "$tag.srs").takeIf { it.isFile } ?: File(RuleSetFiles.dir(service), "$tag.srs")
            Obclient.decompileRuleSet(file.readBytes(), temp.path)
            temp.renameTo(output)
        } catch (e: Exception) {
            val error = RuleSetFiles.errorFile(service, decompileId)
            error.parentFile?.mkdirs()
            error.writeText(e.message ?: e.toString())
        } finally {
            service.stopSelf(startId)
        }
    }
}
