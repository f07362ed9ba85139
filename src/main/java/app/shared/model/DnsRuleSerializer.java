// Serializer of RuleItem (SerializerFactory id 22 lists it, as RegionRule.sets).
package app.shared.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DnsRuleSerializer implements E3.w_2 {
    public static final DnsRuleSerializer INSTANCE = new DnsRuleSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // Elements are declared in the index order that both directions use: tag 0, type 1, name
        // 2, checksum 3. All four are passed true, and the encoder gives each one a skip test.
        E3.O_2 desc = new E3.O_2("com.norletor.app.shared.model.RuleItem", INSTANCE, 4);
        desc.l("tag", true);
        desc.l("type", true);
        desc.l("name", true);
        desc.l("checksum", true);
        descriptor = desc;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        return new kotlinx.serialization.KSerializer[]{E3.Z_2.a, E3.Z_2.a, E3.Z_2.a, E3.Z_2.a};
    }

    @Override
    public final void a(D3.d_2 encoder, Object value) {
        // The value must be a RuleItem; anything else fails at this cast before any output is
        // opened.
        RuleItem self = (RuleItem) value;
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        D3.b_2 output = encoder.a(desc);
        // Each of the four strings is skipped when it equals "" and output.n(desc) is false. A
        // RuleItem whose fields are all "" is then written with no fields at all.
        if (output.n(desc) || !Intrinsics.areEqual(self.tag, "")) {
            output.t(desc, 0, self.tag);
        }
        if (output.n(desc) || !Intrinsics.areEqual(self.type, "")) {
            output.t(desc, 1, self.type);
        }
        if (output.n(desc) || !Intrinsics.areEqual(self.name, "")) {
            output.t(desc, 2, self.name);
        }
        if (output.n(desc) || !Intrinsics.areEqual(self.checksum, "")) {
            output.t(desc, 3, self.checksum);
        }
        output.b(desc);
    }

    @Override
    public final Object c(D3.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        D3.a_2 input = decoder.a(desc);
        // The bits are tag 1, type 2, name 4, checksum 8. A record holding type and checksum gives
        // seen 2 | 8 = 10, and RuleItem's constructor is handed null for tag and name with those
        // bits clear.
        int seen = 0;
        String tag = null;
        String type = null;
        String name = null;
        String checksum = null;
        while (true) {
            // The loop reads indexes until -1, so fields may come in any order. A repeated index
            // replaces the earlier string.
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
                    type = input.i(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    name = input.i(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    checksum = input.i(desc, 3);
                    seen |= 8;
                    break;
                default:
                    // Only indexes 0 to 3 are known; any other index stops decoding with this
                    // exception.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.b(desc);
        // RuleItem's mask constructor receives the seen bits together with the four values, null
        // for any field that was not read.
        return new RuleItem(seen, tag, type, name, checksum);
    }
}
