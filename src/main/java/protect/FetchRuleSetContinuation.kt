/*
 * Keeps a probe's sockets out of the tunnel: each one the kernel opens is protected through the
 * running VPN service.
 */
package protect

import android.net.VpnService
import com.norletor.app.kernel.obclient.SocketProtector

class FetchRuleSetContinuation(private val service: VpnService) : SocketProtector {
    override fun protect(fd: Int): Boolean = service.protect(fd)
}
