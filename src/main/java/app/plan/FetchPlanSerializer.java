/*
 * Converts FetchPlan to and from a structured format with four fields at fixed indices:
 * userAgents, timeoutMs, maxBytes and maxRedirects. Decoding records which indices appeared in a
 * bit mask and hands that mask to FetchPlan's mask constructor, which fills in defaults for the
 * rest. Encoding leaves out a field that equals its default unless n(descriptor) returns true. The
 * default literals here and in FetchPlan must stay equal, or an omitted field would come back
 * different after a round trip.
 */
package app.plan;

import E3.B_2;
import E3.H_2;
import E3.O_2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FetchPlanSerializer implements E3.w_2 {
    public static final FetchPlanSerializer INSTANCE = new FetchPlanSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        kotlin.Lazy[] lazySerializerArr = FetchPlan.childSerializers;
        // One entry per index, in descriptor order: the lazily built list serializer for 0, H_2.a
        // for 1 and 2, and B_2.a for 3.
        return new kotlinx.serialization.KSerializer[]{(kotlinx.serialization.KSerializer) lazySerializerArr[0].getValue(), H_2.a, H_2.a, B_2.a};
    }

    static {
        O_2 pluginGeneratedSerialDescriptor = new O_2("com.norletor.app.shared.engine.FetchPlan", INSTANCE, 4);
        // The registration order here sets indices 0 to 3, which both the index switch in c and
        // the writes in a depend on.
        pluginGeneratedSerialDescriptor.l("userAgents", true);
        pluginGeneratedSerialDescriptor.l("timeoutMs", true);
        pluginGeneratedSerialDescriptor.l("maxBytes", true);
        pluginGeneratedSerialDescriptor.l("maxRedirects", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object c(D3.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        D3.a_2 beginStructure = decoder.a(serialDescriptor);
        kotlin.Lazy[] lazySerializerArr = FetchPlan.childSerializers;
        List list = null;
        boolean reading = true;
        int presentMask = 0;
        int maxRedirects = 0;
        long timeoutMs = 0;
        long maxBytes = 0;
        while (reading) {
            // t returns the next field index present, or -1 when the structure ends; each index
            // ORs one bit (1, 2, 4, 8) into presentMask.
            int decodeElementIndex = beginStructure.t(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex == 3) {
                                maxRedirects = beginStructure.z(serialDescriptor, 3);
                                presentMask |= 8;
                            } else {
                                // An index outside 0 to 3 aborts decoding with kotlinx.serialization.UnknownFieldException instead of
                                // being skipped.
                                throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
                            }
                        } else {
                            maxBytes = beginStructure.p(serialDescriptor, 2);
                            presentMask |= 4;
                        }
                    } else {
                        timeoutMs = beginStructure.p(serialDescriptor, 1);
                        presentMask |= 2;
                    }
                } else {
                    // The previously decoded list is passed back to r, so a repeated index 0 hands
                    // it the earlier value.
                    list = (List) beginStructure.r(serialDescriptor, 0, (kotlinx.serialization.KSerializer) lazySerializerArr[0].getValue(), list);
                    presentMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        beginStructure.b(serialDescriptor);
        return new FetchPlan(presentMask, list, timeoutMs, maxBytes, maxRedirects);
    }

    @Override
    public final void a(D3.d_2 encoder, Object obj) {
        FetchPlan fetchPlan = (FetchPlan) obj;
        Intrinsics.checkNotNullParameter(fetchPlan, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        D3.b_2 beginStructure = encoder.a(serialDescriptor);
        kotlin.Lazy[] lazySerializerArr = FetchPlan.childSerializers;
        // The userAgents field is compared with R2.v_2.e and the numeric fields with 15000,
        // 5242880 and 3, matching the defaults in FetchPlan's mask constructor.
        if (beginStructure.n(serialDescriptor) || !Intrinsics.areEqual(fetchPlan.userAgents, R2.v_2.e)) {
            beginStructure.p(serialDescriptor, 0, (kotlinx.serialization.KSerializer) lazySerializerArr[0].getValue(), fetchPlan.userAgents);
        }
        if (beginStructure.n(serialDescriptor) || fetchPlan.timeoutMs != 15000L) {
            beginStructure.o(serialDescriptor, 1, fetchPlan.timeoutMs);
        }
        if (beginStructure.n(serialDescriptor) || fetchPlan.maxBytes != 5242880L) {
            beginStructure.o(serialDescriptor, 2, fetchPlan.maxBytes);
        }
        if (beginStructure.n(serialDescriptor) || fetchPlan.maxRedirects != 3) {
            beginStructure.e(3, fetchPlan.maxRedirects, serialDescriptor);
        }
        beginStructure.b(serialDescriptor);
    }
}
