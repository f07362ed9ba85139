/*
 * Lets the tunnel core drive the Android VPN: it builds the TUN device from core-supplied options
 * plus an optional per-app filter read from the service's active config, and keeps the core's own
 * sockets out of the tunnel. It also reports the best non-VPN network and the system's interfaces,
 * and maps connections to their owning apps. A dedicated handler thread receives network
 * callbacks. Call `release` once at teardown: it unregisters the monitor callback, stops that
 * thread and shuts the executor down.
 */
package app.screenstate

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.VpnService
import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import com.norletor.app.kernel.libbox.BridgeOptions
import com.norletor.app.kernel.libbox.BridgeSession
import com.norletor.app.kernel.libbox.ConnectionOwner
import com.norletor.app.kernel.libbox.InterfaceUpdateListener
import com.norletor.app.kernel.libbox.LocalDNSTransport
import com.norletor.app.kernel.libbox.NeighborUpdateListener
import com.norletor.app.kernel.libbox.NetworkInterface
import com.norletor.app.kernel.libbox.NetworkInterfaceIterator
import com.norletor.app.kernel.libbox.Notification
import com.norletor.app.kernel.libbox.PlatformInterface
import com.norletor.app.kernel.libbox.PlatformUser
import com.norletor.app.kernel.libbox.ShellSession
import com.norletor.app.kernel.libbox.StringIterator
import com.norletor.app.kernel.libbox.TunOptions
import com.norletor.app.kernel.libbox.WIFIState
import com.norletor.app.tunnel.OpenBoxVpnService
import flow.handler.AutofillHost
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import org.json.JSONObject

/**
 * VPN 服务使用的 PlatformInterface 实现
 */
