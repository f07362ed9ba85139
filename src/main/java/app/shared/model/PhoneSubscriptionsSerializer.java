/*
 * kotlinx.serialization serializer for PhoneSubscriptions with one optional element,
 * subscriptions, at index 0. serialize, deserialize and childSerializers() all take the element's
 * serializer from the PhoneSubscriptions.childSerializers Lazy, so they share one instance. On
 * decode, the seen bit tells the PhoneSubscriptions constructor whether the map was read; if it
 * was not, the constructor substitutes R2.w_2.e, the same value serialize leaves out.
 */
package app.shared.model;

import java.util.Map;
import kotlin.Lazy;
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

public final class PhoneSubscriptionsSerializer implements GeneratedSerializer {
    public static final PhoneSubscriptionsSerializer instance = new PhoneSubscriptionsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor =
                new PluginGeneratedSerialDescriptor("com.norletor.app.shared.model.PhoneSubscriptions", instance, 1);
        // true marks the element optional, so input without it still decodes, falling back to the
        // constructor's default.
        generatedDescriptor.addElement("subscriptions", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PhoneSubscriptions subscriptionsValue = (PhoneSubscriptions) value;
        Map subscriptions = subscriptionsValue.subscriptions;
        SerialDescriptor descriptor = PhoneSubscriptionsSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = PhoneSubscriptions.childSerializers;
        // A map that differs from R2.w_2.e is always written; an equal map is written only when
        // the shouldEncodeElementDefault check on the descriptor passes.
        if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(subscriptions, R2.w_2.e)) {
            output.encodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), subscriptions);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) PhoneSubscriptions.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PhoneSubscriptionsSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = PhoneSubscriptions.childSerializers;
        Map subscriptions = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            // Reads elements until index -1; any index other than 0 fails with
            // UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The map decoded so far is passed back in, so a repeated element is decoded with
                // the earlier result available.
                subscriptions = (Map) input.decodeSerializableElement(
                        descriptor, 0, (KSerializer) childSerializers[0].getValue(), subscriptions);
                seen = 1;
            }
        }
        input.endStructure(descriptor);
        return new PhoneSubscriptions(seen, subscriptions);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
