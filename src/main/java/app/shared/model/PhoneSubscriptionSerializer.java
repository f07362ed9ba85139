/*
 * Converts PhoneSubscription to and from serialized form element by element, using a fixed
 * eight-element descriptor. serialize writes only the fields that differ from their defaults,
 * unless the format asks for defaults. deserialize accepts elements in any order and records each
 * index it sees in a bitmask. It then hands the values and the mask to PhoneSubscription's
 * mask-taking constructor. Indices in the descriptor, serialize, deserialize and childSerializers
 * must stay aligned.
 */
package app.shared.model;

import java.util.List;

import app.compose.unit.UiHelpers;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class PhoneSubscriptionSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, created in the static block together with the descriptor and
     * returned by PhoneSubscriptionCompanion.
     */
    public static final PhoneSubscriptionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PhoneSubscriptionSerializer phoneSubscriptionSerializer = new PhoneSubscriptionSerializer();
        INSTANCE = phoneSubscriptionSerializer;
        // Every element is added with optional set to true, so none is required on input. The
        // order of addElement calls fixes indices 0-7 for every other method here.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norletor.app.shared.model.PhoneSubscription", phoneSubscriptionSerializer, 8);
        pluginGeneratedSerialDescriptor.addElement("parts", true);
        pluginGeneratedSerialDescriptor.addElement("sourceKey", true);
        pluginGeneratedSerialDescriptor.addElement("nodes", true);
        pluginGeneratedSerialDescriptor.addElement("fields", true);
        pluginGeneratedSerialDescriptor.addElement("updatedAt", true);
        pluginGeneratedSerialDescriptor.addElement("lastAt", true);
        pluginGeneratedSerialDescriptor.addElement("lastDay", true);
        pluginGeneratedSerialDescriptor.addElement("error", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PhoneSubscription value = (PhoneSubscription) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        String error = value.error;
        String lastDay = value.lastDay;
        long lastAt = value.lastAt;
        long updatedAt = value.updatedAt;
        JsonObject fields = value.fields;
        JsonArray nodes = value.nodes;
        String sourceKey = value.sourceKey;
        List parts = value.parts;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Slot 0 holds the lazily built serializer for parts. Every other element uses a fixed
        // singleton serializer.
        Lazy[] lazySerializers = PhoneSubscription.childSerializers;
        // Asked once up front for index 0; the other indices ask inline.
        boolean encodeDefault = output.shouldEncodeElementDefault(serialDescriptor, 0);
        List emptyList = EmptyList.INSTANCE;
        // Each element is written only when it differs from its default, unless defaults are encoded
        if (encodeDefault || !Intrinsics.areEqual(parts, emptyList)) {
            output.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), parts);
        }
        // The defaults compared are an empty list for parts, empty strings for sourceKey and
        // lastDay, an empty JsonArray and JsonObject, 0 for both timestamps and null for error. So
        // a subscription with only updatedAt = 5 writes one element when defaults are not encoded.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(sourceKey, "")) {
            output.encodeStringElement(serialDescriptor, 1, sourceKey);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(nodes, new JsonArray(emptyList))) {
            output.encodeSerializableElement(serialDescriptor, 2, JsonArraySerializer.INSTANCE, nodes);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(fields, new JsonObject(MapsKt.emptyMap()))) {
            output.encodeSerializableElement(serialDescriptor, 3, JsonObjectSerializer.INSTANCE, fields);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || updatedAt != 0L) {
            output.encodeLongElement(serialDescriptor, 4, updatedAt);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || lastAt != 0L) {
            output.encodeLongElement(serialDescriptor, 5, lastAt);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(lastDay, "")) {
            output.encodeStringElement(serialDescriptor, 6, lastDay);
        }
        // error goes through the nullable path, so an encoded default writes an explicit null.
        if (output.shouldEncodeElementDefault(serialDescriptor, 7) || error != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, error);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer kSerializer = (KSerializer) PhoneSubscription.childSerializers[0].getValue();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                kSerializer, stringSerializer, JsonArraySerializer.INSTANCE, JsonObjectSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, stringSerializer, UiHelpers.nullableSerializer(stringSerializer)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int updated;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = PhoneSubscription.childSerializers;
        List parts = null;
        String sourceKey = null;
        JsonArray nodes = null;
        JsonObject fields = null;
        long updatedAt = 0;
        long lastAt = 0;
        String lastDay = null;
        String error = null;
        boolean reading = true;
        int seen = 0;
        while (true) {
            if (!reading) {
                input.endStructure(serialDescriptor);
                // endStructure runs before the object is built, so the decoder closes the
                // structure first.
                return new PhoneSubscription(seen, parts, sourceKey, nodes, fields, updatedAt, lastAt, lastDay, error);
            }
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // The previous value is passed back in, so a repeated key is decoded against
                    // what was already read, and its bit is set again.
                    parts = (List) input.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), parts);
                    updated = seen | 1;
                    seen = updated;
                    continue;
                case 1:
                    sourceKey = input.decodeStringElement(serialDescriptor, 1);
                    updated = seen | 2;
                    seen = updated;
                    continue;
                case 2:
                    nodes = (JsonArray) input.decodeSerializableElement(serialDescriptor, 2, JsonArraySerializer.INSTANCE, nodes);
                    updated = seen | 4;
                    seen = updated;
                    continue;
                case 3:
                    fields = (JsonObject) input.decodeSerializableElement(serialDescriptor, 3, JsonObjectSerializer.INSTANCE, fields);
                    updated = seen | 8;
                    seen = updated;
                    continue;
                case 4:
                    updatedAt = input.decodeLongElement(serialDescriptor, 4);
                    updated = seen | 16;
                    seen = updated;
                    continue;
                case 5:
                    lastAt = input.decodeLongElement(serialDescriptor, 5);
                    updated = seen | 32;
                    seen = updated;
                    continue;
                case 6:
                    lastDay = input.decodeStringElement(serialDescriptor, 6);
                    updated = seen | 64;
                    seen = updated;
                    continue;
                case 7:
                    error = (String) input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, error);
                    updated = seen | 128;
                    seen = updated;
                    continue;
                default:
                    // Any index outside 0-7 from the decoder is rejected.
                    throw new UnknownFieldException(index);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The same descriptor instance serves both directions.
        return descriptor;
    }
}
