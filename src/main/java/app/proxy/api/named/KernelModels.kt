/*
 * The kernel API's model classes as Kotlin callers write them, with named arguments, and
 * KernelProxy.copy; each hands on to the Java constructor.
 */
package app.proxy.api.named

import app.proxy.api.KernelBalanceMember
import app.proxy.api.KernelConnection
import app.proxy.api.KernelProxy
import app.proxy.api.KernelTraffic

/**
 * The constructor is given a new ArrayList holding the elements of chains, not the caller's list
 * itself.
 */
fun KernelConnection(
    id: String, host: String, destination: String, network: String, rule: String, chains: List<String>,
    upload: Long, download: Long, sourcePort: String, destinationIP: String, startedAtMillis: Long
): KernelConnection = KernelConnection(id, host, destination, network, rule, ArrayList(chains), upload, download, sourcePort, destinationIP, startedAtMillis)

/**
 * loadBalance is passed on as given, with no copy made here.
 */
fun KernelProxy(now: String?, delay: Int?, type: String?, udp: Boolean?, loadBalance: List<KernelBalanceMember>): KernelProxy =
    KernelProxy(now, delay, type, udp, loadBalance)

/**
 * Each argument left out keeps the receiver's value, and loadBalance cannot be changed here: the
 * result gets the receiver's list. For example, p.copy(delay = 120) keeps p's now, type, udp and
 * loadBalance.
 */
fun KernelProxy.copy(now: String? = this.now, delay: Int? = this.delay, type: String? = this.type, udp: Boolean? = this.udp): KernelProxy =
    KernelProxy(now, delay, type, udp, loadBalance)

/**
 * Arguments go to the Java constructor in the same order; only healthy may be null.
 */
fun KernelBalanceMember(name: String, active: Int, healthy: Boolean?, state: String, successes: Int, failures: Int): KernelBalanceMember =
    KernelBalanceMember(name, active, healthy, state, successes, failures)

fun KernelTraffic(connections: Int, uploadTotal: Long, downloadTotal: Long): KernelTraffic =
    KernelTraffic(connections, uploadTotal, downloadTotal)
