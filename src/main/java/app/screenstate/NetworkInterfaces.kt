/*
 * The interfaces of VpnPlatformInterface.getInterfaces as the kernel's NetworkInterfaceIterator.
 */
package app.screenstate

import com.norletor.app.kernel.libbox.NetworkInterface
import com.norletor.app.kernel.libbox.NetworkInterfaceIterator

/**
 * Holds the receiver rather than a copy, so each kernel call advances the receiver itself.
 */
fun Iterator<NetworkInterface>.toNetworkInterfaceIterator(): NetworkInterfaceIterator {
    val items = this
    return object : NetworkInterfaceIterator {
        override fun hasNext(): Boolean = items.hasNext()

        override fun next(): NetworkInterface = items.next()
    }
}