class VpnPlatformInterface(
    val service: OpenBoxVpnService,
) : PlatformInterface {

    /**
     * Shared by network monitoring, interface listing and connection-owner lookup.
     */
    val connectivityManager =
        service.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Network callbacks run on this looper instead of the main thread; it is started at
     * construction and stopped only by `release`.
     */
    val handlerThread = HandlerThread("openbox-network").apply { start() }
    val handler = Handler(handlerThread.looper)
    val executor = Executors.newCachedThreadPool()

    /**
     * The one registered monitor callback, kept so that both `closeDefaultInterfaceMonitor` and
     * `release` can unregister it; null when nothing is registered.
     */
    var networkCallback: NetworkCallback? = null
    /**
     * Volatile so that a value written on one thread is seen by readers on other threads without
     * locking.
     */
    @Volatile @JvmField
    var defaultNetwork: Network? = null

    // ==================== 清理 ====================

    fun release() {
        // `unregisterNetworkCallback` throws if the callback is no longer registered, so failures
        // are swallowed and teardown can go on.
        networkCallback?.let {
            runCatching { connectivityManager.unregisterNetworkCallback(it) }
        }
        networkCallback = null
        // `quitSafely` lets already-queued callbacks finish before the looper stops; after this
        // the handler delivers nothing, so monitoring cannot be restarted on this instance.
        handlerThread.quitSafely()
        executor.shutdown()
    }

    // ==================== TUN 设备 ====================

    override fun openTun(options: TunOptions): Int {
        // A non-null intent means the user has not granted VPN consent; this call cannot show that
        // prompt, so it fails.
        val prepareIntent = VpnService.prepare(service)
        if (prepareIntent != null) {
            throw Exception("没有 VPN 授权")
        }

        val builder = service.Builder()
            .setSession("Open-Box")
            .setMtu(options.mtu)

        options.getInet4Address()?.let { iter ->
            while (iter.hasNext()) {
                val prefix = iter.next()
                builder.addAddress(prefix.address(), prefix.prefix())
            }
        }

        options.getInet6Address()?.let { iter ->
            while (iter.hasNext()) {
                val prefix = iter.next()
                builder.addAddress(prefix.address(), prefix.prefix())
            }
        }

        // DNS servers and routes are applied only when the core asks for automatic routing;
        // otherwise the device gets addresses but no routes.
        if (options.autoRoute) {
            options.dnsServerAddress?.let { dns ->
                while (dns.hasNext()) builder.addDnsServer(dns.next())
            }

            var routeCount = 0
            options.inet4RouteRange?.let { iter ->
                while (iter.hasNext()) {
                    val prefix = iter.next()
                    builder.addRoute(prefix.address(), prefix.prefix())
                    routeCount++
                }
            }
            // With an IPv4 address but no explicit IPv4 ranges, a default route sends all IPv4
            // traffic into the tunnel; with two ranges given, only those two are added.
            if (routeCount == 0 && options.inet4Address.hasNext()) {
                builder.addRoute("0.0.0.0", 0)
            }

            var routeCount6 = 0
            options.inet6RouteRange?.let { iter ->
                while (iter.hasNext()) {
                    val prefix = iter.next()
                    builder.addRoute(prefix.address(), prefix.prefix())
                    routeCount6++
                }
            }
            if (routeCount6 == 0 && options.inet6Address.hasNext()) {
                builder.addRoute("::", 0)
            }
        }

        // Expects a config like {"apps":{"mode":"include","packages":[...]}}. A missing `apps` or
        // `packages` key, or unparsable JSON, yields null, and the lists from the core's options
        // are used instead. Empty package strings are dropped.
        val selfPkg = service.packageName
        val pkgFilter = service.activeConfig?.let { cfg ->
            runCatching {
                val apps = JSONObject(cfg).optJSONObject("apps") ?: return@let null
                val arr = apps.optJSONArray("packages") ?: return@let null
                PackageFilter(
                    packages = (0 until arr.length()).map { arr.optString(it) }
                        .filter { it.isNotEmpty() },
                    include = apps.optString("mode") == "include",
                )
            }.getOrNull()
        }

        // Include mode from the config replaces the core's include list entirely.
        val includePkg: List<String> = if (pkgFilter?.include == true) {
            pkgFilter.packages
        } else {
            options.includePackage?.let { iter ->
                buildList {
                    while (iter.hasNext()) add(iter.next())
                }
            } ?: emptyList()
        }

        // Exclude mode is any mode other than "include". For example, mode "exclude" with packages
        // [a, b] gives excludePkg [a, b] and takes includePkg from the options.
        val excludePkg: List<String> = if (pkgFilter != null && !pkgFilter.include) {
            pkgFilter.packages
        } else {
            options.excludePackage?.let { iter ->
                buildList {
                    while (iter.hasNext()) add(iter.next())
                }
            } ?: emptyList()
        }

        // The Builder rejects mixing allowed and disallowed apps, so a non-empty include list wins
        // and the exclude list is then ignored.
        if (includePkg.isNotEmpty()) {
            var allowed = 0
            // `addAllowedApplication` throws for packages that are not installed; those are
            // skipped, and `allowed` counts only successful additions.
            includePkg.filter { it != selfPkg }.forEach { name ->
                runCatching { builder.addAllowedApplication(name); allowed++ }
            }
            // Our own package joins the allowed set only when at least one other app was allowed.
            // If every name failed, no allowed list is set and all apps are routed.
            if (allowed > 0) builder.addAllowedApplication(selfPkg)
        } else {
            // Our own package is never disallowed, even when the list names it.
            excludePkg.filter { it != selfPkg }.forEach { name ->
                runCatching { builder.addDisallowedApplication(name) }
            }
        }

        builder.setMetered(false)

        // `establish` returns null when consent was revoked or another VPN took over.
        val pfd = builder.establish()
            ?: throw Exception("VPN 没建起来(没授权,或被别的 VPN 占用)")

        // The previous descriptor is closed only after the new one exists, so a failed establish
        // leaves the old tunnel in place.
        runCatching { service.tunDescriptor?.close() }
        service.tunDescriptor = pfd

        // The service keeps the `ParcelFileDescriptor` and so owns the descriptor; only the raw
        // number goes to the core.
        return pfd.fd
    }

    // ==================== 自动探测接口控制 ====================

    override fun autoDetectInterfaceControl(fd: Int) {
        // Protecting the socket routes it outside the VPN, so the core's outbound traffic does not
        // loop back into its own tunnel.
        if (!service.protect(fd)) {
            throw Exception("protect($fd) 失败")
        }
    }

    override fun usePlatformAutoDetectInterfaceControl(): Boolean = true

    // ==================== 接口监控 ====================

    override fun startDefaultInterfaceMonitor(listener: InterfaceUpdateListener) {
        // Requiring NOT_VPN keeps the tunnel itself from being chosen as the underlying network.
        // Callbacks arrive on `handler`.
        val cb = NetworkCallback(this, listener)
        val req = android.net.NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
            .build()
        connectivityManager.registerBestMatchingNetworkCallback(req, cb, handler)
        networkCallback = cb
    }

    /**
     * The listener argument is not used; the single stored callback is unregistered whatever
     * listener is passed.
     */
    override fun closeDefaultInterfaceMonitor(listener: InterfaceUpdateListener) {
        networkCallback?.let {
            runCatching { connectivityManager.unregisterNetworkCallback(it) }
        }
        networkCallback = null
    }

    // ==================== 接口列表 ====================

    override fun getInterfaces(): NetworkInterfaceIterator {
        val result = mutableListOf<NetworkInterface>()

        // Networks are skipped when they lack link properties or capabilities, are VPNs, have no
        // interface name, or match no `java.net.NetworkInterface`.
        for (network in connectivityManager.allNetworks) {
            val lp = connectivityManager.getLinkProperties(network) ?: continue
            val caps = connectivityManager.getNetworkCapabilities(network) ?: continue

            // 跳过 VPN 接口
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) continue

            val name = lp.interfaceName ?: continue
            val javaInterface = runCatching {
                java.net.NetworkInterface.getByName(name)
            }.getOrNull() ?: continue

            val ni = NetworkInterface().apply {
                setIndex(javaInterface.index)
                // Falls back to 1500 when reading the MTU throws.
                setMTU(runCatching { javaInterface.mtu }.getOrDefault(1500))
                setName(name)

                val addrs = lp.linkAddresses.map { linkAddress ->
                    "${linkAddress.address.hostAddress}/${linkAddress.prefixLength}"
                }
                setAddresses(StringList(addrs))

                // Flag bits: up 1, loopback 4, point-to-point 8, multicast 16. An up,
                // multicast-capable Wi-Fi interface gets 1 or 16 = 17.
                var flags = 0
                if (javaInterface.isUp) flags = flags or 1
                if (javaInterface.isLoopback) flags = flags or 4
                if (javaInterface.isPointToPoint) flags = flags or 8
                if (javaInterface.supportsMulticast()) flags = flags or 16
                setFlags(flags)

                // The first matching transport wins, in order Wi-Fi, cellular, Ethernet; anything
                // else is 3.
                val type = when {
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 0
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 1
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> 2
                    else -> 3
                }
                setType(type)

                setDNSServer(
                    StringList(lp.dnsServers.mapNotNull { it.hostAddress })
                )

                // Only default routes that carry a gateway contribute, so an interface without a
                // default route reports an empty gateway list.
                setGateway(
                    StringList(
                        lp.routes
                            .filter { it.isDefaultRoute && it.gateway != null }
                            .mapNotNull { it.gateway?.hostAddress }
                    )
                )

                // A network counts as metered unless it has NOT_METERED.
                setMetered(!caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED))
            }

            result.add(ni)
        }

        return result.iterator().toNetworkInterfaceIterator()
    }

    // ==================== 连接拥有者 ====================

    override fun findConnectionOwner(
        protocol: Int,
        sourceAddress: String,
        sourcePort: Int,
        destinationAddress: String,
        destinationPort: Int,
    ): ConnectionOwner {
        val src = InetSocketAddress(sourceAddress, sourcePort)
        val dst = InetSocketAddress(destinationAddress, destinationPort)
        // Returns INVALID_UID when no socket matches the protocol and address pair.
        val uid = connectivityManager.getConnectionOwnerUid(protocol, src, dst)

        if (uid == Process.INVALID_UID) {
            throw Exception("找不到连接归属")
        }

        return ConnectionOwner().apply {
            setUserId(uid)
            // May return null, which becomes an empty list; a shared UID can map to several
            // packages.
            val pkgs = service.packageManager.getPackagesForUid(uid)
            setAndroidPackageNames(StringList(pkgs?.toList() ?: emptyList()))
        }
    }

    override fun includeAllNetworks(): Boolean = false

    /**
     * No DNS cache is kept here, so there is nothing to clear.
     */
    override fun clearDNSCache() = Unit

    // ==================== DNS 传输 ====================

    override fun localDNSTransport(): LocalDNSTransport = AutofillHost(this)

    // ==================== 通知 ====================

    override fun sendNotification(notification: Notification) = Unit

    /**
     * Notifications from the core are dropped; sending and cancelling do nothing.
     */
    override fun cancelNotification(identifier: String, id: Int) = Unit

    // ==================== 以下为不支持的功能 ====================

    override fun createBridge(options: BridgeOptions): BridgeSession = throw Exception("不支持")
    /**
     * The unsupported operations either throw, so the core receives an error, or return a neutral
     * value (false, "", null or Unit).
     */
    override fun checkPlatformShell() = throw Exception("不支持")
    override fun lookupUser(username: String): PlatformUser = throw Exception("不支持")
    override fun lookupSFTPServer(): String = throw Exception("不支持")
    override fun readSystemSSHHostKey(): String = throw Exception("不支持")
    override fun openShellSession(
        user: PlatformUser, command: String, environ: StringIterator,
        term: String, rows: Int, columns: Int,
    ): ShellSession = throw Exception("不支持")
    override fun usePlatformBridge(): Boolean = false
    override fun startNeighborMonitor(listener: NeighborUpdateListener) = throw Exception("不支持")
    override fun closeNeighborMonitor(listener: NeighborUpdateListener) = Unit
    override fun registerMyInterface(name: String) = Unit
    override fun tailscaleHostname(): String = ""
    override fun usePlatformShell(): Boolean = false
    override fun underNetworkExtension(): Boolean = false
    override fun readWIFIState(): WIFIState? = null
}
