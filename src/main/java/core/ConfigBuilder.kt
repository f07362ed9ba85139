/*
 * Builds the kernel config of a tunnel request through the kernel (Obclient.buildShareConfig for a
 * share request, buildFullConfig for a full one) with the control API's port and secret, the app
 * proxy's port and the per-app list, and collects the request's rule sets and flags.
 */
package core

import android.content.Context
import com.norletor.app.kernel.obclient.Obclient
import org.json.JSONArray
import org.json.JSONObject

object ConfigBuilder {
    class Built(
        private val config: String,
        val ruleSets: Set<String>,
        val flags: Map<String, Boolean>,
        val ruleSetContents: Map<String, String>,
    ) {
        fun configText(): String = config
    }

    fun build(
        context: Context,
        request: JSONObject,
        clashApiPort: Int,
        appProxyPort: Int,
        secret: String,
        apps: AppList,
        googleCnPorts: Pair<Int, Int>?,
    ): Built {
        val input = JSONObject()
            .put("clashApiPort", clashApiPort)
            .put("appProxyPort", appProxyPort)
            .put("secret", secret)
        // Packages that are not installed are left out of the per-app list.
        request.optJSONObject("apps")?.let { requested ->
            val packages = requested.optJSONArray("packages") ?: JSONArray()
            val installed = JSONArray()
            for (index in 0 until packages.length()) {
                if (packages.optString(index) in apps.packages) installed.put(packages.optString(index))
            }
            input.put("apps", JSONObject().put("mode", requested.optString("mode")).put("packages", installed))
        }
        googleCnPorts?.let { input.put("googleCnPorts", JSONArray().put(it.first).put(it.second)) }
        val full = request.optString("mode") == "full"
        val section = request.optJSONObject(if (full) "full" else "share")
            ?: throw IllegalArgumentException("request has no ${if (full) "full" else "share"} section")
        input.put(if (full) "full" else "share", section)
        var config = JSONObject(if (full) Obclient.buildFullConfig(input.toString()) else Obclient.buildShareConfig(input.toString()))
        val flags = LinkedHashMap<String, Boolean>()
        val flagList = section.optJSONArray("flags") ?: JSONArray()
        for (index in 0 until flagList.length()) {
            val flag = flagList.optJSONObject(index) ?: continue
            flags[flag.optString("tag")] = flag.optBoolean("on")
        }
        val contents = LinkedHashMap<String, String>()
        val files = section.optJSONObject("ruleFiles")
        files?.keys()?.forEach { tag -> contents[tag] = files.optString(tag) }
        // Every rule set of the route is read from the tunnel's rule-set directory.
        val ruleSets = config.optJSONObject("route")?.optJSONArray("rule_set") ?: JSONArray()
        for (index in 0 until ruleSets.length()) {
            val set = ruleSets.optJSONObject(index) ?: continue
            val tag = set.optString("tag")
            set.put("type", "local").put("format", "source")
                .put("path", java.io.File(TunnelStore.ruleSetDir(context), "$tag.srs").path)
        }
        return Built(config.toString(), ruleSetNames(config.toString()), flags, contents)
    }

    /** The tags of the rule sets a config's route names. */
    fun ruleSetNames(configText: String): Set<String> {
        val ruleSets = JSONObject(configText).optJSONObject("route")?.optJSONArray("rule_set") ?: return emptySet()
        return (0 until ruleSets.length()).mapNotNull { ruleSets.optJSONObject(it)?.optString("tag") }.toSet()
    }
}
