/*
 * Encodes and decodes ContentFilterSettingsSet through a six-element descriptor in which id, name,
 * ruleCount and scriptCount are required and dialect and hostnames optional. The encoder writes
 * fields in descriptor order and drops optional ones that match the constructor's defaults. The
 * decoder collects whichever indices arrive into a bitmask that the ContentFilterSettingsSet
 * constructor uses to check required fields and fill in defaults. b supplies one element
 * serializer per descriptor index.
 */
package app.contentfilter;

import E3.B_2;
import E3.O_2;
import E3.Z_2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ContentFilterSettingsSetSerializer implements E3.w_2 {
    public static final ContentFilterSettingsSetSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        ContentFilterSettingsSetSerializer serializer = new ContentFilterSettingsSetSerializer();
        INSTANCE = serializer;
        // The count 6 and the order of the l calls fix indices 0–5 used by a, b and c; true is
        // passed exactly for the two elements the constructor defaults when absent.
        O_2 pluginGeneratedSerialDescriptor = new O_2("com.norletor.app.shared.platform.ContentFilterSettingsSet", serializer, 6);
        pluginGeneratedSerialDescriptor.l("id", false);
        pluginGeneratedSerialDescriptor.l("name", false);
        pluginGeneratedSerialDescriptor.l("ruleCount", false);
        pluginGeneratedSerialDescriptor.l("scriptCount", false);
        pluginGeneratedSerialDescriptor.l("dialect", true);
        pluginGeneratedSerialDescriptor.l("hostnames", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(D3.d_2 encoder, Object obj) {
        ContentFilterSettingsSet value = (ContentFilterSettingsSet) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        D3.b_2 output = encoder.a(serialDescriptor);
        kotlin.Lazy[] childSerializers = ContentFilterSettingsSet.$childSerializers;
        String id = value.id;
        List hostnames = value.hostnames;
        String dialect = value.dialect;
        output.t(serialDescriptor, 0, id);
        output.t(serialDescriptor, 1, value.name);
        output.e(2, value.ruleCount, serialDescriptor);
        output.e(3, value.scriptCount, serialDescriptor);
        // Dialect is left out unless output.n(serialDescriptor) is true or, per Intrinsics.areEqual, it
        // differs from the empty string the constructor assigns when bit 16 is clear, so an
        // omitted value reads back the same.
        if (output.n(serialDescriptor) || !Intrinsics.areEqual(dialect, "")) {
            output.t(serialDescriptor, 4, dialect);
        }
        // Same rule for hostnames, compared with R2.v_2.e, the constructor's value when bit 32 is
        // clear; its element serializer is $childSerializers[5].
        if (output.n(serialDescriptor) || !Intrinsics.areEqual(hostnames, R2.v_2.e)) {
            output.p(serialDescriptor, 5, (kotlinx.serialization.KSerializer) childSerializers[5].getValue(), hostnames);
        }
        output.b(serialDescriptor);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        kotlin.Lazy[] childSerializers = ContentFilterSettingsSet.$childSerializers;
        // Entries must line up with descriptor indices: Z_2.a for id, name and dialect, B_2.a for
        // the two counts, and entry 5 shared with the encoder and decoder.
        return new kotlinx.serialization.KSerializer[]{Z_2.a, Z_2.a, B_2.a, B_2.a, Z_2.a, (kotlinx.serialization.KSerializer) childSerializers[5].getValue()};
    }

    @Override
    public final Object c(D3.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        D3.a_2 input = decoder.a(serialDescriptor);
        kotlin.Lazy[] childSerializers = ContentFilterSettingsSet.$childSerializers;
        List hostnames = null;
        String id = null;
        String name = null;
        String dialect = null;
        int ruleCount = 0;
        int scriptCount = 0;
        // Bit i is set when index i is read. Example: id, name, ruleCount and scriptCount give
        // seen = 1|2|4|8 = 15, enough for the constructor, and adding hostnames makes it 47.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // A result of -1 ends the loop. Indices may arrive in any order, and a repeated index
            // overwrites the earlier value, with the earlier hostnames passed back into input.r.
            int index = input.t(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.i(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    name = input.i(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    ruleCount = input.z(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    scriptCount = input.z(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    dialect = input.i(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    hostnames = (List) input.r(serialDescriptor, 5, (kotlinx.serialization.KSerializer) childSerializers[5].getValue(), hostnames);
                    seen |= 32;
                    break;
                default:
                    // Any index outside 0–5 aborts decoding with kotlinx.serialization.UnknownFieldException carrying that index.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.b(serialDescriptor);
        return new ContentFilterSettingsSet(seen, id, name, ruleCount, scriptCount, dialect, hostnames);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }
}
