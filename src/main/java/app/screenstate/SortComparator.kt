/*
 * Orders the DNS servers a probe is given: IPv4 addresses before IPv6 ones, otherwise as found.
 */
package app.screenstate

import java.net.Inet4Address

class SortComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = rank(a) - rank(b)

    private fun rank(value: Any?): Int = if (value is Inet4Address) 0 else 1
}
