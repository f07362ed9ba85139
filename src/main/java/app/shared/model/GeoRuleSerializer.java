// Serializer of GeoRule, the rule sets of a PolicyDrill.
package app.shared.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GeoRuleSerializer implements E3.w_2 {
    public static final GeoRuleSerializer INSTANCE = new GeoRuleSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        E3.O_2 desc = new E3.O_2("com.norletor.app.shared.model.GeoRule", INSTANCE, 3);
        desc.l("keys", true);
        desc.l("name", true);
        desc.l("source", true);
        descriptor = desc;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        // Slot 0 comes from GeoRule.childSerializers[0]. That lazy value is built by
        // SerializerFactory(8) on first use. With PUBLICATION mode, concurrent first calls may
        // each build one, but all callers then see a single stored instance.
        return new kotlinx.serialization.KSerializer[]{(kotlinx.serialization.KSerializer) (kotlinx.serialization.KSerializer) GeoRule.childSerializers[0].getValue(), E3.Z_2.a, E3.Z_2.a};
    }

    @Override
    public final void a(D3.d_2 encoder, Object value) {
        GeoRule self = (GeoRule) value;
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        D3.b_2 output = encoder.a(desc);
        // keys is compared with Intrinsics.areEqual against R2.v_2.e, the value GeoRule's mask
        // constructor uses when bit 1 is absent. A keys list equal to it is left out, and decoding
        // then restores that same value.
        if (output.n(desc) || !Intrinsics.areEqual(self.keys, R2.v_2.e)) {
            // The encoder and decoder both take the serializer from the same lazy slot, so keys is
            // written and read with one serializer.
            output.p(desc, 0, (kotlinx.serialization.KSerializer) (kotlinx.serialization.KSerializer) GeoRule.childSerializers[0].getValue(), self.keys);
        }
        if (output.n(desc) || !Intrinsics.areEqual(self.name, "")) {
            output.t(desc, 1, self.name);
        }
        if (output.n(desc) || !Intrinsics.areEqual(self.source, "")) {
            output.t(desc, 2, self.source);
        }
        output.b(desc);
    }

    @Override
    public final Object c(D3.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        D3.a_2 input = decoder.a(desc);
        int seen = 0;
        List keys = null;
        String name = null;
        String source = null;
        while (true) {
            int index = input.t(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    // The keys read so far are passed in with the slot serializer, so a repeated
                    // keys element goes through the same call.
                    keys = (List) input.r(desc, 0, (kotlinx.serialization.KSerializer) (kotlinx.serialization.KSerializer) GeoRule.childSerializers[0].getValue(), keys);
                    seen |= 1;
                    break;
                case 1:
                    name = input.i(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    source = input.i(desc, 2);
                    seen |= 4;
                    break;
                default:
                    // Only indexes 0 to 2 are known to GeoRule; anything else ends decoding here.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.b(desc);
        // The bits are keys 1, name 2, source 4. A record with name and source only gives seen 6,
        // so keys becomes R2.v_2.e while name and source keep their decoded strings.
        return new GeoRule(seen, keys, name, source);
    }
}
