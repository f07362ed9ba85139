/*
 * kotlinx.serialization serializer for ShareNode with seven elements: tag and link required, and
 * sid, icon, region, gen and genVerified optional. serialize always writes tag and link. It writes
 * each optional element only when it differs from its default ("" or false) or when the shouldEncodeElementDefault check on
 * the descriptor passes, so a node with all defaults produces just two entries. deserialize
 * accepts elements in any order, records each one it reads as a bit in seen, and passes the values
 * and mask to the ShareNode constructor.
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

public final class ShareNodeSerializer implements GeneratedSerializer {
    public static final ShareNodeSerializer instance = new ShareNodeSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor =
                new PluginGeneratedSerialDescriptor("com.norletor.app.shared.model.ShareNode", instance, 7);
        // The boolean is the optional flag. Element indices follow the order of these calls and
        // must match the indices used in serialize, deserialize and childSerializers.
        generatedDescriptor.addElement("tag", false);
        generatedDescriptor.addElement("link", false);
        generatedDescriptor.addElement("sid", true);
        generatedDescriptor.addElement("icon", true);
        generatedDescriptor.addElement("region", true);
        generatedDescriptor.addElement("gen", true);
        generatedDescriptor.addElement("genVerified", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ShareNode node = (ShareNode) value;
        SerialDescriptor descriptor = ShareNodeSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Fields are read into locals first, then each is written under its fixed index.
        String tag = node.tag;
        boolean genVerified = node.genVerified;
        String gen = node.gen;
        String region = node.region;
        String icon = node.icon;
        String sid = node.sid;
        output.encodeStringElement(descriptor, 0, tag);
        output.encodeStringElement(descriptor, 1, node.link);
        if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(sid, "")) {
            output.encodeStringElement(descriptor, 2, sid);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(icon, "")) {
            output.encodeStringElement(descriptor, 3, icon);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(region, "")) {
            output.encodeStringElement(descriptor, 4, region);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(gen, "")) {
            output.encodeStringElement(descriptor, 5, gen);
        }
        // genVerified is written when true; its default false is skipped unless the shouldEncodeElementDefault check
        // passes.
        if (output.shouldEncodeElementDefault(descriptor, 6) || genVerified) {
            output.encodeBooleanElement(descriptor, 6, genVerified);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Six string serializers, then a boolean one, in element index order; this order must stay
        // aligned with the descriptor.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer,
                stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ShareNodeSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Absent strings stay null and an absent genVerified stays false; the seen mask lets the
        // constructor tell these apart from decoded values.
        int seen = 0;
        boolean genVerified = false;
        String tag = null;
        String link = null;
        String sid = null;
        String icon = null;
        String region = null;
        String gen = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            // Each case sets the bit for its index: 1 tag, 2 link, 4 sid, 8 icon, 16 region, 32
            // gen, 64 genVerified. Input holding only tag and link gives seen = 3. Index -1 ends
            // the loop, and any other unknown index throws UnknownFieldException.
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    tag = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    link = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    sid = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    icon = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    continue;
                case 4:
                    region = input.decodeStringElement(descriptor, 4);
                    seen |= 16;
                    continue;
                case 5:
                    gen = input.decodeStringElement(descriptor, 5);
                    seen |= 32;
                    continue;
                case 6:
                    genVerified = input.decodeBooleanElement(descriptor, 6);
                    seen |= 64;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new ShareNode(seen, tag, link, sid, icon, region, gen, genVerified);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
