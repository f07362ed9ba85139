/*
 * Runs the tunnel as an Android foreground VPN service that hosts the libbox kernel through a
 * CommandServer, and is also the handler the kernel calls back into. Intents, revocation and
 * kernel callbacks all become ServiceCommand values on one unbounded channel. A single coroutine
 * drains that channel into handleCommand, which picks the cheapest way to apply each request:
 * record it while paused, push only a node selection, hot-swap outbounds, or rebuild and restart
 * the kernel. Status is cached in statusJson and written atomically to state.json. The last
 * request is saved in config.json, so a restart without extras can rebuild the tunnel. On listed
 * Wi-Fi networks the kernel is shut down and a parked tun holds the VPN until resumeTunnel
 * rebuilds everything.
 */
package com.norletor.app.tunnel

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.VpnService
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Log
import com.norletor.app.kernel.libbox.CommandServer
import com.norletor.app.kernel.libbox.CommandServerHandler
import com.norletor.app.kernel.libbox.Libbox
import com.norletor.app.kernel.libbox.OverrideOptions
import com.norletor.app.kernel.libbox.SetupOptions
import com.norletor.app.kernel.libbox.SystemProxyStatus
import com.norletor.app.kernel.obclient.Obclient
import core.AppList
import core.CommandServerHandlerImpl
import core.ConfigBuilder
import core.RunningState
import core.ServiceCommand
import core.TunnelStore
import core.WifiMonitor
import failover.FailoverModule
import java.io.File
import java.net.DatagramSocket
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URL
import java.security.SecureRandom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject

/**
 * 安卓端隧道：内嵌 libbox 的 VPN 服务。
 *
 * 单例：[instance] 指向当前存活的服务。
 */
class OpenBoxVpnService : VpnService(), CommandServerHandler {

    companion object {
        /**
         * Volatile so other threads see the assignment in onCreate and the clearing in onDestroy
         * without locking. A field, so the Java services read it; only this class writes it.
         */
        @Volatile
        @JvmField
        var instance: OpenBoxVpnService? = null

        /** 恢复失败后的重试间隔（毫秒）。 */
        internal val retryDelaysMs = longArrayOf(2000, 5000, 10000, 20000, 30000, 60000)
    }

    /** 服务内顺序命令队列：命令在同一个协程里串行处理。 */
    internal val commandChannel = Channel<ServiceCommand>(Channel.UNLIMITED)

    /**
     * Created on first use by startTunnel or resumeTunnel and reused across reloads. Null means
     * there is no kernel host, which is how startTunnel chooses between reporting "starting" and
     * "reloading".
     */
    var commandServer: CommandServer? = null
    /**
     * The handler given to the command server when it is created. It is released and cleared in
     * stopTunnel and released in onDestroy.
     */
    @JvmField var platformHandler: CommandServerHandlerImpl? = null
    /**
     * Closed and cleared on stop and on Wi-Fi pause, and closed on destroy.
     */
    var tunDescriptor: ParcelFileDescriptor? = null
    /**
     * Raw JSON of the request the tunnel is currently built from. handleCommand compares incoming
     * requests against it to choose a path, and serviceReload and resumeTunnel replay it.
     */
    var activeConfig: String? = null
    /**
     * Libbox.setup runs only once per service instance; buildConfig sets this flag after the first
     * call.
     */
    private var setupDone = false

    /**
     * The last status object, or null when stopped. Its "status" field ("running" or "paused")
     * gates the fast paths in handleCommand and the pause in onWifiChanged.
     */
    private var statusJson: JSONObject? = null
    /**
     * Passes writeState a copy, because writeState adds status, updatedAt and kernel fields to the
     * object it receives. Without the copy, the cached status would be changed. Does nothing when
     * stopped.
     */
    internal fun publishState() {
        val s = statusJson ?: return
        writeState(s.getString("status"), JSONObject(s.toString()))
    }

    /**
     * SupervisorJob keeps one failing child from cancelling the command loop or the periodic jobs.
     * Dispatchers.IO suits the file writes and loopback HTTP calls that commands perform.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    internal val mutex = Mutex()
    /**
     * The periodic posture writer; launchStartJob keeps at most one of these active.
     */
    private var startJob: Job? = null
    /**
     * The status republish loop; it exists only in blacklist route mode.
     */
    private var blacklistJob: Job? = null
    /**
     * The retry loop after a failed resume. It walks retryDelaysMs once.
     */
    private var resumeJob: Job? = null
    /**
     * Built config, ports, secret, app list and route info of the running kernel. It is null
     * whenever the kernel is down, and replacing it ends the blacklist loop.
     */
    private var runningState: RunningState? = null
    /**
     * Present only while the current request lists pause SSIDs.
     */
    internal var wifiMonitor: WifiMonitor? = null
    /**
     * Blank-free SSID set taken from the request's wifiPause.ssids. onWifiChanged tests membership
     * against it.
     */
    internal var wifiSsids: Set<String> = emptySet()
    /**
     * The parked tun held while paused on a listed Wi-Fi network; non-null means paused.
     * resumeTunnel and stopTunnel close and clear it.
     */
    internal var pausedTun: ParcelFileDescriptor? = null
    /**
     * When the pause began and on which SSID. Both are reported in the paused status.
     */
    private var pausedAt: Long = 0
    private var pausedSsid: String? = null
    /**
     * Notification texts copied from the request's title, text and pausedText by
     * applyNotificationText.
     */
    private var notificationTitle: String = "Open-Box"
    private var notificationText: String = ""
    private var pausedNotificationText: String = ""

    /** 生效代：停止/吊销时 +1，队列中更早的启动命令据此作废。 */
    @Volatile
    private var generation = 0L

