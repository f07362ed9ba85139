/*
 * Writes and reads DnsUpstream objects as four fields: server, protocol, port and bootstrap, all
 * flagged true in the descriptor. Encoding skips each field that equals the value tested for it,
 * and nests the bootstrap through DnsBootstrapSerializer. Decoding reads fields in whatever order
 * they come, sets one bit per field in seen, and hands the mask and values to the DnsUpstream
 * constructor.
 */
package app.shared.model;

import kotlin.jvm.internal.Intrinsics;

public final class DnsUpstreamSerializer implements E3.w_2 {

    public static final DnsUpstreamSerializer instance;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        DnsUpstreamSerializer dnsUpstreamSerializer = new DnsUpstreamSerializer();
        instance = dnsUpstreamSerializer;
        E3.O_2 pluginGeneratedSerialDescriptor = new E3.O_2("com.norletor.app.shared.model.DnsUpstream", dnsUpstreamSerializer, 4);
        pluginGeneratedSerialDescriptor.l("server", true);
        pluginGeneratedSerialDescriptor.l("protocol", true);
        pluginGeneratedSerialDescriptor.l("port", true);
        pluginGeneratedSerialDescriptor.l("bootstrap", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(D3.d_2 encoder, Object value) {
        DnsUpstream dnsUpstream = (DnsUpstream) value;
        Intrinsics.checkNotNullParameter(dnsUpstream, "value");
        DnsBootstrap dnsBootstrap = dnsUpstream.bootstrap;
        int port = dnsUpstream.port;
        String protocol = dnsUpstream.protocol;
        String server = dnsUpstream.server;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        D3.b_2 compositeEncoderBeginStructure = encoder.a(serialDescriptor);
        // Fields holding their default values are skipped.
        if (compositeEncoderBeginStructure.n(serialDescriptor) || !Intrinsics.areEqual(server, "")) {
            compositeEncoderBeginStructure.t(serialDescriptor, 0, server);
        }
        if (compositeEncoderBeginStructure.n(serialDescriptor) || !Intrinsics.areEqual(protocol, "")) {
            compositeEncoderBeginStructure.t(serialDescriptor, 1, protocol);
        }
        if (compositeEncoderBeginStructure.n(serialDescriptor) || port != 0) {
            compositeEncoderBeginStructure.e(2, port, serialDescriptor);
        }
        // A null bootstrap is left out entirely; a present one is nested through
        // DnsBootstrapSerializer.
        if (compositeEncoderBeginStructure.n(serialDescriptor) || dnsBootstrap != null) {
            compositeEncoderBeginStructure.B(serialDescriptor, 3, DnsBootstrapSerializer.INSTANCE, dnsBootstrap);
        }
        compositeEncoderBeginStructure.b(serialDescriptor);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        // The bootstrap entry is passed through k0.c_2.J here, while the encoder and decoder use
        // DnsBootstrapSerializer directly. The array order matches indices 0 to 3.
        kotlinx.serialization.KSerializer bootstrapSerializer = k0.c_2.J(DnsBootstrapSerializer.INSTANCE);
        return new kotlinx.serialization.KSerializer[]{E3.Z_2.a, E3.Z_2.a, E3.B_2.a, bootstrapSerializer};
    }

    @Override
    public final Object c(D3.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        D3.a_2 compositeDecoderBeginStructure = decoder.a(serialDescriptor);
        String protocol = null;
        String server = null;
        DnsBootstrap dnsBootstrap = null;
        // Each bit of seen marks a field that was read.
        int seen = 0;
        // port starts at 0, the same value the encoder skips, so a missing port reaches the
        // constructor as 0 with bit 4 clear.
        int port = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoderBeginStructure.t(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                server = compositeDecoderBeginStructure.i(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                protocol = compositeDecoderBeginStructure.i(serialDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                port = compositeDecoderBeginStructure.z(serialDescriptor, 2);
                seen |= 4;
            } else {
                if (index != 3) {
                    // An index outside 0 to 3 throws with that index instead of being skipped.
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                // The bootstrap decoded so far is passed back in as the prior value for this
                // field.
                dnsBootstrap = (DnsBootstrap) compositeDecoderBeginStructure.s(serialDescriptor, 3, DnsBootstrapSerializer.INSTANCE, dnsBootstrap);
                seen |= 8;
            }
        }
        compositeDecoderBeginStructure.b(serialDescriptor);
        // For example, input with only server and port gives seen = 1 | 4 = 5, with protocol and
        // bootstrap still null.
        return new DnsUpstream(seen, server, protocol, port, dnsBootstrap);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

}
