/*
 * One request of NodeProbeService: probes the link (latency through the test URL, or a handshake)
 * and writes {"ms": N} to the request's result file, or {"error": text} when the probe fails; the
 * result appears whole, through a rename, and the start id is stopped either way.
 */
package app.screenstate

import android.content.Intent
import com.norletor.app.tunnel.NodeProbeService
import java.io.File
import org.json.JSONObject

class ProbeTask(
    private val service: NodeProbeService,
    private val probeId: String,
    private val startId: Int,
    private val link: String,
    private val handshake: Boolean,
    private val intent: Intent,
) : Runnable {
    override fun run() {
        val result = try {
            val ms = service.runProbe(
                intent.getIntExtra("timeoutMs", 5000), link, intent.getStringExtra("url") ?: "",
                intent.getStringExtra("host") ?: "", handshake,
            )
            JSONObject().put("ms", ms)
        } catch (e: Exception) {
            JSONObject().put("error", e.message ?: e.toString())
        }
        try {
            val file = RuleSetFiles.probeResultFile(service, probeId)
            file.parentFile?.mkdirs()
            val temp = File(file.parentFile, file.name + ".tmp")
            temp.writeText(result.toString())
            temp.renameTo(file)
        } finally {
            service.stopSelf(startId)
        }
    }
}
