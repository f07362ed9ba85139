/*
 * The saved latency history (latency-history.json): the latest samples of each node, keyed by
 * profileTagKey, as LatencyHistorySaver copies them from LatencyStore's entries. Its serializer
 * writes the map as the one element "entries", each sample through SampleSerializer.
 */
package app.profile

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

class LatencyHistory(@JvmField val entries: Map<String, List<LatencySample>>) {
    companion object {
        fun serializer(): KSerializer<LatencyHistory> = HistorySerializer
    }

    private object HistorySerializer : KSerializer<LatencyHistory> {
        /**
         * Maps each node key to its list of samples, each sample written by SampleSerializer; the
         * cast gives that serializer the element type ListSerializer needs.
         */
        @Suppress("UNCHECKED_CAST")
        private val entriesSerializer = MapSerializer(String.serializer(), ListSerializer(SampleSerializer.INSTANCE as KSerializer<LatencySample>))

        /**
         * One element, index 0, named entries; serialize and deserialize both rely on that index.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.profile.LatencyHistory") {
            element("entries", entriesSerializer.descriptor)
        }

        /**
         * Always writes the entries element, even when the map is empty, so a saved file reads
         * back with the same key.
         */
        override fun serialize(encoder: Encoder, value: LatencyHistory) {
            encoder.encodeStructure(descriptor) { encodeSerializableElement(descriptor, 0, entriesSerializer, value.entries) }
        }

        /**
         * Reads indices until DECODE_DONE: a file without entries gives an empty map, a repeated
         * entries keeps the last value, and any other index fails with an error.
         */
        override fun deserialize(decoder: Decoder): LatencyHistory = decoder.decodeStructure(descriptor) {
            var entries: Map<String, List<LatencySample>> = emptyMap()
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> entries = decodeSerializableElement(descriptor, 0, entriesSerializer)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> error("Unexpected index $index")
                }
            }
            LatencyHistory(entries)
        }
    }
}
