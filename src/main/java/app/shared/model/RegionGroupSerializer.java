/*
 * Converts RegionGroup values to and from kotlinx.serialization's structured form through one
 * shared descriptor that lists nine elements in a fixed order. serialize always writes id. Each of
 * the other eight fields is skipped when it equals the default that RegionGroup's constructor
 * fills in, unless the encoder asks for defaults. deserialize loops over the element indices the
 * decoder reports and sets one bit per element seen, then passes that mask and the raw values to
 * RegionGroup's mask-taking constructor, which fills defaults for clear bits. Element indices 0 to
 * 8 must agree across the descriptor, the encode calls, the decode switch, childSerializers and
 * the mask bits.
 */
package app.shared.model;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * It holds no state besides the static descriptor, so every caller shares INSTANCE, which
 * RegionGroupCompanion hands out.
 */
public final class RegionGroupSerializer implements GeneratedSerializer {
    public static final RegionGroupSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new RegionGroupSerializer();
        // INSTANCE is assigned first because the descriptor keeps a reference to this serializer;
        // the count 9 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.norletor.app.shared.model.RegionGroup", INSTANCE, 9);
        // The boolean marks an element as optional; id is the only required one, matching the
        // constructor that throws when bit 1 of the mask is clear.
        descriptor2.addElement("id", false);
        descriptor2.addElement("name", true);
        descriptor2.addElement("description", true);
        descriptor2.addElement("regions", true);
        descriptor2.addElement("regionMatch", true);
        descriptor2.addElement("rules", true);
        descriptor2.addElement("catchAll", true);
        descriptor2.addElement("dns", true);
        descriptor2.addElement("default", true);
        descriptor = descriptor2;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RegionGroup regionGroup = (RegionGroup) value;
        SerialDescriptor descriptor2 = RegionGroupSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // Serializers for the two list elements come from RegionGroup's lazy array, so each is
        // built once on first use; only slots 3 and 5 are non-null there.
        Lazy[] internalSerializers = RegionGroup.childSerializers;
        String id = regionGroup.id;
        boolean isDefault = regionGroup.isDefault;
        RegionDns dns = regionGroup.dns;
        String catchAll = regionGroup.catchAll;
        List rules = regionGroup.rules;
        String regionMatch = regionGroup.regionMatch;
        List regions = regionGroup.regions;
        String description = regionGroup.description;
        JsonElement name = regionGroup.name;
        // id has no default, so it is written on every call.
        output.encodeStringElement(descriptor2, 0, id);
        // n(...) tells whether values equal to their defaults are written as well
        if (output.shouldEncodeElementDefault(descriptor2, 1) ? true : !Intrinsics.areEqual(name, JsonElementKt.JsonPrimitive(""))) {
            output.encodeSerializableElement(descriptor2, 1, JsonElementSerializer.INSTANCE, name);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 2) ? true : !Intrinsics.areEqual(description, "")) {
            output.encodeStringElement(descriptor2, 2, description);
        }
        // The default check uses List equality, so any empty list counts as default and is
        // omitted, not only the EmptyList singleton.
        if (output.shouldEncodeElementDefault(descriptor2, 3) ? true : !Intrinsics.areEqual(regions, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor2, 3, (KSerializer) internalSerializers[3].getValue(), regions);
        }
        // These defaults must stay identical to the constructor's: regionMatch "inside" is dropped
        // on write and restored on read, so a mismatch would silently change the value after a
        // round trip.
        if (output.shouldEncodeElementDefault(descriptor2, 4) ? true : !Intrinsics.areEqual(regionMatch, "inside")) {
            output.encodeStringElement(descriptor2, 4, regionMatch);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 5) ? true : !Intrinsics.areEqual(rules, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor2, 5, (KSerializer) internalSerializers[5].getValue(), rules);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 6) ? true : !Intrinsics.areEqual(catchAll, "direct")) {
            output.encodeStringElement(descriptor2, 6, catchAll);
        }
        // A fresh RegionDns is built for each comparison, so whether dns is omitted depends on how
        // RegionDns defines equals.
        if (output.shouldEncodeElementDefault(descriptor2, 7) ? true : !Intrinsics.areEqual(dns, new RegionDns())) {
            output.encodeSerializableElement(descriptor2, 7, RegionDnsSerializer.INSTANCE, dns);
        }
        // The boolean's default is false, so the element appears only when isDefault is true or
        // defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor2, 8) ? true : isDefault) {
            output.encodeBooleanElement(descriptor2, 8, isDefault);
        }
        output.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializerArr = RegionGroup.childSerializers;
        KSerializer[] serializerArr = new KSerializer[9];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializerArr[0] = stringSerializer;
        serializerArr[1] = JsonElementSerializer.INSTANCE;
        serializerArr[2] = stringSerializer;
        serializerArr[3] = (KSerializer) lazySerializerArr[3].getValue();
        serializerArr[4] = stringSerializer;
        serializerArr[5] = (KSerializer) lazySerializerArr[5].getValue();
        serializerArr[6] = stringSerializer;
        serializerArr[7] = RegionDnsSerializer.INSTANCE;
        serializerArr[8] = BooleanSerializer.INSTANCE;
        return serializerArr;
    }

    /**
     * Elements may arrive in any order and any may be absent; locals start as null or false, and
     * only the mask tells the constructor which ones were really read.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = RegionGroupSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        Lazy[] internalSerializers = RegionGroup.childSerializers;
        String id = null;
        JsonElement name = null;
        String description = null;
        List regions = null;
        String regionMatch = null;
        List rules = null;
        String catchAll = null;
        RegionDns dns = null;
        // Bit n is set when element n is decoded; for example, reading id and regions gives 1 | 8
        // = 9.
        int seenMask = 0;
        boolean isDefault = false;
        // seenMask2 is only the loop flag: it stays 1 while reading and becomes 0 once the decoder
        // returns -1 for end of structure.
        int seenMask2 = 1;
        while (seenMask2 != 0) {
            int idx = input.decodeElementIndex(descriptor2);
            switch (idx) {
                case -1:
                    seenMask2 = 0;
                    break;
                case 0:
                    id = input.decodeStringElement(descriptor2, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // The current value goes in as decodeSerializableElement's previous-value
                    // argument; it is null the first time the element appears.
                    name = (JsonElement) input.decodeSerializableElement(descriptor2, 1, JsonElementSerializer.INSTANCE, name);
                    seenMask |= 2;
                    break;
                case 2:
                    description = input.decodeStringElement(descriptor2, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    regions = (List) input.decodeSerializableElement(descriptor2, 3, (KSerializer) internalSerializers[3].getValue(), regions);
                    seenMask |= 8;
                    break;
                case 4:
                    regionMatch = input.decodeStringElement(descriptor2, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    rules = (List) input.decodeSerializableElement(descriptor2, 5, (KSerializer) internalSerializers[5].getValue(), rules);
                    seenMask |= 32;
                    break;
                case 6:
                    catchAll = input.decodeStringElement(descriptor2, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    dns = (RegionDns) input.decodeSerializableElement(descriptor2, 7, RegionDnsSerializer.INSTANCE, dns);
                    seenMask |= 128;
                    break;
                case 8:
                    isDefault = input.decodeBooleanElement(descriptor2, 8);
                    seenMask |= 256;
                    break;
                default:
                    // An index outside 0..8 is an element this descriptor does not declare, and it
                    // aborts decoding.
                    throw new UnknownFieldException(idx);
            }
        }
        input.endStructure(descriptor2);
        // endStructure runs before construction, so a missing id is reported by the constructor,
        // not by this loop.
        return new RegionGroup(seenMask, id, name, description, regions, regionMatch, rules, catchAll, dns, isDefault);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
