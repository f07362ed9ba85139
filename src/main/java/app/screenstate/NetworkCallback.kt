/*
 * The default-interface monitor of VpnPlatformInterface: keeps the best non-VPN network as the
 * platform's default network and tells the kernel its interface.
 */
package app.screenstate

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import com.norletor.app.kernel.libbox.InterfaceUpdateListener

/**
 * Shares platform.defaultNetwork with VpnPlatformInterface: each link change sets it, and onLost
 * clears it only for the network it holds.
 */
class NetworkCallback(
    private val platform: VpnPlatformInterface,
    private val listener: InterfaceUpdateListener,
) : ConnectivityManager.NetworkCallback() {
    override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
        // The default is recorded before the interface-name check, so a network with no interface
        // name still becomes the default while the listener hears nothing.
        platform.defaultNetwork = network
        val name = linkProperties.interfaceName ?: return
        // An unknown interface, or a lookup that throws, gives index -1.
        val index = runCatching { java.net.NetworkInterface.getByName(name)?.index }.getOrNull() ?: -1
        val caps = platform.connectivityManager.getNetworkCapabilities(network)
        // Metered only when capabilities are known and lack NOT_METERED; unknown capabilities
        // count as unmetered.
        val metered = caps != null && !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        listener.updateDefaultInterface(name, index, metered, false)
    }

    override fun onLost(network: Network) {
        // Losing any other network changes nothing; losing the held one reports an empty name with
        // index -1.
        if (platform.defaultNetwork == network) {
            platform.defaultNetwork = null
            listener.updateDefaultInterface("", -1, false, false)
        }
    }
}
