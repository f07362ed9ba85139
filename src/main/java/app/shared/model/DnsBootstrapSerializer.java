/*
 * Reads and writes DnsBootstrap values through kotlinx.serialization, using a three-element
 * descriptor: server, protocol and port, all optional. Writing skips each field that equals its
 * default (empty server, "udp", port 53) unless the encoder asks for defaults. Reading gathers the
 * fields present into a bit mask and passes it, along with the raw values, to DnsBootstrap's
 * mask-taking constructor.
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

public final class DnsBootstrapSerializer implements GeneratedSerializer {
    public static final DnsBootstrapSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new DnsBootstrapSerializer();
        // INSTANCE must exist before this line because the descriptor references it; 3 must equal
        // the number of addElement calls.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.norletor.app.shared.model.DnsBootstrap", INSTANCE, 3);
        // All three elements are optional, so decoding demands none of them; an empty structure
        // passes a mask of 0.
        descriptor2.addElement("server", true);
        descriptor2.addElement("protocol", true);
        descriptor2.addElement("port", true);
        descriptor = descriptor2;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DnsBootstrap dnsBootstrap = (DnsBootstrap) value;
        SerialDescriptor descriptor2 = DnsBootstrapSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // n(...) tells whether values equal to their defaults are written as well
        if (output.shouldEncodeElementDefault(descriptor2, 0) ? true : !Intrinsics.areEqual(dnsBootstrap.server, "")) {
            output.encodeStringElement(descriptor2, 0, dnsBootstrap.server);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 1) ? true : !Intrinsics.areEqual(dnsBootstrap.protocol, "udp")) {
            output.encodeStringElement(descriptor2, 1, dnsBootstrap.protocol);
        }
        // The int default is compared numerically: port 53 is omitted, while port 5353 is written
        // as element 2.
        if (output.shouldEncodeElementDefault(descriptor2, 2) ? true : dnsBootstrap.port != 53) {
            output.encodeIntElement(descriptor2, 2, dnsBootstrap.port);
        }
        output.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must follow the element indices: two string slots, then the int slot for port.
        return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = DnsBootstrapSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        String server = null;
        String protocol = null;
        // seenMask gets bit 1 for server, 2 for protocol and 4 for port; the loop ends only when
        // the decoder returns -1.
        int seenMask = 0;
        // port starts at 0, but the mask, not this value, records whether port was actually read.
        int port = 0;
        int reading = 1;
        while (reading != 0) {
            int idx = input.decodeElementIndex(descriptor2);
            switch (idx) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    server = input.decodeStringElement(descriptor2, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    protocol = input.decodeStringElement(descriptor2, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    port = input.decodeIntElement(descriptor2, 2);
                    seenMask |= 4;
                    break;
                default:
                    throw new UnknownFieldException(idx);
            }
        }
        input.endStructure(descriptor2);
        // The constructor takes port before the two strings, unlike the element order, so these
        // arguments must not be reordered to match the descriptor.
        return new DnsBootstrap(seenMask, port, server, protocol);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
