// Serializer of BundleRouter (the router of a ClientBundle): id is required, the others default as BundleRouter's mask constructor sets them.
package app.shared.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BundleRouterSerializer implements E3.w_2 {
    public static final BundleRouterSerializer INSTANCE = new BundleRouterSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // Five elements in index order: id 0, name 1, lan 2, panelPort 3, openboxVersion 4. id
        // alone is passed false, and the encoder writes only id without a skip test.
        E3.O_2 desc = new E3.O_2("com.norletor.app.shared.model.BundleRouter", INSTANCE, 5);
        desc.l("id", false);
        desc.l("name", true);
        desc.l("lan", true);
        desc.l("panelPort", true);
        desc.l("openboxVersion", true);
        descriptor = desc;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        // Slot 3, panelPort, uses E3.B_2.a. The four string slots use E3.Z_2.a, in the same index
        // order as the descriptor.
        return new kotlinx.serialization.KSerializer[]{E3.Z_2.a, E3.Z_2.a, E3.Z_2.a, E3.B_2.a, E3.Z_2.a};
    }

    @Override
    public final void a(D3.d_2 encoder, Object value) {
        BundleRouter self = (BundleRouter) value;
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        D3.b_2 output = encoder.a(desc);
        // id is written unconditionally, so every encoded router carries it whatever
        // output.n(desc) returns.
        output.t(desc, 0, self.id);
        if (output.n(desc) || !Intrinsics.areEqual(self.name, "")) {
            output.t(desc, 1, self.name);
        }
        if (output.n(desc) || !Intrinsics.areEqual(self.lan, "")) {
            output.t(desc, 2, self.lan);
        }
        // panelPort is skipped when 0 and output.n(desc) is false. Unlike the string writes,
        // output.e takes the index first and the descriptor last.
        if (output.n(desc) || self.panelPort != 0) {
            output.e(3, self.panelPort, desc);
        }
        if (output.n(desc) || !Intrinsics.areEqual(self.openboxVersion, "")) {
            output.t(desc, 4, self.openboxVersion);
        }
        output.b(desc);
    }

    @Override
    public final Object c(D3.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        D3.a_2 input = decoder.a(desc);
        int seen = 0;
        String id = null;
        String name = null;
        String lan = null;
        // Unread fields reach the constructor as these starting values: null for the strings, 0
        // for panelPort. The seen mask is what tells BundleRouter's constructor which ones were
        // actually read.
        int panelPort = 0;
        String openboxVersion = null;
        while (true) {
            int index = input.t(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    id = input.i(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    name = input.i(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    lan = input.i(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    panelPort = input.z(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    openboxVersion = input.i(desc, 4);
                    // Bits are 1 << index, so openboxVersion sets 16. A record with only id and
                    // panelPort gives seen 1 | 8 = 9.
                    seen |= 16;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.b(desc);
        // Any of the five elements may arrive in any order. A repeated index overwrites the
        // earlier value, and its bit is already set.
        return new BundleRouter(seen, id, name, lan, panelPort, openboxVersion);
    }
}
