/*
 * Converts FetchedResponse to and from any kotlinx.serialization format through a five-element
 * descriptor whose indexes 0 to 4 are status, headers, userinfo, body and error. Every element is
 * optional. Encoding skips an element equal to its default unless the encoder asks for defaults.
 * Decoding records in a bit mask which indexes it saw, and the mask-based FetchedResponse
 * constructor uses that mask to restore defaults for the rest. The headers element uses the lazy
 * serializer in slot 1 of FetchedResponse.serializers, and the others use the int and string
 * serializers.
 */
package app.plan;

import app.compose.unit.UiHelpers;

import kotlin.Lazy;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Map;

public final class FetchedResponseSerializer implements GeneratedSerializer {
    public static final FetchedResponseSerializer INSTANCE;

    private static final SerialDescriptor descriptor;
    static {
        FetchedResponseSerializer fetchedResponseSerializer = new FetchedResponseSerializer();
        INSTANCE = fetchedResponseSerializer;
        // The element count 5 must match the addElement calls below, and their order fixes the
        // indexes used in serialize, deserialize and childSerializers.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.norletor.app.shared.engine.FetchedResponse", fetchedResponseSerializer, 5);
        // The true flag marks each element optional, which lets serialize omit defaults and lets
        // deserialize accept input without them.
        pluginDescriptor.addElement("status", true);
        pluginDescriptor.addElement("headers", true);
        pluginDescriptor.addElement("userinfo", true);
        pluginDescriptor.addElement("body", true);
        pluginDescriptor.addElement("error", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FetchedResponse fetchedResponse = (FetchedResponse) obj;
        Intrinsics.checkNotNullParameter(fetchedResponse, "value");
        int i = fetchedResponse.status;
        Map map = fetchedResponse.headers;
        String str = fetchedResponse.userinfo;
        String str2 = fetchedResponse.body;
        String str3 = fetchedResponse.error;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializerArr = FetchedResponse.serializers;
        // Each element is written when the format demands defaults or when its value differs from
        // the default. Example: status 200, empty headers, null userinfo, body "x" and null error
        // write only indexes 0 and 3.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || i != 0) {
            composite.encodeIntElement(serialDescriptor, 0, i);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(map, MapsKt.emptyMap())) {
            composite.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializerArr[1].getValue(), map);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || str != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || str2 != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str2);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || str3 != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str3);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializerArr = FetchedResponse.serializers;
        KSerializer lazySerializer = (KSerializer) lazySerializerArr[1].getValue();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Returned in element index order, matching the descriptor built in the static block.
        return new KSerializer[]{IntSerializer.INSTANCE, lazySerializer, UiHelpers.nullableSerializer(stringSerializer), UiHelpers.nullableSerializer(stringSerializer), UiHelpers.nullableSerializer(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializerArr = FetchedResponse.serializers;
        String str = null;
        Map map = null;
        String str2 = null;
        String str3 = null;
        int i2 = 0;
        int i3 = 0;
        int i4 = 1;
        // Reads elements in whatever order the input gives them until decodeElementIndex returns
        // -1. An index outside 0 to 4 raises UnknownFieldException.
        while (i4 != 0) {
            int t = composite.decodeElementIndex(serialDescriptor);
            switch (t) {
                case -1:
                    i4 = 0;
                    break;
                case 0:
                    i3 = composite.decodeIntElement(serialDescriptor, 0);
                    // Each branch ORs in 1 shifted left by its index, so input holding only status
                    // and body leaves i2 at 9.
                    i2 |= 1;
                    break;
                case 1:
                    map = (Map) composite.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializerArr[1].getValue(), map);
                    i2 |= 2;
                    break;
                case 2:
                    // Userinfo lands in str2, body in str3 and error in str, which is why the
                    // constructor call below passes str2, str3, str to keep the field order.
                    str2 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
                    i2 |= 4;
                    break;
                case 3:
                    str3 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str3);
                    i2 |= 8;
                    break;
                case 4:
                    str = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str);
                    i2 |= 16;
                    break;
                default:
                    throw new UnknownFieldException(t);
            }
        }
        composite.endStructure(serialDescriptor);
        return new FetchedResponse(i2, i3, map, str2, str3, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
