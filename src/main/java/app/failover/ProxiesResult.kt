/*
 * The kernel's GET /proxies answer: the proxies object and, when the kernel sends one, its
 * group_sequence array.
 */
package app.failover

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

data class ProxiesResult(val proxies: JsonObject, val groupSequence: JsonArray?)
