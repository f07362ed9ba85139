/*
 * Encodes and decodes PredictRoute as a structure of five optional elements, index, action,
 * outbound, hits and text, at element positions 0 to 4. Decoding reads elements in whatever order
 * the input yields them and records each one seen as a bit. It hands that mask to the PredictRoute
 * constructor, which fills the gaps with defaults. Encoding skips fields still at their defaults.
 * Only the hits element gets its serializer from the lazily built array in PredictRoute; the rest
 * use the fixed int and string serializers.
 */
package app.route;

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
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PredictRouteSerializer implements GeneratedSerializer {
    public static final PredictRouteSerializer INSTANCE = new PredictRouteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order here fixes the indices used in childSerializers, deserialize and
        // serialize, and the true flag registers each element as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.norletor.app.shared.route.PredictRoute", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("index", true);
        pluginGeneratedSerialDescriptor.addElement("action", true);
        pluginGeneratedSerialDescriptor.addElement("outbound", true);
        pluginGeneratedSerialDescriptor.addElement("hits", true);
        pluginGeneratedSerialDescriptor.addElement("text", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = PredictRoute.$childSerializers;
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazySerializers[3].getValue(), StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] lazySerializers = PredictRoute.$childSerializers;
        int mask = 0;
        boolean stop = false;
        int index = 0;
        String action = null;
        String outbound = null;
        List hits = null;
        String text = null;
        while (!stop) {
            // A result of -1 ends the structure. Any index beyond 4 raises UnknownFieldException
            // instead of being skipped.
            int decodeElementIndex = input.decodeElementIndex(desc);
            if (decodeElementIndex == -1) {
                stop = true;
            } else if (decodeElementIndex == 0) {
                index = input.decodeIntElement(desc, 0);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                action = input.decodeStringElement(desc, 1);
                mask |= 2;
            } else if (decodeElementIndex == 2) {
                outbound = input.decodeStringElement(desc, 2);
                mask |= 4;
            } else if (decodeElementIndex == 3) {
                // The previous hits value is passed in, so a repeated hits element is decoded with
                // the earlier list available to the serializer.
                hits = (List) input.decodeSerializableElement(desc, 3, (KSerializer) lazySerializers[3].getValue(), hits);
                mask |= 8;
            } else if (decodeElementIndex != 4) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                text = input.decodeStringElement(desc, 4);
                mask |= 16;
            }
        }
        input.endStructure(desc);
        // For input holding only action and hits, the mask is 2 | 8 = 10. PredictRoute keeps those
        // two fields and sets index to 0 and outbound and text to empty strings.
        return new PredictRoute(mask, index, action, outbound, hits, text);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PredictRoute self = (PredictRoute) value;
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        Lazy[] lazySerializers = PredictRoute.$childSerializers;
        // fields equal to their defaults are skipped unless the format asks for them
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.index != 0) {
            output.encodeIntElement(serialDesc, 0, self.index);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.action, "")) {
            output.encodeStringElement(serialDesc, 1, self.action);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.outbound, "")) {
            output.encodeStringElement(serialDesc, 2, self.outbound);
        }
        // Hits is compared with EmptyList.INSTANCE by equality, matching the default PredictRoute
        // gives a missing hits element.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.hits, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 3, (KSerializer) lazySerializers[3].getValue(), self.hits);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.text, "")) {
            output.encodeStringElement(serialDesc, 4, self.text);
        }
        output.endStructure(serialDesc);
    }
}
