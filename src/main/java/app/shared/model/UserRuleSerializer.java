// Serializer of UserRule: type, value and action are required, group is optional, as UserRule's mask constructor checks.
package app.shared.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a UserRule into four elements and back: group at index 0, type at 1, value at 2 and action
 * at 3. a writes them in that order, while c reads indexes in whatever order the input gives, sets
 * one bit of seen for each, and builds the UserRule from that mask. d returns the one descriptor
 * built in the static block, and b lists the same element serializer once per element.
 */
public final class UserRuleSerializer implements E3.w_2 {
    public static final UserRuleSerializer INSTANCE = new UserRuleSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // The four names are added in the order of the indexes that a and c use.
        E3.O_2 desc = new E3.O_2("com.norletor.app.shared.model.UserRule", INSTANCE, 4);
        desc.l("group", true);
        desc.l("type", false);
        desc.l("value", false);
        desc.l("action", false);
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
        UserRule self = (UserRule) value;
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        D3.b_2 output = encoder.a(desc);
        // An empty group is left out unless output.n(desc) holds. The decoder then leaves bit 1 of
        // seen clear.
        if (output.n(desc) || !Intrinsics.areEqual(self.group, "")) {
            output.t(desc, 0, self.group);
        }
        output.t(desc, 1, self.type);
        output.t(desc, 2, self.value);
        output.t(desc, 3, self.action);
        output.b(desc);
    }

    @Override
    public final Object c(D3.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        D3.a_2 input = decoder.a(desc);
        // Bits: 1 group, 2 type, 4 value, 8 action. For example, input holding only type, value
        // and action gives seen 14 for UserRule's mask constructor.
        int seen = 0;
        String group = null;
        String type = null;
        String value = null;
        String action = null;
        while (true) {
            // The loop ends at -1. Any index outside 0–3 throws UnknownFieldException.
            int index = input.t(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    group = input.i(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    type = input.i(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    value = input.i(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    action = input.i(desc, 3);
                    seen |= 8;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.b(desc);
        return new UserRule(seen, group, type, value, action);
    }
}
