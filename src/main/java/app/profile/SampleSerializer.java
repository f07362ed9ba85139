/*
 * Converts LatencySample to and from the kotlinx.serialization format as a structure with two
 * required elements: "at" (a long) and "ms" (a nullable int). serialize writes them in index
 * order. deserialize accepts them in any order, marks each one seen in a bitmask, and passes the
 * mask to LatencySample's checking constructor, which rejects input missing either field. The
 * descriptor is built once in the static block and shared by every call.
 */
package app.profile;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class SampleSerializer implements GeneratedSerializer {
    public static final SampleSerializer INSTANCE = new SampleSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.norletor.app.shared.store.LatencyHistory.Sample", INSTANCE, 2);
        // The false flag marks each element as not optional, so an absent field is reported
        // through the mask check.
        serialDescriptor.addElement("at", false);
        serialDescriptor.addElement("ms", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LatencySample value = (LatencySample) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = SampleSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

        compositeEncoder.encodeLongElement(descriptor, 0, value.at);
        // ms is always written, including when it is null.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, value.ms);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullSerializer = k0.c_2.J(IntSerializer.INSTANCE);
        return new KSerializer[]{LongSerializer.INSTANCE, nullSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        long jDecodeLongElement = 0;
        Object objObject = null;
        int i = 0;
        boolean z = true;

        while (z) {
            int i2 = beginStructure.decodeElementIndex(descriptor2);
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
            if (i2 == -1) {
                z = false;
            } else if (i2 == 0) {
                jDecodeLongElement = beginStructure.decodeLongElement(descriptor2, 0);
                // Bit 1 marks "at" and bit 2 marks "ms", so a complete object yields 3. Input with
                // only "at" yields 1 and is rejected by the constructor.
                i |= 1;

            } else {
                if (i2 != 1) {
                    // Any index other than 0 or 1 throws instead of being skipped.
                    throw new UnknownFieldException(i2);
                }
                // The previous value is passed in, so a repeated "ms" key replaces it.
                objObject = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, (Integer) objObject);
                i |= 2;
            }
        }
        beginStructure.endStructure(descriptor2);

        // The 0 and null defaults survive only when the mask shows the field absent, which the
        // constructor rejects.
        return new LatencySample(i, jDecodeLongElement, (Integer) objObject);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