    /** 最近一次 onStartCommand 的 startId。 */
    @Volatile
    private var startId: Int = 0

    /**
     * Base and working directories passed to Libbox.setup. They are created on first access;
     * box.log lives in the working directory.
     */
    private val basePath by lazy { File(filesDir, "libbox").also { it.mkdirs() } }
    private val workingDir by lazy { File(filesDir, "work").also { it.mkdirs() } }

    /** 存盘的最近一次请求：无 extras 拉起时从此读取。 */
    private val configFile by lazy { File(TunnelStore.stateDir(this), "config.json") }

    /**
     * May be null. Every use goes through ?.let, so the tunnel runs without a failover module.
     */
    private val failoverModule: FailoverModule? by lazy { FailoverModule.from(this) }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // This is the channel's only consumer, so commands are handled one at a time and never
        // interleave. The loop ends when onDestroy closes the channel or cancels the scope.
        scope.launch {
            for (command in commandChannel) mutex.withLock { handleCommand(command) }
        }
    }

    override fun onDestroy() {
        if (instance === this) instance = null
        // Bumping the generation voids any Start still queued. Closing the channel then makes
        // later trySend calls fail without throwing.
        generation += 1
        commandChannel.close()
        wifiMonitor?.stop()
        cancelControllerLoad()
        // Each teardown step is wrapped separately, so one failure does not skip closing the rest.
        runCatching { commandServer?.closeService() }
        runCatching { commandServer?.close() }
        platformHandler?.release()
        runCatching { tunDescriptor?.close() }
        runCatching { pausedTun?.close() }
        // The scope is cancelled last, after the kernel is closed. This stops the command loop and
        // every periodic job.
        scope.cancel()
        super.onDestroy()
    }

    override fun onRevoke() {
        // 被系统吊销（比如 VPN 权限被撤销）：
        generation += 1
        // Queues the Stop with the latest startId. On an unlimited channel, trySend fails only
        // once the channel is closed.
        commandChannel.trySend(ServiceCommand.Stop(startId))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startIdArg: Int): Int {
        // 依次读取：inbox 里按 requestId 投递的请求、extras 里的请求、存盘的请求。
        startId = startIdArg
        // An explicit stop skips the request lookup and posts no foreground notification. The
        // generation bump discards starts already queued.
        if (intent?.action == "com.norletor.app.tunnel.STOP") {
            generation += 1
            commandChannel.trySend(ServiceCommand.Stop(startIdArg))
            return START_NOT_STICKY
        }
        // The requestId is used as a file name under inbox only if it matches
        // TunnelStore.requestIdPattern. The inbox file is deleted after a successful read, so each
        // handoff is consumed once. A missing or unreadable file falls through to the "request"
        // extra and then to config.json.
        val requestId = intent?.getStringExtra("requestId")
        val activeConfig = if (requestId != null && TunnelStore.requestIdPattern.matches(requestId)) {
            val requestFile = File(File(TunnelStore.stateDir(this), "inbox"), "$requestId.json")
            runCatching { requestFile.readText(Charsets.UTF_8) }.getOrNull()
                ?.also { requestFile.delete() }
        } else {
            null
        } ?: intent?.getStringExtra("request") ?: configFile.takeIf { it.isFile }?.readText()
        // The text is applied before going foreground, so the first notification already shows the
        // request's wording.
        if (activeConfig != null) {
            applyNotificationText(activeConfig)
        }
        // Every non-stop start goes foreground before its command is queued, even when no request
        // was found.
        startForegroundNotification()
        // The command carries the generation as it is now. If a stop bumps the generation before
        // the command is handled, handleCommand drops it.
        commandChannel.trySend(ServiceCommand.Start(startIdArg, generation, activeConfig))
        // Sticky only when a request exists. After a system restart with a null intent, the lookup
        // can still fall back to config.json.
        return if (activeConfig != null) START_STICKY else START_NOT_STICKY
    }

    /**
     * Requeues the current request as a fresh Start. While the kernel is running, an identical
     * request passes the selection-only check in handleCommand. That path rewrites config.json and
     * reloads failover without restarting the kernel.
     */
    override fun serviceReload() {
        val request = activeConfig ?: return
        // startId and generation are read when this coroutine runs, not at the call.
        scope.launch { commandChannel.send(ServiceCommand.Start(startId, generation, request)) }
    }

    /** 内核要求停服：按当前 startId 排队停止。 */
    override fun serviceStop() {
        // Captured before launching, so the Stop carries the startId current at the call rather
        // than one from a later onStartCommand.
        val stopId = startId
        scope.launch { commandChannel.send(ServiceCommand.Stop(stopId)) }
    }

    /**
     * Applies one command. Stop tears down. Start is checked in order: stale generation is
     * dropped; a missing or unparsable request stops with an error; while paused the request is
     * only recorded; a selection-only change is pushed over the control API; an outbound-only
     * change is hot-swapped; anything else rebuilds and restarts the kernel.
     */
    internal fun handleCommand(command: ServiceCommand) {
        val start = when (command) {
            is ServiceCommand.Stop -> {
                stopTunnel(command.startId, null)
                return
            }
            is ServiceCommand.Start -> command
        }
        // Example: a Start is queued with generation 3, then a STOP intent raises the generation
        // to 4. This Start is discarded, and the Stop queued after it tears down.
        if (start.generation != generation) {
            Log.i("OpenBoxTunnel", "a stop came after this connect; not connecting")
            return
        }
        val request = start.request
        // Reached when there was no inbox file, no extra and no saved config; the service ends in
        // the error state.
        if (request == null) {
            stopTunnel(start.startId, "没有可用的档案,请在 App 里连接一次")
            return
        }
        applyNotificationText(request)
        startForegroundNotification()
        val requestStartId = start.startId
        val requestJson = runCatching { JSONObject(request) }.getOrNull()
        if (requestJson == null) {
            stopTunnel(requestStartId, "请求格式不对")
            return
        }
        // Empty SSID strings are dropped. A missing wifiPause section gives an empty set, which
        // turns pausing off in applyWifiPause.
        val ssids = requestJson.optJSONObject("wifiPause")?.optJSONArray("ssids")?.let { array ->
            (0 until array.length()).map { array.optString(it) }.filter { it.isNotEmpty() }.toSet()
        } ?: emptySet()

        val current = activeConfig
        // Needs a running request to compare against. A changed apps section always forces a full
        // restart, because buildConfig reloads AppList only when building without a previous
        // state.
        val appsChanged = current != null && appsKey(current) != appsKey(request)

        // Copies a section without one key, so two requests can be compared ignoring that key. A
        // null section yields null, so a section present on only one side counts as a change.
        fun strip(section: JSONObject?, key: String): String? =
            section?.let { JSONObject(it.toString()).apply { remove(key) }.toString() }

        // 只换了分享节点或故障转移列表：不必重启内核。
        val onlySelectionChanged = !appsChanged && current != null && runCatching {
            val old = JSONObject(current)
            val new = JSONObject(request)
            old.optString("mode") == new.optString("mode") &&
                strip(old.optJSONObject("share"), "active") == strip(new.optJSONObject("share"), "active") &&
                strip(old.optJSONObject("full"), "failover") == strip(new.optJSONObject("full"), "failover")
        }.getOrDefault(false)

        // While paused the kernel is down, so the request is only saved and pausing is
        // re-evaluated.
        if (pausedTun != null) {
            activeConfig = request
            replaceText(configFile, request)
            applyWifiPause(ssids)
            // applyWifiPause may already have resumed the tunnel, either because the list became
            // empty or because the current SSID is no longer listed. The paused status is
            // refreshed only if the pause still holds.
            if (pausedTun != null) {
                pauseTunnel()
                postNotification(true)
            }
            return
        }

        val server = commandServer
        // Requires a live kernel host and a published status; otherwise a selection-only change
        // falls through to a full start.
        if (server != null && statusJson != null && onlySelectionChanged) {
            var share = activeShare(request)
            // A selection is sent only when share.active differs from the running request's value.
            // activeConfig still holds the old request at this point. If the value is unchanged,
            // only failover is reloaded.
            if (share != null && share == activeConfig?.let { activeShare(it) }) {
                share = null
            }
            activeConfig = request
            replaceText(configFile, request)
            // Both the selection and the failover reload need the running kernel's port and
            // secret.
            val state = runningState
            if (state != null) {
                loadFailover(request, state)
                if (share != null) {
                    // Selects the share node by sending a PUT of {"name": share} to the
                    // /proxies/proxy route of the local control API, using the per-run bearer
                    // secret. Both timeouts are 5 seconds. Failures are only logged, and
                    // config.json has already been updated.
                    val connection = URL("http://127.0.0.1:${state.clashApiPort}/proxies/proxy")
                        .openConnection() as HttpURLConnection
                    try {
                        connection.requestMethod = "PUT"
                        connection.connectTimeout = 5000
                        connection.readTimeout = 5000
                        connection.doOutput = true
                        connection.setRequestProperty("Authorization", "Bearer ${state.secret}")
                        connection.setRequestProperty("Content-Type", "application/json")
                        connection.outputStream.use {
                            it.write(JSONObject().put("name", share).toString().encodeToByteArray())
                        }
                        // Reading responseCode is what sends the request and waits for the reply.
                        val code = connection.responseCode
                        if (code !in 200..299) {
                            Log.i("OpenBoxTunnel", "select node -> $code")
                        }
                    } catch (e: Exception) {
                        Log.i("OpenBoxTunnel", "select node failed: ${e.message}")
                    } finally {
                        connection.disconnect()
                    }
                }
            }
            applyWifiPause(ssids)
            postNotification(false)
            return
        }

        // 热替换：只有出站/端点变了时，经控制接口就地替换，不重启内核。
        val swapped = server != null && statusJson != null && !appsChanged && run hotSwap@{
            val requestObject = JSONObject(request)
            // The request opts in with a hotSwap object. It names a base digest, the endpoint and
            // outbound tags to put, and the tags to remove.
            val hotSwap = requestObject.optJSONObject("hotSwap") ?: return@hotSwap false
            val state = runningState ?: return@hotSwap false
            val running = activeConfig ?: return@hotSwap false
            // Paused tunnels and modes other than "full" always restart instead of swapping.
            if (commandServer == null || statusJson == null || pausedTun != null ||
                requestObject.optString("mode") != "full"
            ) {
                return@hotSwap false
            }
            // base must equal the digest of the exact request text now running. A delta computed
            // against any other request is therefore never applied.
            if (hotSwap.optString("base") != TunnelStore.digest(running.encodeToByteArray())) {
                Log.i("OpenBoxTunnel", "hot swap skipped: the tunnel is running another request")
                return@hotSwap false
            }
            // A change of profileId always takes the full restart.
            if (JSONObject(running).optString("profileId") != requestObject.optString("profileId")) {
                return@hotSwap false
            }
            try {
                // Built on the running state, so the ports, secret and app list are reused and
                // rule set contents are held in pendingRuleSets. If config validation had to skip
                // any node, the swap is abandoned.
                val next = buildConfig(state, requestObject)
                if (next.skipped.length() > 0) return@hotSwap false
                val nextConfig = JSONObject(next.config)
                // Everything outside outbounds and endpoints must serialize to the same string as
                // the running config. Example: a changed route rule makes the two strings differ
                // and forces a restart.
                val nextRest = JSONObject(nextConfig.toString()).apply {
                    remove("outbounds")
                    remove("endpoints")
                }.toString()
                val currentRest = JSONObject(state.config).apply {
                    remove("outbounds")
                    remove("endpoints")
                }.toString()
                if (nextRest != currentRest) {
                    Log.i("OpenBoxTunnel", "hot swap skipped: more than outbounds changed")
                    return@hotSwap false
                }
                // Every tag listed in hotSwap must exist in the new config. If one is missing,
                // pickTagged returns null and the swap is abandoned.
                val endpoints = pickTagged(nextConfig, hotSwap, "endpoints") ?: return@hotSwap false
                val outbounds = pickTagged(nextConfig, hotSwap, "outbounds") ?: return@hotSwap false
                val remove = hotSwap.optJSONArray("remove") ?: JSONArray()
                // An empty delta skips the HTTP call but still commits the new request below.
                if (outbounds.length() + endpoints.length() + remove.length() > 0) {
                    val body = JSONObject()
                        .put("endpoints", endpoints)
                        .put("outbounds", outbounds)
                        .put("remove", remove)
                    val code = putOutbounds(state, body)
                    if (code !in 200..299) {
                        Log.i("OpenBoxTunnel", "hot swap failed: HTTP $code")
                        return@hotSwap false
                    }
                }
                // Rule set files are written only after the kernel accepted the change, so a
                // failed swap leaves them matching the running config.
                for ((tag, content) in next.pendingRuleSets) {
                    TunnelStore.writeRuleSet(TunnelStore.ruleSetDir(this), tag, content)
                }
                // Committing here makes the next hot swap compare against this request and the
                // next.config.
                replaceText(configFile, request)
                activeConfig = request
                runningState = next
                loadFailover(request, next)
                publishState()
                Log.i(
                    "OpenBoxTunnel",
                    "hot swap: ${outbounds.length() + endpoints.length()} put, ${remove.length()} removed"
                )
            } catch (e: Exception) {
                // Any exception, including a validation failure thrown by buildConfig, falls back
                // to the full restart.
                Log.i("OpenBoxTunnel", "hot swap failed: ${e.message}")
                return@hotSwap false
            }
            true
        }
        if (swapped) {
            applyWifiPause(ssids)
            postNotification(false)
            return
        }
        // Wi-Fi pausing is set up only after a successful start; a failed start has already
        // stopped the service.
        if (startTunnel(request, requestStartId)) {
            applyWifiPause(ssids)
        }
    }

    /**
     * Starts the rewrite on the state's two UDP ports, or stops it when the state has none. A
     * start failure is only logged, so the tunnel still comes up.
     */
    private fun applyGoogleCnRewrite(state: RunningState) {
        val ports = state.googleCnPorts
        if (ports == null) {
            runCatching { Obclient.stopGoogleCnRewrite() }
            return
        }
        runCatching { Obclient.startGoogleCnRewrite(ports.first, ports.second) }
            .exceptionOrNull()
            ?.let { Log.i("OpenBoxTunnel", "google cn rewrite failed: ${it.message}") }
    }

    /**
     * The apps section as text, or null when it is absent or the request cannot be parsed.
     * handleCommand treats string inequality as an app list change.
     */
    private fun appsKey(request: String): String? =
        runCatching { JSONObject(request).optJSONObject("apps")?.toString() }.getOrNull()

    /**
     * Sends the endpoint and outbound delta to the kernel's /openbox/outbounds route and returns
     * the HTTP code. Exceptions propagate to the hot-swap catch, which treats them as a failed
     * swap.
     */
    private fun putOutbounds(state: RunningState, body: JSONObject): Int {
        val connection = URL("http://127.0.0.1:${state.clashApiPort}/openbox/outbounds")
            .openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "PUT"
            connection.connectTimeout = 5000
            // The read timeout is 60 seconds here, against 5 seconds for node selection.
            connection.readTimeout = 60000
            connection.doOutput = true
            connection.setRequestProperty("Authorization", "Bearer " + state.secret)
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().encodeToByteArray()) }
            val code = connection.responseCode
            if (code !in 200..299) {
                val error = runCatching {
                    connection.errorStream?.bufferedReader(Charsets.UTF_8)?.readText()
                }.getOrNull()
                // Logs at most the first 300 characters of the error body; a missing or unreadable
                // body logs as empty.
                Log.i("OpenBoxTunnel", "PUT /openbox/outbounds -> $code ${(error ?: "").take(300)}")
            }
            return code
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Returns share.active. An empty or missing value, or an unparsable request, gives null.
     */
    private fun activeShare(request: String): String? = runCatching {
        JSONObject(request).optJSONObject("share")?.optString("active")?.ifEmpty { null }
    }.getOrNull()

    /** 按 hotSwap 列出的 tag 从新配置里挑出条目；缺一个就返回 null。 */
    private fun pickTagged(config: JSONObject, hotSwap: JSONObject, key: String): JSONArray? {
        // Indexes the new config's entries by tag. Non-object entries are skipped, and a later
        // duplicate tag replaces an earlier one.
        val array = config.optJSONArray(key)
        val byTag = (0 until (array?.length() ?: 0))
            .mapNotNull { array!!.optJSONObject(it) }
            .associateBy { it.optString("tag") }
        // A key missing from hotSwap means nothing is wanted, which gives an empty array, not
        // null.
        val wanted = hotSwap.optJSONArray(key) ?: JSONArray()
        val result = JSONArray()
        for (index in 0 until wanted.length()) {
            // Example: hotSwap.outbounds ["a","b"] with only "a" in the config returns null.
            val item = byTag[wanted.getString(index)] ?: return null
            result.put(item)
        }
        return result
    }

    /**
     * Turns a request into a RunningState. Without previous, it reserves new loopback ports, makes
     * a new secret, loads AppList, writes rule sets and truncates box.log. With previous, it
     * reuses ports, secret and apps so the running kernel's control API stays reachable, and only
     * collects rule set contents.
     */
    private fun buildConfig(previous: RunningState?, request: JSONObject): RunningState {
        // Libbox.setup runs once, before the first config build or check.
        if (!setupDone) {
            val options = SetupOptions()
            options.setBasePath(basePath.path)
            options.setWorkingPath(workingDir.path)
            val temp = File(cacheDir, "tunnel")
            temp.mkdirs()
            options.setTempPath(temp.path)
            options.setFixAndroidStack(true)
            options.setLogMaxLines(3000L)
            Libbox.setup(options)
            setupDone = true
        }
        val ports = if (previous == null) {
            // Two free loopback TCP ports are found by binding port 0 twice and then releasing
            // both. The first socket stays open while the second binds, so the two numbers always
            // differ.
            val loopback = InetAddress.getByName("127.0.0.1")
            ServerSocket(0, 0, loopback).use { first ->
                ServerSocket(0, 0, loopback).use { second -> first.localPort to second.localPort }
            }
        } else {
            previous.clashApiPort to previous.appProxyPort
        }
        val clashApiPort = ports.first
        val appProxyPort = ports.second
        // Example: 16 random bytes hex-encode to a 32-character bearer token.
        val secret = if (previous != null) {
            previous.secret
        } else {
            val bytes = ByteArray(16)
            SecureRandom().nextBytes(bytes)
            bytes.joinToString("") { "%02x".format(it) }
        }
        val pendingRuleSets = LinkedHashMap<String, String>()
        val apps = if (previous != null) previous.apps else AppList.load(this)
        // When both sections exist, share takes precedence over full for the googleCnRewrite
        // switch.
        val shared = request.optJSONObject("share") ?: request.optJSONObject("full")
        val googleCnPorts = if (shared != null && shared.optBoolean("googleCnRewrite", false)) {
            // UDP ports from the previous run are kept when it had them; otherwise two new ones
            // are found the same way as the TCP ports.
            previous?.googleCnPorts ?: run {
                val loopback = InetAddress.getByName("127.0.0.1")
                DatagramSocket(0, loopback).use { first ->
                    DatagramSocket(0, loopback).use { second -> first.localPort to second.localPort }
                }
            }
        } else {
            null
        }
        val built = ConfigBuilder.build(this, request, clashApiPort, appProxyPort, secret, apps, googleCnPorts)
        TunnelStore.ensureRuleSets(this, built.ruleSets)
        // Each flag file gets whatever Obclient.flipFlagContent returns for its enabled value.
        for ((tag, enabled) in built.flags) {
            TunnelStore.writeFlag(this, tag, Obclient.flipFlagContent(enabled))
        }
        for ((tag, content) in built.ruleSetContents) {
            // 首次构建直接落盘；热替换时先暂存，替换成功后再写。
            if (previous == null) {
                TunnelStore.writeRuleSet(TunnelStore.ruleSetDir(this), tag, content)
                continue
            }
            pendingRuleSets[tag] = content
        }

        // Forces kernel logging to box.log with timestamps and keeps the other log settings from
        // the built config.
        val config = JSONObject(built.configText())
        val log = config.optJSONObject("log") ?: JSONObject()
        log.put("output", "box.log")
        log.put("timestamp", true)
        config.put("log", log)
        // The log is truncated only on fresh builds, so a hot swap keeps the existing log.
        if (previous == null) {
            File(workingDir, "box.log").writeText("")
        }
        var configText = config.toString()

        // 清理配置不再引用的规则集文件。
        val ruleSetDir = TunnelStore.ruleSetDir(this)
        // Removes every present .srs file that the final config does not name, or that
        // TunnelStore's index does not know. It then removes indexed .srs files that were not
        // kept. Files unknown to the index are left alone. The manifest is rewritten from what
        // remains.
        val known = TunnelStore.ruleSetIndex(this)
        val names = ConfigBuilder.ruleSetNames(configText)
        val present = TunnelStore.ensureRuleSets(this, names)
        for (name in present.keys.toList()) {
            val base = name.removeSuffix(".srs")
            if (!names.contains(base) || !known.containsKey(base)) {
                File(ruleSetDir, name).delete()
                present.remove(name)
            }
        }
        for (file in ruleSetDir.listFiles() ?: emptyArray()) {
            val base = file.name.removeSuffix(".srs")
            if (file.name.endsWith(".srs") && !present.containsKey(file.name) && known.containsKey(base)) {
                file.delete()
            }
        }
        TunnelStore.writeRuleSetManifest(this, present)

        // 配置校验失败时让内核跳过出错节点再试，最多累计 20 个。
        val skipped = JSONArray()
        // Validation loop. Each failure message goes to Obclient.skipFailedNode, which returns a
        // new config and the nodes it skipped. Once 20 or more nodes have accumulated, or the
        // helper gives no usable result, the original exception is rethrown.
        while (true) {
            try {
                Libbox.checkConfig(configText)
                break
            } catch (e: Exception) {
                val retry = if (skipped.length() < 20) {
                    runCatching { JSONObject(Obclient.skipFailedNode(configText, e.message ?: "")) }.getOrNull()
                } else {
                    null
                }
                if (retry == null) throw e
                configText = retry.getString("config")
                val nodes = retry.getJSONArray("skipped")
                for (index in 0 until nodes.length()) {
                    skipped.put(nodes.getJSONObject(index))
                }
                Log.i("OpenBoxTunnel", "skipped nodes: $nodes")
            }
        }
        // An empty or missing full.directTag falls back to "direct".
        val directTag = request.optJSONObject("full")?.optString("directTag")?.ifEmpty { null } ?: "direct"
        // Read from the first tun inbound: route_exclude_address means "blacklist", route_address
        // means "whitelist", and anything else is empty. When both keys are set, blacklist wins.
        val routeMode = runCatching {
            val inbounds = JSONObject(configText).optJSONArray("inbounds") ?: JSONArray()
            val tun = (0 until inbounds.length())
                .mapNotNull { inbounds.optJSONObject(it) }
                .firstOrNull { it.optString("type") == "tun" }
            when {
                tun == null -> ""
                tun.has("route_exclude_address") -> "blacklist"
                tun.has("route_address") -> "whitelist"
                else -> ""
            }
        }.getOrDefault("")
        // Also carries the accumulated skipped nodes, which the running status reports.
        return RunningState(
            configText, clashApiPort, appProxyPort, secret, pendingRuleSets, apps, routeMode, directTag,
            skipped, googleCnPorts
        )
    }

    /**
     * Stores the SSID list and evaluates the current SSID at once rather than waiting for a
     * callback. An empty list drops the monitor and resumes if paused. Otherwise the monitor is
     * reused or created, and a new one registers a Wi-Fi network callback.
     */
    private fun applyWifiPause(ssids: Set<String>) {
        wifiSsids = ssids
        if (ssids.isEmpty()) {
            wifiMonitor?.stop()
            wifiMonitor = null
            if (pausedTun != null) {
                resumeTunnel()
            }
            return
        }
        val existing = wifiMonitor
        val monitor = existing ?: WifiMonitor(this) { ssid ->
            scope.launch { mutex.withLock { onWifiChanged(ssid) } }
        }.also { created ->
            wifiMonitor = created
            // A failed registration is logged and leaves registered false; the monitor is still
            // kept.
            if (!created.registered) {
                try {
                    created.connectivityManager.registerNetworkCallback(
                        NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build(),
                        created.networkCallback
                    )
                    created.registered = true
                } catch (e: Exception) {
                    Log.i("OpenBoxTunnel", "wifi monitor register failed: ${e.message}")
                }
            }
        }
        // An existing monitor is refreshed before its currentSsid is read; a new one is read as
        // created.
        if (existing != null) {
            monitor.refresh()
        }
        onWifiChanged(monitor.currentSsid)
    }

    /**
     * An unparsable request leaves the previous texts in place. A missing title becomes
     * "Open-Box", and missing text fields become empty strings.
     */
    private fun applyNotificationText(request: String) {
        val json = runCatching { JSONObject(request) }.getOrNull() ?: return
        notificationTitle = json.optString("title").ifEmpty { "Open-Box" }
        notificationText = json.optString("text")
        pausedNotificationText = json.optString("pausedText")
    }

    /**
     * Records always-on, lockdown and a timestamp to posture.json. A getter that throws counts as
     * false, and a failed write is ignored.
     */
    private fun writePosture() {
        runCatching {
            val posture = JSONObject()
                .put("alwaysOn", runCatching { isAlwaysOn }.getOrDefault(false))
                .put("lockdown", runCatching { isLockdownEnabled }.getOrDefault(false))
                .put("at", System.currentTimeMillis())
            File(TunnelStore.stateDir(this), "posture.json").writeText(posture.toString())
        }
    }

    /**
     * Leaves the Wi-Fi pause by building from scratch from activeConfig, so ports and secret are
     * new, and then starting the kernel.
     */
    internal fun resumeTunnel() {
        val config = activeConfig
        if (config == null) { stopTunnel(startId, null); return }
        writeState("reloading", null)
        try {
            val state = buildConfig(null, JSONObject(config))
            val host = commandServer ?: Libbox.newCommandServer(
                this, CommandServerHandlerImpl(this).also { platformHandler = it }
            ).also { commandServer = it }
            applyGoogleCnRewrite(state)
            host.startOrReloadService(state.config, OverrideOptions())
            runningState = state
            startBlacklistRoute(state)
            loadFailover(config, state)
            // The parked tun is closed only after the kernel started, so on failure the VPN stays
            // held by it.
            runCatching { pausedTun?.close() }
            pausedTun = null
            pausedSsid = null
            resumeJob?.cancel()
            resumeJob = null

            statusJson = JSONObject()
                .put("status", "running")
                .put("since", System.currentTimeMillis())
                .put("clashApi", "127.0.0.1:${state.clashApiPort}")
                .put("secret", state.secret)
                .put("appProxyPort", state.appProxyPort)
                .put("skipped", state.skipped)
                .put("profileId", JSONObject(config).optString("profileId"))
            publishState()
            postNotification(false)
            Log.i("OpenBoxTunnel", "resumed")
        } catch (e: Exception) {
            // On failure the kernel service is closed and the status returns to paused. One retry
            // loop then tries again after 2, 5, 10, 20, 30 and 60 seconds and quits early once the
            // pause has ended. After the sixth failed try, this loop schedules no more retries.
            Log.i("OpenBoxTunnel", "resume failed: ${e.message}")
            runCatching { commandServer?.closeService() }
            pauseTunnel()
            // A retry that fails runs inside the still-active resumeJob, so it does not start a
            // second loop.
            if (resumeJob?.isActive != true) {
                resumeJob = scope.launch {
                    for (delayMs in retryDelaysMs) {
                        delay(delayMs)
                        mutex.withLock {
                            if (pausedTun == null) return@launch
                            resumeTunnel()
                        }
                    }
                }
            }
        }
    }

    /**
     * Gives the failover engine the full.failover list ("[]" when absent), the control address,
     * the secret and the profileId. It is skipped without the module, and failures are only
     * logged.
     */
    private fun loadFailover(request: String, state: RunningState) {
        val requestJson = runCatching { JSONObject(request) }.getOrNull() ?: return
        val failover = requestJson.optJSONObject("full")?.optJSONArray("failover")?.toString() ?: "[]"
        runCatching {
            failoverModule?.let { module ->
                val profileId = requestJson.optString("profileId")
                module.engine.load("127.0.0.1:${state.clashApiPort}", state.secret, failover, profileId)
            }
        }.exceptionOrNull()?.let { Log.i("OpenBoxTunnel", "failover load failed: ${it.message}") }
    }

    /**
     * Publishes a paused status with the pause time, SSID and profileId, and keeps the posture
     * writer running.
     */
    private fun pauseTunnel() {
        statusJson = JSONObject()
            .put("status", "paused")
            .put("since", pausedAt)
            .put("ssid", pausedSsid)
            .put("profileId", activeConfig?.let {
                runCatching { JSONObject(it).optString("profileId") }.getOrNull()
            })
        publishState()
        launchStartJob()
    }

    /**
     * Adds status, updatedAt and, when Libbox.version() succeeds, the kernel version to the given
     * object, which mutates it.
     */
    private fun writeState(status: String, fields: JSONObject?) {
        val payload = fields ?: JSONObject()
        payload.put("status", status)
        payload.put("updatedAt", System.currentTimeMillis())
        runCatching { payload.put("kernel", Libbox.version()) }
        val file = File(TunnelStore.stateDir(this), "state.json")
        file.parentFile?.mkdirs()
        replaceText(file, payload.toString())
    }

    /**
     * Writes text to a temporary file and renames it over file, so that a reader never sees it
     * half-written: state.json, and config.json, which onStartCommand reads on the main thread
     * while commands write it on the IO scope.
     */
    private fun replaceText(file: File, text: String) {
        val temporary = File(file.parentFile, file.name + ".tmp")
        temporary.writeText(text, Charsets.UTF_8)
        temporary.renameTo(file)
    }

    /**
     * Keeps at most one loop active. It writes posture.json every 60 seconds (the last retry
     * delay) until stopTunnel cancels it.
     */
    private fun launchStartJob() {
        if (startJob?.isActive == true) return
        startJob = scope.launch {
            while (isActive) {
                writePosture()
                delay(retryDelaysMs.last())
            }
        }
    }

    /**
     * Full start or reload. It persists the request, creates the command server on first use,
     * starts or reloads the kernel, and publishes the running status. On any exception it stops
     * the service, keeps the message in the start error file and in state.json, and returns false.
     */
    internal fun startTunnel(request: String, requestStartId: Int?): Boolean {
        // A new start has no error yet; a failure below reports its own.
        app.pairing.ServiceEventStream.error.value = null
        writeState(if (commandServer != null) "reloading" else "starting", null)
        try {
            // Always builds without a previous state, so even a reload on a reused kernel host
            // gets new ports and a new secret.
            val state = buildConfig(null, JSONObject(request))
            replaceText(configFile, request)
            activeConfig = request
            val host = commandServer ?: Libbox.newCommandServer(
                this, CommandServerHandlerImpl(this).also { platformHandler = it }
            ).also { commandServer = it }
            applyGoogleCnRewrite(state)
            host.startOrReloadService(state.config, OverrideOptions())
            runningState = state
            startBlacklistRoute(state)
            loadFailover(request, state)
            statusJson = JSONObject()
                .put("status", "running")
                .put("since", System.currentTimeMillis())
                .put("clashApi", "127.0.0.1:${state.clashApiPort}")
                .put("secret", state.secret)
                .put("appProxyPort", state.appProxyPort)
                .put("profileId", JSONObject(request).optString("profileId"))
                .put("skipped", state.skipped)
            publishState()
            writePosture()
            launchStartJob()
            postNotification(false)
            return true
        } catch (e: Exception) {
            Log.i("OpenBoxTunnel", "start failed: ${e.message}")
            TunnelStore.writeStartError(this, e.message ?: e.toString())
            // Falls back to the latest startId when the caller gave none.
            stopTunnel(requestStartId ?: startId, e.message ?: e.toString())
            return false
        }
    }

    /**
     * Cancels any earlier loop. In blacklist mode it republishes the status every 60 seconds.
     */
    private fun startBlacklistRoute(state: RunningState) {
        blacklistJob?.cancel()
        blacklistJob = null
        if (state.routeMode != "blacklist") return
        blacklistJob = scope.launch {
            while (isActive) {
                delay(retryDelaysMs.last())
                // The identity check ends the loop by itself once runningState refers to any other
                // object or to null.
                if (runningState !== state) break
                publishState()
            }
        }
    }

    /**
     * Stops the failover engine; errors are ignored.
     */
    private fun cancelControllerLoad() {
        runCatching { failoverModule?.let { it.engine.stop() } }
    }

    /**
     * Full teardown. It clears the status, cancels every loop and failover, drops Wi-Fi pausing,
     * closes the kernel and the rewrite, releases the handler and both descriptors, then records
     * "stopped", or "error" with the message.
     */
    internal fun stopTunnel(stopStartId: Int, error: String?) {
        statusJson = null
        runningState = null
        blacklistJob?.cancel()
        blacklistJob = null
        cancelControllerLoad()
        startJob?.cancel()
        startJob = null
        resumeJob?.cancel()
        resumeJob = null
        runCatching { pausedTun?.close() }
        pausedTun = null
        applyWifiPause(emptySet())
        runCatching { commandServer?.closeService() }
        runCatching { commandServer?.close() }
        runCatching { Obclient.stopGoogleCnRewrite() }
        commandServer = null
        platformHandler?.release()
        platformHandler = null
        runCatching { tunDescriptor?.close() }
        tunDescriptor = null
        writeState(if (error == null) "stopped" else "error", error?.let { JSONObject().put("error", it) })
        stopForeground(STOP_FOREGROUND_REMOVE)
        // stopSelf with a startId stops the service only if no newer start arrived after that id.
        stopSelf(stopStartId)
    }

    /**
     * Channel shared by the foreground notification and later updates.
     */
    private val notificationChannelId = "tunnel"

    /**
     * Reuses id 1, so it replaces the foreground notification instead of adding another.
     */
    private fun postNotification(paused: Boolean) {
        val manager = getSystemService(NotificationManager::class.java)
        manager.notify(1, buildNotification(paused))
    }

    /**
     * Creating a channel that already exists does not duplicate it, so this is repeated on every
     * start.
     */
    private fun startForegroundNotification() {
        getSystemService(NotificationManager::class.java)
            .createNotificationChannel(
                NotificationChannel(notificationChannelId, "Open-Box", NotificationManager.IMPORTANCE_LOW)
            )
        val notification = buildNotification(pausedTun != null)
        // Android 14 and later get the system-exempted foreground type; earlier versions pass 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED)
            return
        }
        startForeground(1, notification, 0)
    }

    private fun buildNotification(paused: Boolean): Notification {
        // Title and body are cut to 5120 characters. A paused notification uses pausedText,
        // falling back to the normal text, and an empty body shows no text line.
        val title = notificationTitle.take(5 * 1024)
        val body = (if (paused) pausedNotificationText.ifEmpty { notificationText } else notificationText).take(5 * 1024)
        // Tapping opens the app's launch activity when the package has one; otherwise the
        // notification has no content intent.
        val intent = packageManager.getLaunchIntentForPackage(packageName)?.let {
            PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_IMMUTABLE)
        }
        return Notification.Builder(this, notificationChannelId)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(2131034118)
            .setContentTitle(title)
            .setContentText(body.ifEmpty { null })
            .setContentIntent(intent)
            .setOngoing(true)
            .setAutoCancel(false)
            .setShowWhen(true)
            .setLocalOnly(false)
            .setVisibility(Notification.VISIBILITY_PRIVATE)
            .setSound(null)
            .setDefaults(0)
            .setLights(0, 0, 0)
            .setVibrate(null)
            .setAllowSystemGeneratedContextualActions(true)
            .setBubbleMetadata(null)
            .build()
    }

    /**
     * Ignored once the monitor is gone. A listed SSID while running pauses the tunnel. A listed
     * SSID while paused cancels resume retries and tracks the SSID. A missing or unlisted SSID
     * while paused resumes the tunnel.
     */
    internal fun onWifiChanged(ssid: String?) {
        if (wifiMonitor == null) return
        val listed = ssid != null && wifiSsids.contains(ssid)
        if (listed && pausedTun == null && statusJson?.optString("status") == "running") {
            // With lockdown enabled no pause happens, and the kernel keeps running.
            val lockdown = runCatching { isLockdownEnabled }.getOrDefault(false)
            if (lockdown) return
            // 在名单内的 Wi-Fi 上：换上一个不转发任何流量的占位 tun，停掉内核。
            val result = runCatching {
                Builder().setSession("Open-Box")
                    .addAddress("100.127.255.254", 32)
                    .setMtu(1280)
                    .setMetered(false)
                    .addDisallowedApplication(packageName)
                    .establish()
            }
            result.exceptionOrNull()?.let { Log.i("OpenBoxTunnel", "parked tun refused: ${it.message}") }
            // An exception or a null descriptor, which establish returns when the app is not
            // prepared for VPN, leaves the kernel running.
            val descriptor = result.getOrNull() ?: return
            // The parked tun is in place before the kernel service is closed, so the VPN is never
            // left without an interface between the two steps.
            pausedTun = descriptor
            pausedAt = System.currentTimeMillis()
            pausedSsid = ssid
            runCatching { commandServer?.closeService() }
            runCatching { Obclient.stopGoogleCnRewrite() }
            runningState = null
            blacklistJob?.cancel()
            blacklistJob = null
            cancelControllerLoad()
            runCatching { tunDescriptor?.close() }
            tunDescriptor = null
            pauseTunnel()
            postNotification(true)
            Log.i("OpenBoxTunnel", "paused on a listed Wi-Fi")
            return
        }
        // Moving between listed networks keeps the pause. The status is republished only when the
        // SSID actually changes.
        if (listed && pausedTun != null) {
            resumeJob?.cancel()
            resumeJob = null
            if (ssid != pausedSsid) {
                pausedSsid = ssid
                pauseTunnel()
            }
            return
        }
        // An unlisted or null SSID ends the pause.
        if (!listed && pausedTun != null) {
            resumeTunnel()
        }
    }

    /**
     * Kernel callbacks for SSH agent and native crash are refused with an exception.
     */
    override fun connectSSHAgent(): Int = throw Exception("不支持")

    /**
     * Reports a default system proxy status; setSystemProxyEnabled ignores its argument.
     */
    override fun getSystemProxyStatus(): SystemProxyStatus = SystemProxyStatus()

    override fun setSystemProxyEnabled(isEnabled: Boolean) = Unit

    override fun triggerNativeCrash() {
        throw Exception("不支持")
    }

    /**
     * Kernel debug messages go to logcat under the same tag as this service's own logs.
     */
    override fun writeDebugMessage(message: String) {
        Log.i("OpenBoxTunnel", message)
    }
}
