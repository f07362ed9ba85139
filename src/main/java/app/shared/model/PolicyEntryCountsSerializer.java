/*
 * Converts PolicyEntryCounts to and from a record with three optional fields: "all", "domain" and
 * "ip". The static descriptor is built once and shared by every encode and decode call. Its field
 * order fixes the indices 0, 1 and 2 that both directions use. Encoding skips zero counts.
 * Decoding collects the fields in any order, marks each one in a bit mask and passes that mask to
 * the PolicyEntryCounts constructor, which sets the absent counts to 0.
 */
package app.shared.model;

public final class PolicyEntryCountsSerializer implements E3.w_2 {
    public static final PolicyEntryCountsSerializer INSTANCE = new PolicyEntryCountsSerializer();

    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        E3.O_2 serialDesc = new E3.O_2(
                "com.norletor.app.shared.model.PolicyEntryCounts",
                INSTANCE,
                3
        );
        // The true flag marks each field optional, which matches the zero defaults that the
        // PolicyEntryCounts constructor fills in.
        serialDesc.l("all", true);
        serialDesc.l("domain", true);
        serialDesc.l("ip", true);
        descriptor = serialDesc;
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer[] b() {
        // Slot positions must match the descriptor indices; all three fields share one int
        // serializer.
        kotlinx.serialization.KSerializer[] serializers = new kotlinx.serialization.KSerializer[3];
        kotlinx.serialization.KSerializer intSerializer = E3.B_2.a;
        serializers[0] = intSerializer;
        serializers[1] = intSerializer;
        serializers[2] = intSerializer;
        return serializers;
    }

    @Override
    public void a(D3.d_2 encoder, Object value) {
        PolicyEntryCounts self = (PolicyEntryCounts) value;
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        D3.b_2 output = encoder.a(serialDesc);
        int ip = self.ip;
        int domain = self.domain;
        int all = self.all;
        // Zero counts are written only when the format asks for default values.
        if (output.n(serialDesc) || all != 0) {
            output.e(0, all, serialDesc);
        }
        if (output.n(serialDesc) || domain != 0) {
            output.e(1, domain, serialDesc);
        }
        if (output.n(serialDesc) || ip != 0) {
            output.e(2, ip, serialDesc);
        }
        output.b(serialDesc);
    }

    @Override
    public Object c(D3.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        D3.a_2 input = decoder.a(serialDesc);
        boolean running = true;
        int all = 0;
        int seen = 0;
        int domain = 0;
        int ip = 0;
        // Fields arrive in whatever order the input yields them. Index -1 ends the record, and any
        // index other than 0 to 2 throws kotlinx.serialization.UnknownFieldException.
        while (running) {
            int t = input.t(serialDesc);
            if (t == -1) {
                running = false;
            } else if (t == 0) {
                all = input.z(serialDesc, 0);
                seen |= 1;
            } else if (t == 1) {
                domain = input.z(serialDesc, 1);
                seen |= 2;
            } else if (t != 2) {
                throw new kotlinx.serialization.UnknownFieldException(t);
            } else {
                ip = input.z(serialDesc, 2);
                seen |= 4;
            }
        }
        input.b(serialDesc);
        // Example: input holding only "ip" gives seen = 4, so the constructor sets all and domain
        // to 0.
        return new PolicyEntryCounts(seen, all, domain, ip);
    }
}
