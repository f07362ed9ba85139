// Serializer of BundleFlag (SerializerFactory id 6 lists it): tag is required, selector and on are optional.
package app.shared.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BundleFlagSerializer implements E3.w_2 {
    public static final BundleFlagSerializer INSTANCE = new BundleFlagSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        E3.O_2 desc = new E3.O_2("com.norletor.app.shared.model.BundleFlag", INSTANCE, 3);
        // tag alone is passed false. BundleFlag's mask constructor matches this: without bit 1 it
        // calls E3.M_2.e and throws, while selector and on fall back to "" and false.
        desc.l("tag", false);
        desc.l("selector", true);
        desc.l("on", true);
        descriptor = desc;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        return new kotlinx.serialization.KSerializer[]{E3.Z_2.a, E3.Z_2.a, E3.f_2.a};
    }

    @Override
    public final void a(D3.d_2 encoder, Object value) {
        BundleFlag self = (BundleFlag) value;
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        D3.b_2 output = encoder.a(desc);
        // tag has no skip test, so it is in every encoded BundleFlag. The decoder needs this,
        // because decoding fails without it.
        output.t(desc, 0, self.tag);
        if (output.n(desc) || !Intrinsics.areEqual(self.selector, "")) {
            output.t(desc, 1, self.selector);
        }
        // on is omitted when false, the same value the mask constructor gives an absent on, so
        // decoding the output returns an equal flag.
        if (output.n(desc) || self.on != false) {
            output.u(desc, 2, self.on);
        }
        output.b(desc);
    }

    @Override
    public final Object c(D3.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        D3.a_2 input = decoder.a(desc);
        // The bits are tag 1, selector 2 and on 4. A record with tag and on gives seen 5, and
        // selector becomes "".
        int seen = 0;
        String tag = null;
        String selector = null;
        boolean on = false;
        while (true) {
            int index = input.t(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    tag = input.i(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    selector = input.i(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The boolean is read with input.j, while the two strings use input.i. Slot
                    // 2's serializer in b() is E3.f_2.a rather than E3.Z_2.a.
                    on = input.j(desc, 2);
                    seen |= 4;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.b(desc);
        // The tag check happens only here, after the whole record has been read and input.b
        // called. A record missing tag is consumed first and then rejected by the constructor.
        return new BundleFlag(seen, tag, selector, on);
    }
}
