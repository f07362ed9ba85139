/*
 * What the router template gives for a route test target: the outbound the connection leaves
 * through, the matched route rule, how traffic enters the tunnel and the DNS rule that answers.
 * Decoded from the template's JSON; a missing part reads as its default (the route's outbound as
 * the outbound tag, a route with index 0, no entry, no DNS).
 */
package app.route

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject

class ExitConfig(
    @JvmField val outbound: Outbound,
    @JvmField val route: PredictRoute,
    @JvmField val entry: PredictEntry?,
    @JvmField val dns: PredictDns?,
) {
    /** The outbound by tag and type; the template may also give the tag alone as a string. */
    class Outbound(@JvmField val tag: String, @JvmField val type: String)

    companion object {
        fun serializer(): KSerializer<ExitConfig> = ExitConfigSerializer
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> serializerOf(serializer: KSerializer<*>): KSerializer<T> = serializer as KSerializer<T>

private object ExitConfigSerializer : KSerializer<ExitConfig> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.route.ExitConfig")

    private val routeSerializer = serializerOf<PredictRoute>(PredictRoute.Companion.serializer())
    private val entrySerializer = serializerOf<PredictEntry>(PredictEntry.Companion.serializer())
    private val dnsSerializer = serializerOf<PredictDns>(PredictDns.Companion.serializer())

    override fun deserialize(decoder: Decoder): ExitConfig {
        val input = decoder as JsonDecoder
        val root = input.decodeJsonElement().jsonObject
        fun <T> part(name: String, serializer: KSerializer<T>): T? =
            (root[name] as? JsonObject)?.let { input.json.decodeFromJsonElement(serializer, it) }
        // A bare route answer (the route lookup's own object) is the route itself.
        val route = part("route", routeSerializer)
            ?: if ("action" in root || "index" in root) input.json.decodeFromJsonElement(routeSerializer, root) else PredictRoute()
        val outbound = when (val value = root["outbound"]) {
            is JsonObject -> ExitConfig.Outbound(
                (value["tag"] as? JsonPrimitive)?.contentOrNull ?: "",
                (value["type"] as? JsonPrimitive)?.contentOrNull ?: ""
            )
            is JsonPrimitive -> ExitConfig.Outbound(value.contentOrNull ?: "", "")
            else -> ExitConfig.Outbound(route.outbound, "")
        }
        return ExitConfig(
            outbound,
            route,
            part("entry", entrySerializer),
            part("dns", dnsSerializer)
        )
    }

    override fun serialize(encoder: Encoder, value: ExitConfig) {
        val output = encoder as JsonEncoder
        val json = output.json
        output.encodeJsonElement(buildJsonObject {
            put("outbound", buildJsonObject {
                put("tag", JsonPrimitive(value.outbound.tag))
                put("type", JsonPrimitive(value.outbound.type))
            })
            put("route", json.encodeToJsonElement(routeSerializer, value.route))
            value.entry?.let { put("entry", json.encodeToJsonElement(entrySerializer, it)) }
            value.dns?.let { put("dns", json.encodeToJsonElement(dnsSerializer, it)) }
        })
    }
}
