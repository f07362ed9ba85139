/*
 * Converts PolicyDrill values to and from a structured encoding with three fields: fallback,
 * custom and rulesets. The static block registers the field names, and their order fixes the
 * indexes 0 to 2 used by the writer, the child-serializer list and the reader. Writing skips
 * fields equal to their defaults. Reading collects whatever fields arrive, plus a bit mask of
 * which ones did, and hands both to the PolicyDrill mask constructor, which fills the rest with
 * the same defaults.
 */
package app.shared.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PolicyDrillSerializer implements E3.w_2 {
    public static final PolicyDrillSerializer INSTANCE = new PolicyDrillSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        E3.O_2 o_2 = new E3.O_2("com.norletor.app.shared.model.PolicyDrill", INSTANCE, 3);
        o_2.l("fallback", true);
        o_2.l("custom", true);
        o_2.l("rulesets", true);
        descriptor = o_2;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    // Writes only the fields that differ from their defaults, unless the output asks for all of them.
    @Override
    public final void a(D3.d_2 encoder, Object value) {
        PolicyDrill self = (PolicyDrill) value;
        Intrinsics.checkNotNullParameter(self, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        D3.b_2 output = encoder.a(serialDesc);
        // The list serializers come from the lazy array in PolicyDrill, so slots 1 and 2 here must
        // line up with field indexes 1 and 2.
        kotlin.Lazy[] lazySerializers = PolicyDrill.lazySerializers;

        if (output.n(serialDesc) || self.fallback) {
            output.u(serialDesc, 0, self.fallback);
        }

        // The default compared against, R2.v_2.e, is the same list the mask constructor uses for
        // an absent field, so a skipped list decodes back to an equal value.
        if (output.n(serialDesc) || !Intrinsics.areEqual(self.custom, R2.v_2.e)) {
            output.p(serialDesc, 1, (kotlinx.serialization.KSerializer) lazySerializers[1].getValue(), self.custom);
        }

        if (output.n(serialDesc) || !Intrinsics.areEqual(self.rulesets, R2.v_2.e)) {
            output.p(serialDesc, 2, (kotlinx.serialization.KSerializer) lazySerializers[2].getValue(), self.rulesets);
        }

        output.b(serialDesc);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        kotlin.Lazy[] lazySerializers = PolicyDrill.lazySerializers;
        // Child serializers are listed in field-index order, so slot 0 serves the boolean
        // fallback.
        return new kotlinx.serialization.KSerializer[]{E3.f_2.a, (kotlinx.serialization.KSerializer) lazySerializers[1].getValue(), (kotlinx.serialization.KSerializer) lazySerializers[2].getValue()};
    }

    @Override
    public final Object c(D3.c_2 decoder) {
        List custom;
        List rulesets;

        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        D3.a_2 input = decoder.a(serialDesc);
        kotlin.Lazy[] lazySerializers = PolicyDrill.lazySerializers;

        boolean fallback = false;
        boolean reading = true;
        int i = 0;

        custom = null;
        rulesets = null;

        // Reads field indexes until -1, and each field sets bit 1<<index. Input holding only
        // rulesets ends with i = 4, which gives fallback false and custom R2.v_2.e. Any other
        // index above 2 throws.
        while (reading) {
            int index = input.t(serialDesc);

            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new kotlinx.serialization.UnknownFieldException(index);
                        }

                        rulesets = (List) input.r(serialDesc, 2, (kotlinx.serialization.KSerializer) lazySerializers[2].getValue(), rulesets);
                        i |= 4;
                    } else {
                        custom = (List) input.r(serialDesc, 1, (kotlinx.serialization.KSerializer) lazySerializers[1].getValue(),custom);
                        i |= 2;
                    }
                } else {
                    fallback = input.j(serialDesc, 0);
                    i |= 1;
                }
            } else {
                reading = false;
            }
        }

        input.b(serialDesc);
        return new PolicyDrill(i, fallback, custom, rulesets);
    }
}
