/*
 * Follows the Wi-Fi network's SSID for the VPN service's Wi-Fi pause: the service registers the
 * callback, which refreshes the SSID and reports it on every change.
 */
package core

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import com.norletor.app.tunnel.OpenBoxVpnService

class WifiMonitor(
    private val service: OpenBoxVpnService,
    private val onChange: (String?) -> Unit,
) {
    val connectivityManager = service.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    var registered = false

    /** The SSID of the current Wi-Fi network, without quotes; null off Wi-Fi or when hidden. */
    @Volatile
    var currentSsid: String? = readSsid()
        private set

    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            report()
        }

        override fun onLost(network: Network) {
            report()
        }
    }

    private fun report() {
        val before = currentSsid
        refresh()
        if (currentSsid != before) onChange(currentSsid)
    }

    @Suppress("DEPRECATION")
    private fun readSsid(): String? {
        val wifi = service.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return null
        val ssid = wifi.connectionInfo?.ssid?.removeSurrounding("\"") ?: return null
        return ssid.takeIf { it.isNotEmpty() && it != WifiManager.UNKNOWN_SSID.removeSurrounding("\"") && it != "<unknown ssid>" }
    }

    fun refresh() {
        currentSsid = readSsid()
    }

    fun stop() {
        if (registered) {
            runCatching { connectivityManager.unregisterNetworkCallback(networkCallback) }
            registered = false
        }
    }
}
