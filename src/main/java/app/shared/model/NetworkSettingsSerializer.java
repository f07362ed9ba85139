// Serializer of NetworkSettings, the custom entries of a PolicyDrill.
package app.shared.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkSettingsSerializer implements E3.w_2 {
    public static final NetworkSettingsSerializer INSTANCE = new NetworkSettingsSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // Two elements in index order: type 0 and content 1. Both are passed true, and the mask
        // constructor fills either one with "" when absent.
        E3.O_2 desc = new E3.O_2("com.norletor.app.shared.model.NetworkSettings", INSTANCE, 2);
        desc.l("type", true);
        desc.l("content", true);
        descriptor = desc;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        return new kotlinx.serialization.KSerializer[]{E3.Z_2.a, E3.Z_2.a};
    }

    @Override
    public final void a(D3.d_2 encoder, Object value) {
        NetworkSettings self = (NetworkSettings) value;
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        D3.b_2 output = encoder.a(desc);
        // Both fields are skipped when "" and output.n(desc) is false. NetworkSettings("", "")
        // writes no fields and decodes from seen 0 back to an equal ("", "").
        if (output.n(desc) || !Intrinsics.areEqual(self.type, "")) {
            output.t(desc, 0, self.type);
        }
        if (output.n(desc) || !Intrinsics.areEqual(self.content, "")) {
            output.t(desc, 1, self.content);
        }
        output.b(desc);
    }

    @Override
    public final Object c(D3.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        D3.a_2 input = decoder.a(desc);
        int seen = 0;
        String type = null;
        String content = null;
        while (true) {
            // The loop ends only when input.t returns -1. Elements may come in either order, and a
            // repeated one overwrites the earlier string.
            int index = input.t(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    type = input.i(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    content = input.i(desc, 1);
                    seen |= 2;
                    break;
                default:
                    // Any index other than 0 or 1 aborts decoding of the entry.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.b(desc);
        // The bits are type 1 and content 2. An entry carrying only content gives seen 2, so type
        // becomes "" in the constructor.
        return new NetworkSettings(seen, type, content);
    }
}
