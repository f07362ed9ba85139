/*
 * The tunnel's files: its state directory (shared with the app), the inbox request ids, the rule
 * sets the kernel reads (one <tag>.srs each, with an index of the ones the tunnel wrote or copied
 * from the app's and a manifest of the ones present) and the last start error.
 */
package core

import android.content.Context
import app.screenstate.RuleSetFiles
import java.io.File
import java.security.MessageDigest
import org.json.JSONObject

object TunnelStore {
    val requestIdPattern = Regex("^[0-9a-f]{8,64}$")

    fun stateDir(context: Context): File = RuleSetFiles.baseDir(context)

    fun ruleSetDir(context: Context): File = File(stateDir(context), "rule-sets").also { it.mkdirs() }

    /** SHA-256 of [data] in lowercase hex. */
    fun digest(data: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(data).joinToString("") { "%02x".format(it) }

    private fun indexFile(dir: File) = File(dir, "index.json")

    /** Writes the rule set [tag] and records its digest in the index. */
    fun writeRuleSet(dir: File, tag: String, content: String) {
        dir.mkdirs()
        File(dir, "$tag.srs").writeText(content)
        val index = runCatching { JSONObject(indexFile(dir).readText()) }.getOrDefault(JSONObject())
        indexFile(dir).writeText(index.put(tag, digest(content.encodeToByteArray())).toString())
    }

    fun writeFlag(context: Context, tag: String, content: String) = writeRuleSet(ruleSetDir(context), tag, content)

    /** The tags the tunnel wrote, with their digests. */
    fun ruleSetIndex(context: Context): Map<String, String> {
        val index = runCatching { JSONObject(indexFile(ruleSetDir(context)).readText()) }.getOrDefault(JSONObject())
        return index.keys().asSequence().associateWith { index.optString(it) }
    }

    /** Copies in and indexes the sets of [names] the app stored; gives the files of [names] present, with their sizes. */
    fun ensureRuleSets(context: Context, names: Collection<String>): MutableMap<String, Long> {
        val dir = ruleSetDir(context)
        val present = LinkedHashMap<String, Long>()
        val index = runCatching { JSONObject(indexFile(dir).readText()) }.getOrDefault(JSONObject())
        for (name in names) {
            val file = File(dir, "$name.srs")
            val stored = File(RuleSetFiles.dir(context), "$name.srs")
            if (stored.isFile) index.put(name, digest(stored.copyTo(file, true).readBytes()))
            if (file.isFile) present[file.name] = file.length()
        }
        if (index.length() > 0) indexFile(dir).writeText(index.toString())
        return present
    }

    fun writeRuleSetManifest(context: Context, present: Map<String, Long>) {
        File(ruleSetDir(context), "manifest.json").writeText(JSONObject(present as Map<*, *>).toString())
    }

    fun writeStartError(context: Context, message: String) {
        File(stateDir(context), "start-error.txt").writeText(message)
        app.pairing.ServiceEventStream.error.value = message
    }
}
