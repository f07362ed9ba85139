/*
 * Converts RouterNodeMeta to and from a kotlinx.serialization structure of five strings: id, name,
 * icon, iconSvg and g. serialize always writes id, and writes each other string only when it is
 * non-empty or the encoder's n(...) check asks for it. deserialize accepts elements in any order
 * and notes each one in a bit mask. The RouterNodeMeta mask constructor then requires id and
 * defaults the rest to "". The descriptor is built once and shared with that constructor for error
 * reporting.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Holds no per-call state. INSTANCE and descriptor are set once in the static block, and every
 * call reads the same descriptor.
 */
public final class RouterNodeMetaSerializer implements GeneratedSerializer {

    public static final RouterNodeMetaSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RouterNodeMetaSerializer serializer = new RouterNodeMetaSerializer();
        INSTANCE = serializer;

        // Adding elements in this order assigns indices 0 to 4. Only id is added with false,
        // making it the one required element; the other four may be absent from input.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.norletor.app.shared.model.RouterNodeMeta", serializer, 5);
        serialDesc.addElement("id", false);
        serialDesc.addElement("name", true);
        serialDesc.addElement("icon", true);
        serialDesc.addElement("iconSvg", true);
        serialDesc.addElement("g", true);

        descriptor = serialDesc;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SerialDescriptor rNodeMeta_serialDesc = descriptor;
        Intrinsics.checkNotNullParameter((RouterNodeMeta)value, "value");

        RouterNodeMeta rNodeMeta = (RouterNodeMeta)value;
        CompositeEncoder output = encoder.beginStructure(rNodeMeta_serialDesc);

        String id = rNodeMeta.id;
        String g = rNodeMeta.g;
        String iconSvg = rNodeMeta.iconSvg;
        String icon = rNodeMeta.icon;
        String name = rNodeMeta.name;

        output.encodeStringElement(rNodeMeta_serialDesc, 0, id);
        // optional fields at their default value are only written when n(...) asks for it
        boolean writeName = output.shouldEncodeElementDefault(rNodeMeta_serialDesc, 1);
        // The empty-string test matches the "" that RouterNodeMeta assigns when a bit is clear, so
        // an omitted field decodes back to an equal value.
        if (writeName || !Intrinsics.areEqual(name, ""))
            output.encodeStringElement(rNodeMeta_serialDesc, 1, name);

        boolean writeIcon = output.shouldEncodeElementDefault(rNodeMeta_serialDesc, 2);
        if (writeIcon || !Intrinsics.areEqual(icon, ""))
            output.encodeStringElement(rNodeMeta_serialDesc, 2, icon);

        boolean writeIconSvg = output.shouldEncodeElementDefault(rNodeMeta_serialDesc, 3);
        if (writeIconSvg || !Intrinsics.areEqual(iconSvg, ""))
            output.encodeStringElement(rNodeMeta_serialDesc, 3, iconSvg);

        boolean writeG = output.shouldEncodeElementDefault(rNodeMeta_serialDesc, 4);
        if (writeG || !Intrinsics.areEqual(g, ""))
            output.encodeStringElement(rNodeMeta_serialDesc, 4, g);

        output.endStructure(rNodeMeta_serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;

        // Five StringSerializer entries, one per element index, because every element is a string.
        return new KSerializer[] {
            string,
            string,
            string,
            string,
            string
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;

        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Bit n is set when element n is read. For example, input carrying only id and iconSvg
        // gives 1|8 = 9.
        int mask = 0;
        String name = null;
        String iconSvg = null;
        String g = null;
        String id = null;
        String icon = null;
        boolean cont = true;

        while (cont) {
            // -1 means no elements remain and stops the loop. Any index other than 0 to 4 throws
            // UnknownFieldException.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    cont = false;
                    break;
                case 0:
                    id = input.decodeStringElement(serialDesc, 0);
                    mask |= 1;
                    break;
                case 1:
                    name = input.decodeStringElement(serialDesc, 1);
                    mask |= 2;
                    break;
                case 2:
                    icon = input.decodeStringElement(serialDesc, 2);
                    mask |= 4;
                    break;
                case 3:
                    iconSvg = input.decodeStringElement(serialDesc, 3);
                    mask |= 8;
                    break;
                case 4:
                    g = input.decodeStringElement(serialDesc, 4);
                    mask |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(serialDesc);
        // Unread fields are still null here. The constructor swaps them for "" and throws when id
        // was never read.
        return new RouterNodeMeta(mask, id, name, icon, iconSvg, g);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
