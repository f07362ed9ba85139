/*
 * Waits up to a time limit for a location fix, which makes the current Wi-Fi network's name
 * readable: the fix is ok once the Wi-Fi service answers, and issue is the SSID (null when hidden
 * or off Wi-Fi).
 */
package app.location

import android.content.Context
import android.net.wifi.WifiManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

object LocationFixes {
    class Fix(val ok: Boolean, val issue: String?)

    @Suppress("DEPRECATION")
    private fun readSsid(wifi: WifiManager): String? {
        val ssid = wifi.connectionInfo?.ssid?.removeSurrounding("\"") ?: return null
        return ssid.takeIf { it.isNotEmpty() && it != "<unknown ssid>" }
    }

    suspend fun requestFix(context: Context, timeoutMs: Long): Fix {
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
            ?: return Fix(false, null)
        val ssid = withTimeoutOrNull(timeoutMs) {
            var found = readSsid(wifi)
            while (found == null && wifi.isWifiEnabled) {
                delay(250)
                found = readSsid(wifi)
            }
            found
        }
        return Fix(true, ssid)
    }
}
