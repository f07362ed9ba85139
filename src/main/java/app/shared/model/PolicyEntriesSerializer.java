/*
 * Converts PolicyEntries values to and from a structured encoding of ten fields, name through
 * missing. Their registration order in the static block fixes the indexes 0 to 9 used everywhere
 * else in the class. The writer drops each field that still holds its default, and the
 * child-serializer array gives one serializer per index. The reader gathers fields in any order,
 * with a bit per index, before calling the PolicyEntries mask constructor. counts is nested
 * through PolicyEntryCountsSerializer, and the two lists use serializers held lazily in slots 8
 * and 9 of PolicyEntries.serializers.
 */
package app.shared.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PolicyEntriesSerializer implements E3.w_2 {
    public static final PolicyEntriesSerializer INSTANCE = new PolicyEntriesSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        E3.O_2 o_2 = new E3.O_2("com.norletor.app.shared.model.PolicyEntries", INSTANCE, 10);
        o_2.l("name", true);
        o_2.l("fallback", true);
        o_2.l("counts", true);
        o_2.l("total", true);
        o_2.l("matched", true);
        o_2.l("offset", true);
        o_2.l("limit", true);
        o_2.l("hasMore", true);
        o_2.l("entries", true);
        o_2.l("missing", true);
        descriptor = o_2;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    // Writes only the fields that differ from their defaults, unless the output asks for all of them.
    @Override
    public final void a(D3.d_2 encoder, Object value) {
        PolicyEntries policyEntries = (PolicyEntries) value;
        Intrinsics.checkNotNullParameter(policyEntries,"value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        D3.b_2 output = encoder.a(serialDesc);
        // Only slots 8 and 9 of this array are read here, for the entries and missing lists.
        kotlin.Lazy[] serializers = PolicyEntries.serializers;

        if (output.n(serialDesc) || !Intrinsics.areEqual(policyEntries.name, "")) {
            output.t(serialDesc, 0, policyEntries.name);
        }

        if (output.n(serialDesc) || policyEntries.fallback) {
            output.u(serialDesc, 1, policyEntries.fallback);
        }

        // A fresh PolicyEntryCounts(0, 0, 0) is built on every write to compare against, so counts
        // of all zeros counts as the default and is left out.
        if (output.n(serialDesc) || !Intrinsics.areEqual(policyEntries.counts, new PolicyEntryCounts(0, 0, 0))) {
            output.p(serialDesc, 2, PolicyEntryCountsSerializer.INSTANCE, policyEntries.counts);
        }

        if (output.n(serialDesc) || policyEntries.total != 0) {
            output.e(3, policyEntries.total, serialDesc);
        }

        if (output.n(serialDesc) || policyEntries.matched != 0) {
            output.e(4, policyEntries.matched, serialDesc);
        }

        if (output.n(serialDesc) || policyEntries.offset != 0) {
            output.e(5, policyEntries.offset, serialDesc);
        }

        // limit is the only integer whose default is 100, not 0, so a value of 100 is omitted
        // while 0 is written.
        if (output.n(serialDesc) || policyEntries.limit != 100) {
            output.e(6, policyEntries.limit, serialDesc);
        }

        if (output.n(serialDesc) || policyEntries.hasMore) {
            output.u(serialDesc, 7, policyEntries.hasMore);
        }

        // Both lists are compared to R2.v_2.e, so a list equal to it is left out.
        if (output.n(serialDesc) || !Intrinsics.areEqual(policyEntries.entries, R2.v_2.e)) {
            output.p(serialDesc, 8, (kotlinx.serialization.KSerializer) serializers[8].getValue(), policyEntries.entries);
        }

        if (output.n(serialDesc) || !Intrinsics.areEqual(policyEntries.missing, R2.v_2.e)) {
            output.p(serialDesc, 9, (kotlinx.serialization.KSerializer) serializers[9].getValue(), policyEntries.missing);
        }

        output.b(serialDesc);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        kotlin.Lazy[] serializers = PolicyEntries.serializers;
        // Slots follow the field indexes: name, fallback, counts, the four integers, hasMore, then
        // the two lists.
        return new kotlinx.serialization.KSerializer[]{E3.Z_2.a, E3.f_2.a, PolicyEntryCountsSerializer.INSTANCE, E3.B_2.a, E3.B_2.a, E3.B_2.a, E3.B_2.a, E3.f_2.a, (kotlinx.serialization.KSerializer) serializers[8].getValue(), (kotlinx.serialization.KSerializer) serializers[9].getValue()};
    }

    @Override
    public final Object c(D3.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        D3.a_2 input = decoder.a(serialDesc);
        kotlin.Lazy[] serializers = PolicyEntries.serializers;

        String name = null;
        PolicyEntryCounts counts = null;
        List entries = null;
        List missing = null;

        boolean fallback = false;
        boolean hasMore = false;

        int mask = 0;
        boolean reading = true;
        int total = 0;
        int matched = 0;
        int offset = 0;
        // These starting values reach the constructor even for fields never read, and the mask is
        // what tells it which ones were actually present.
        int limit =0;

        while (reading) {
            int index = input.t(serialDesc);

            // Each index sets bit 1<<index. Input carrying only offset and hasMore yields mask 32
            // | 128 = 160. Any index outside -1 to 9 throws.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    name = input.i(serialDesc, 0);
                    mask = 1| mask;
                    break;
                case 1:
                    fallback = input.j(serialDesc, 1);
                    mask = 2| mask;
                    break;
                case 2:
                    counts = (PolicyEntryCounts) input.r(serialDesc, 2, PolicyEntryCountsSerializer.INSTANCE, counts);
                    mask = 4| mask;
                    break;
                case 3:
                    total = input.z(serialDesc, 3);
                    mask = 8| mask;
                    break;
                case 4:
                    matched = input.z(serialDesc, 4);
                    mask = 16| mask;
                    break;
                case 5:
                    offset = input.z(serialDesc, 5);
                    mask = 32| mask;
                    break;
                case 6:
                    limit= input.z(serialDesc, 6);
                    mask = 64| mask;
                    break;
                case 7:
                    hasMore = input.j(serialDesc, 7);
                    mask = 128| mask;
                    break;
                case 8:
                    entries = (List) input.r(serialDesc, 8, (kotlinx.serialization.KSerializer) serializers[8].getValue(), entries);
                    mask = 256| mask;
                    break;
                case 9:
                    missing = (List) input.r(serialDesc, 9, (kotlinx.serialization.KSerializer) serializers[9].getValue(), missing);
                    mask = 512| mask;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }

        input.b(serialDesc);
        return new PolicyEntries(mask, name, fallback, counts, total, matched, offset, limit, hasMore, entries, missing);
    }
}
