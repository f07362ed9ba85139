/*
 * The outbound chain of a routed connection, walked through the router profile's proxy groups.
 */
package graph

import app.proxy.ProxyGroups

/**
 * Starts at the first of [tags] and follows each group to its current pick (the kernel's choice,
 * else its first member), stopping at a tag that is not a group, an empty or repeated tag, or
 * eight entries. The other [tags] are the first tag's members: its pick must be one of them, else
 * the first of them is taken.
 */
fun expandChain(groups: ProxyGroups, members: List<*>): List<String> {
    val tags = members.map { it.toString() }
    val chain = ArrayList<String>()
    var current: String? = tags.firstOrNull()
    while (current != null && current.isNotEmpty() && current !in chain && chain.size < 8) {
        chain.add(current)
        if (!groups.isGroup(current)) break
        var next: String? = groups.currentPick(current)
        if (chain.size == 1 && tags.size > 1 && next !in tags) next = tags[1]
        current = next
    }
    return chain
}
