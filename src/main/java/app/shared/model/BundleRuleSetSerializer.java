/*
 * Converts BundleRuleSet to and from a four-field record: a required "tag", then "sha256", "size"
 * and "data". Field order in the static descriptor fixes indices 0 to 3 for b(), encoding and
 * decoding. Encoding drops sha256 when it is empty, size when it is 0 and data when it is null.
 * Decoding gathers fields in any order into a bit mask that it passes to the BundleRuleSet
 * constructor.
 */
package app.shared.model;

import app.compose.unit.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class BundleRuleSetSerializer implements E3.w_2 {
    public static final BundleRuleSetSerializer INSTANCE = new BundleRuleSetSerializer();

    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        E3.O_2 serialDesc = new E3.O_2(
                "com.norletor.app.shared.model.BundleRuleSet",
                INSTANCE,
                4
        );
        serialDesc.l("tag", false);
        serialDesc.l("sha256", true);
        serialDesc.l("size", true);
        serialDesc.l("data", true);
        descriptor = serialDesc;
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer[] b() {
        kotlinx.serialization.KSerializer stringSerializer = E3.Z_2.a;
        // Order matches the descriptor: tag and sha256 are strings, size uses E3.H_2.a to match
        // the long read in decoding, and data is a nullable string.
        return new kotlinx.serialization.KSerializer[]{
                stringSerializer,
                stringSerializer,
                E3.H_2.a,
                UiHelpers.nullableSerializer(stringSerializer)
        };
    }

    @Override
    public void a(D3.d_2 encoder, Object value) {
        BundleRuleSet self = (BundleRuleSet) value;
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        D3.b_2 output = encoder.a(serialDesc);
        // Tag is always written because it has no default.
        output.t(serialDesc, 0, self.tag);
        if (output.n(serialDesc) || !Intrinsics.areEqual(self.sha256, "")) {
            output.t(serialDesc, 1, self.sha256);
        }
        if (output.n(serialDesc) || self.size != 0) {
            output.o(serialDesc, 2, self.size);
        }
        if (output.n(serialDesc) || self.data != null) {
            output.B(serialDesc, 3, E3.Z_2.a, self.data);
        }
        output.b(serialDesc);
    }

    @Override
    public Object c(D3.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        D3.a_2 input = decoder.a(serialDesc);
        boolean running = true;
        int seen = 0;
        String tag = null;
        String sha256 = null;
        // These locals only hold values until the constructor call. The mask, not these starting
        // values, tells BundleRuleSet which fields were actually read.
        long size = 0;
        String data = null;
        while (running) {
            int t = input.t(serialDesc);
            if (t == -1) {
                running = false;
            } else if (t == 0) {
                tag = input.i(serialDesc, 0);
                seen |= 1;
            } else if (t == 1) {
                sha256 = input.i(serialDesc, 1);
                seen |= 2;
            } else if (t == 2) {
                size = input.p(serialDesc, 2);
                seen |= 4;
            } else if (t != 3) {
                // An index outside 0 to 3 throws kotlinx.serialization.UnknownFieldException.
                throw new kotlinx.serialization.UnknownFieldException(t);
            } else {
                data = (String) input.s(serialDesc, 3, E3.Z_2.a, data);
                seen |= 8;
            }
        }
        input.b(serialDesc);
        return new BundleRuleSet(seen, tag, sha256, size, data);
    }
}
