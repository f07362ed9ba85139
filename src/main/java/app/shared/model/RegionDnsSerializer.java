/*
 * Converts RegionDns values to and from eleven named fields. These form two parallel groups,
 * direct and proxy, each with a name, protocol, port, bootstrap and extras list, plus a
 * directResolver string at index 10. One INSTANCE built in the static block owns the descriptor.
 * b() lists one serializer per index, and c() reads fields in any order into locals and a bit
 * mask. a() writes back only the fields that differ from their default, unless composite.n(desc)
 * returns true.
 */
package app.shared.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Generated serializer for [RegionDns]. */
public final class RegionDnsSerializer implements E3.w_2 {
    public static final RegionDnsSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        RegionDnsSerializer regionDnsSerializer = new RegionDnsSerializer();
        INSTANCE = regionDnsSerializer;
        // All eleven names are flagged true, and their positions fix the indices that b, c and a
        // use.
        E3.O_2 generated = new E3.O_2("com.norletor.app.shared.model.RegionDns", regionDnsSerializer, 11);
        generated.l("direct", true);
        generated.l("directProtocol", true);
        generated.l("directPort", true);
        generated.l("directBootstrap", true);
        generated.l("directExtras", true);
        generated.l("proxy", true);
        generated.l("proxyProtocol", true);
        generated.l("proxyPort", true);
        generated.l("proxyBootstrap", true);
        generated.l("proxyExtras", true);
        generated.l("directResolver", true);
        descriptor = generated;
    }

    @Override
    public kotlinx.serialization.KSerializer[] b() {
        kotlin.Lazy[] $childSerializers = RegionDns.$childSerializers;
        kotlinx.serialization.KSerializer stringSerializer = E3.Z_2.a;
        kotlinx.serialization.KSerializer intSerializer = E3.B_2.a;
        // The ports use intSerializer, and the bootstraps at 3 and 8 are wrapped with k0.c_2.J.
        // The extras at 4 and 9 come from RegionDns's lazily held child serializers.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, intSerializer, k0.c_2.J(DnsBootstrapSerializer.INSTANCE), (kotlinx.serialization.KSerializer) $childSerializers[4].getValue(), stringSerializer, stringSerializer, intSerializer, k0.c_2.J(DnsBootstrapSerializer.INSTANCE), (kotlinx.serialization.KSerializer) $childSerializers[9].getValue(), stringSerializer};
    }

    @Override
    public Object c(D3.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        D3.a_2 composite = decoder.a(desc);
        kotlin.Lazy[] $childSerializers = RegionDns.$childSerializers;
        // Locals start as null or 0, and that value is what reaches the constructor for any field
        // that is not read.
        DnsBootstrap proxyBootstrap = null;
        List proxyExtras = null;
        String direct = null;
        String directProtocol = null;
        DnsBootstrap directBootstrap = null;
        List directExtras = null;
        String proxy = null;
        String proxyProtocol = null;
        String directResolver = null;
        boolean reading = true;
        int seen = 0;
        int directPort = 0;
        int proxyPort = 0;
        while (reading) {
            // Index -1 ends the loop, and any index outside 0..10 throws kotlinx.serialization.UnknownFieldException with that index.
            int index = composite.t(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    direct = composite.i(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    directProtocol = composite.i(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    directPort = composite.z(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    // Bootstraps are read with s, matching their J-wrapped entries, and in a()
                    // they get a null check rather than a default comparison.
                    directBootstrap = (DnsBootstrap) composite.s(desc, 3, DnsBootstrapSerializer.INSTANCE, directBootstrap);
                    seen |= 8;
                    break;
                case 4:
                    // Passing the current directExtras lets a repeated index hand r the list read
                    // earlier.
                    directExtras = (List) composite.r(desc, 4, (kotlinx.serialization.KSerializer) $childSerializers[4].getValue(), directExtras);
                    seen |= 16;
                    break;
                case 5:
                    proxy = composite.i(desc, 5);
                    seen |= 32;
                    break;
                case 6:
                    proxyProtocol = composite.i(desc, 6);
                    seen |= 64;
                    break;
                case 7:
                    proxyPort = composite.z(desc, 7);
                    seen |= 128;
                    break;
                case 8:
                    proxyBootstrap = (DnsBootstrap) composite.s(desc, 8, DnsBootstrapSerializer.INSTANCE, proxyBootstrap);
                    seen |= 256;
                    break;
                case 9:
                    proxyExtras = (List) composite.r(desc, 9, (kotlinx.serialization.KSerializer) $childSerializers[9].getValue(), proxyExtras);
                    seen |= 512;
                    break;
                case 10:
                    directResolver = composite.i(desc, 10);
                    // The last field sets bit 1024, so a full read leaves seen at 2047, with all
                    // eleven low bits set.
                    seen |= 1024;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        // b is called on the composite after the loop and before RegionDns is built.
        composite.b(desc);
        return new RegionDns(seen, direct, directProtocol, directPort, directBootstrap, directExtras, proxy, proxyProtocol, proxyPort, proxyBootstrap, proxyExtras, directResolver);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public void a(D3.d_2 encoder, Object obj) {
        RegionDns regionDns = (RegionDns) obj;
        Intrinsics.checkNotNullParameter(regionDns, "value");
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        D3.b_2 composite = encoder.a(desc);
        kotlin.Lazy[] $childSerializers = RegionDns.$childSerializers;
        // Strings are skipped when empty, ports when 0, bootstraps when null and extras when equal
        // to R2.v_2.e, unless composite.n(desc) is true.
        if (composite.n(desc) || !Intrinsics.areEqual(regionDns.direct, "")) {
            composite.t(desc, 0, regionDns.direct);
        }
        if (composite.n(desc) || !Intrinsics.areEqual(regionDns.directProtocol, "")) {
            composite.t(desc, 1, regionDns.directProtocol);
        }
        // A port of 0 counts as default and is left out, so on reading the local also stays 0 and
        // its bit stays clear.
        if (composite.n(desc) || regionDns.directPort != 0) {
            composite.e(2, regionDns.directPort, desc);
        }
        if (composite.n(desc) || regionDns.directBootstrap != null) {
            composite.B(desc, 3, DnsBootstrapSerializer.INSTANCE, regionDns.directBootstrap);
        }
        if (composite.n(desc) || !Intrinsics.areEqual(regionDns.directExtras, R2.v_2.e)) {
            composite.p(desc, 4, (kotlinx.serialization.KSerializer) $childSerializers[4].getValue(), regionDns.directExtras);
        }
        if (composite.n(desc) || !Intrinsics.areEqual(regionDns.proxy, "")) {
            composite.t(desc, 5, regionDns.proxy);
        }
        if (composite.n(desc) || !Intrinsics.areEqual(regionDns.proxyProtocol, "")) {
            composite.t(desc, 6, regionDns.proxyProtocol);
        }
        if (composite.n(desc) || regionDns.proxyPort != 0) {
            composite.e(7, regionDns.proxyPort, desc);
        }
        if (composite.n(desc) || regionDns.proxyBootstrap != null) {
            composite.B(desc, 8, DnsBootstrapSerializer.INSTANCE, regionDns.proxyBootstrap);
        }
        if (composite.n(desc) || !Intrinsics.areEqual(regionDns.proxyExtras, R2.v_2.e)) {
            composite.p(desc, 9, (kotlinx.serialization.KSerializer) $childSerializers[9].getValue(), regionDns.proxyExtras);
        }
        if (composite.n(desc) || !Intrinsics.areEqual(regionDns.directResolver, "")) {
            composite.t(desc, 10, regionDns.directResolver);
        }
        // Every index from 0 to 10 is considered in ascending order before b is called.
        composite.b(desc);
    }
}
