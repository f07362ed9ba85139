/*
 * Where the app and the tunnel process meet on disk: the app's files directory holds the tunnel's
 * state, the kernel's work directory and the files of each decompile request.
 */
package app.screenstate

import android.content.Context
import android.content.Intent
import com.norletor.app.tunnel.NodeProbeService
import core.TunnelStore
import java.io.File

object RuleSetFiles {
    @JvmStatic
    fun baseDir(context: Context): File = context.filesDir

    /** The folder of the failover state, one folder a profile. */
    @JvmStatic
    fun resolve(context: Context): File = File(baseDir(context), "failover")

    /** The rule sets the tunnel wrote (not its copies of the app's own), by tag, with their digests. */
    @JvmStatic
    fun load(context: Context): Map<String, String> = TunnelStore.ruleSetIndex(context) - tags(context)

    /** The tags of the "<tag>.srs" files in [dir]. */
    @JvmStatic
    fun tags(context: Context): Set<String> =
        dir(context).listFiles().orEmpty().filter { it.isFile && it.name.endsWith(".srs") }.map { it.name.removeSuffix(".srs") }.toSet()

    /** The rule sets the app stored; the tunnel copies the ones a config names into its own folder. */
    @JvmStatic
    fun dir(context: Context): File = File(baseDir(context), "stored-rule-sets")

    /** SHA-256 of [data] in lowercase hex. */
    @JvmStatic
    fun hash(data: ByteArray): String = TunnelStore.digest(data)

    /** The decompiled rule set of request [id]. */
    @JvmStatic
    fun outputFile(context: Context, id: String): File = File(File(baseDir(context), "requests"), "$id.output")

    /** The target of route lookup [id]. */
    @JvmStatic
    fun queryFile(context: Context, id: String): File = File(File(baseDir(context), "requests"), "$id.query")

    /** The route found by lookup [id]. */
    @JvmStatic
    fun resultFile(context: Context, id: String): File = File(File(baseDir(context), "requests"), "$id.result")

    /** The failure text of request [id]. */
    @JvmStatic
    fun errorFile(context: Context, id: String): File = File(File(baseDir(context), "requests"), "$id.error")

    /** The probe result of request [id]. */
    @JvmStatic
    fun probeResultFile(context: Context, id: String): File = File(File(baseDir(context), "requests"), "$id.probe")

    /** Asks the tunnel process to probe [target] (a share link): its handshake when [enabled], else its latency through [address]. */
    @JvmStatic
    fun startProbe(context: Context, id: String, target: String, enabled: Boolean, address: String, timeoutMs: Int, label: String) {
        context.startService(
            Intent(context, NodeProbeService::class.java)
                .setAction("com.norletor.app.tunnel.PROBE")
                .putExtra("probeId", id)
                .putExtra("link", target)
                .putExtra("handshake", enabled)
                .putExtra("url", address)
                .putExtra("host", label)
                .putExtra("timeoutMs", timeoutMs)
        )
    }
}
