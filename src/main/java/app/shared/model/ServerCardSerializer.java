/*
 * Converts ServerCard to and from serialized form through a six-element descriptor: five strings
 * and the regionAuto flag. serialize leaves out elements equal to their defaults unless the format
 * asks for them. deserialize gathers whatever elements arrive into a presence bitmask, and
 * ServerCard's mask constructor uses that mask to fill in defaults. The descriptor order, the
 * write order, childSerializers and the decode switch all share indices 0-5.
 */
package app.shared.model;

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

public final class ServerCardSerializer implements GeneratedSerializer {
    public static final ServerCardSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ServerCardSerializer serverCardSerializer = new ServerCardSerializer();
        INSTANCE = serverCardSerializer;
        // All six elements are optional, so an empty object decodes to a card with empty strings
        // and regionAuto set to true.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norletor.app.shared.model.ServerCard", serverCardSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("icon", true);
        pluginGeneratedSerialDescriptor.addElement("iconSvg", true);
        pluginGeneratedSerialDescriptor.addElement("region", true);
        pluginGeneratedSerialDescriptor.addElement("regionSvg", true);
        pluginGeneratedSerialDescriptor.addElement("regionAuto", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ServerCard value = (ServerCard) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // getDescriptor is called on every step and always returns the same static descriptor.
        CompositeEncoder output = encoder.beginStructure(getDescriptor());
        // String elements are skipped when they equal the empty string, which is their default in
        // ServerCard's mask constructor.
        if (output.shouldEncodeElementDefault(getDescriptor(), 0) || !Intrinsics.areEqual(value.name, "")) {
            output.encodeStringElement(getDescriptor(), 0, value.name);
        }
        if (output.shouldEncodeElementDefault(getDescriptor(), 1) || !Intrinsics.areEqual(value.icon, "")) {
            output.encodeStringElement(getDescriptor(), 1, value.icon);
        }
        if (output.shouldEncodeElementDefault(getDescriptor(), 2) || !Intrinsics.areEqual(value.iconSvg, "")) {
            output.encodeStringElement(getDescriptor(), 2, value.iconSvg);
        }
        if (output.shouldEncodeElementDefault(getDescriptor(), 3) || !Intrinsics.areEqual(value.region, "")) {
            output.encodeStringElement(getDescriptor(), 3, value.region);
        }
        if (output.shouldEncodeElementDefault(getDescriptor(), 4) || !Intrinsics.areEqual(value.regionSvg, "")) {
            output.encodeStringElement(getDescriptor(), 4, value.regionSvg);
        }
        // regionAuto defaults to true, so it is written only when false, or when defaults are
        // requested. A card with regionAuto true and all strings empty writes an empty structure.
        if (output.shouldEncodeElementDefault(getDescriptor(), 5) || !value.regionAuto) {
            output.encodeBooleanElement(getDescriptor(), 5, value.regionAuto);
        }
        output.endStructure(getDescriptor());
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry per index: five string serializers, then the boolean one for regionAuto.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int updated;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String name = null;
        String icon = null;
        String iconSvg = null;
        String region = null;
        String regionSvg = null;
        // regionAuto starts false here, but when bit 32 is unset the constructor ignores this
        // value and uses true.
        boolean regionAuto = false;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    name = input.decodeStringElement(serialDescriptor, 0);
                    updated = seen | 1;
                    seen = updated;
                    continue;
                case 1:
                    icon = input.decodeStringElement(serialDescriptor, 1);
                    updated = seen | 2;
                    seen = updated;
                    continue;
                case 2:
                    iconSvg = input.decodeStringElement(serialDescriptor, 2);
                    updated = seen | 4;
                    seen = updated;
                    continue;
                case 3:
                    region = input.decodeStringElement(serialDescriptor, 3);
                    updated = seen | 8;
                    seen = updated;
                    continue;
                case 4:
                    regionSvg = input.decodeStringElement(serialDescriptor, 4);
                    updated = seen | 16;
                    seen = updated;
                    continue;
                case 5:
                    regionAuto = input.decodeBooleanElement(serialDescriptor, 5);
                    // Same bit update as the other cases, written in compound form.
                    seen |= 32;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the card is built. A repeated key simply overwrites the
        // earlier value, with its bit already set.
        input.endStructure(serialDescriptor);
        return new ServerCard(seen, name, icon, iconSvg, region, regionSvg, regionAuto);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
