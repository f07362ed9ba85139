/*
 * Converts RouterInfo to and from a kotlinx.serialization structure with five elements: id, name,
 * lan, panelPort and pub. All calls share one static descriptor. serialize always writes id and
 * writes the other four only when they differ from their defaults or the encoder's n(...) check
 * asks for them. deserialize reads elements in any order, records the ones it sees in a bit mask
 * and passes that mask to RouterInfo's mask constructor, which rejects a missing id and fills in
 * defaults. childSerializers must list serializers in the descriptor's index order.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Holds no per-call state. INSTANCE and descriptor are set once in the static block, and every
 * call reads the same descriptor, including RouterInfo's mask constructor when it reports a
 * missing id.
 */
public final class RouterInfoSerializer implements GeneratedSerializer {

    public static final RouterInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RouterInfoSerializer serializer = new RouterInfoSerializer();
        INSTANCE = serializer;

        // The order of the addElement calls fixes indices 0 to 4, which serialize, deserialize and
        // childSerializers all use. Only id is added with false, so it is the one required
        // element.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.norletor.app.shared.model.RouterInfo", serializer, 5);
        serialDesc.addElement("id", false);
        serialDesc.addElement("name", true);
        serialDesc.addElement("lan", true);
        serialDesc.addElement("panelPort", true);
        serialDesc.addElement("pub", true);

        descriptor = serialDesc;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SerialDescriptor rInfo_serialDesc = descriptor;
        Intrinsics.checkNotNullParameter((RouterInfo) value, "value");

        RouterInfo rInfo = (RouterInfo)value;

        CompositeEncoder output = encoder.beginStructure(rInfo_serialDesc);

        String id = rInfo.id;
        String pub = rInfo.pub;
        int panelPort = rInfo.panelPort;
        String lan = rInfo.lan;
        String name = rInfo.name;

        output.encodeStringElement(rInfo_serialDesc, 0, id);
        // optional fields at their default value are only written when shouldEncodeElementDefault(...) asks for it
        boolean writeName = output.shouldEncodeElementDefault(rInfo_serialDesc, 1);
        // The defaults tested here are "" for name, lan and pub and 0 for panelPort. They match
        // what RouterInfo's mask constructor assigns when a bit is clear, so a skipped field
        // decodes back to the same value.
        if (writeName || !Intrinsics.areEqual(name, ""))
            output.encodeStringElement(rInfo_serialDesc, 1, name);

        boolean writeLan = output.shouldEncodeElementDefault(rInfo_serialDesc, 2);
        if (writeLan || !Intrinsics.areEqual(lan, ""))
            output.encodeStringElement(rInfo_serialDesc, 2, lan);

        boolean writePanelPort = output.shouldEncodeElementDefault(rInfo_serialDesc, 3);
        if (writePanelPort || panelPort != 0)
            output.encodeIntElement(rInfo_serialDesc, 3, panelPort);

        boolean writePub = output.shouldEncodeElementDefault(rInfo_serialDesc, 4);
        if (writePub || !Intrinsics.areEqual(pub, ""))
            output.encodeStringElement(rInfo_serialDesc, 4, pub);

        output.endStructure(rInfo_serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;

        // The order follows the descriptor's indices: strings everywhere except IntSerializer at
        // index 3 for panelPort.
        return new KSerializer[] {
            string,
            string,
            string,
            IntSerializer.INSTANCE,
            string
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;

        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Bit n of mask is set when element n is read. For example, input holding only id and lan
        // gives 1|4 = 5, so RouterInfo gets name "", panelPort 0 and pub "".
        int mask = 0;
        String id = null;
        int panelPort = 0;
        String pub = null;
        String lan = null;
        String name = null;
        boolean cont = true;

        while (cont) {
            // decodeElementIndex returns -1 when no elements remain, which stops the loop. Any
            // index outside 0 to 4 throws UnknownFieldException.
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
                    lan = input.decodeStringElement(serialDesc, 2);
                    mask |= 4;
                    break;
                case 3:
                    panelPort = input.decodeIntElement(serialDesc, 3);
                    mask |= 8;
                    break;
                case 4:
                    pub = input.decodeStringElement(serialDesc, 4);
                    mask |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(serialDesc);
        // id, name, lan and pub are still null here if their elements were not read. The
        // constructor replaces the optional ones with defaults and throws when id is missing.
        return new RouterInfo(mask, id, name, lan, panelPort, pub);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
