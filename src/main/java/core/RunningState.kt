/*
 * What the VPN service keeps about the config the kernel runs: the config, the control API's port
 * and secret, the app proxy's port, the rule sets still to be written, the installed apps, the
 * route mode, the direct outbound's tag, the skipped nodes and the Google-CN rewrite's ports.
 */
package core

import org.json.JSONArray

data class RunningState(
    val config: String,
    val clashApiPort: Int,
    val appProxyPort: Int,
    val secret: String,
    val pendingRuleSets: Map<String, String>,
    val apps: AppList,
    val routeMode: String,
    val directTag: String,
    val skipped: JSONArray,
    val googleCnPorts: Pair<Int, Int>?,
)
