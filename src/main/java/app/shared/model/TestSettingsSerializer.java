/*
 * Converts TestSettings values to and from a structured encoding of six fields: url, directUrl,
 * timeoutMs, lowLatency, mediumLatency and expected, indexed 0 to 5 in registration order. The
 * writer leaves out any field that still equals its built-in default, so those defaults live in
 * this class. The reader collects fields with a bit per index and passes the bits and values to
 * the TestSettings mask constructor.
 */
package app.shared.model;

import kotlin.jvm.internal.Intrinsics;

public final class TestSettingsSerializer implements E3.w_2 {
    public static final TestSettingsSerializer INSTANCE = new TestSettingsSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        E3.O_2 o_2 = new E3.O_2("com.norletor.app.shared.model.TestSettings", INSTANCE, 6);
        o_2.l("url", true);
        o_2.l("directUrl", true);
        o_2.l("timeoutMs", true);
        o_2.l("lowLatency", true);
        o_2.l("mediumLatency", true);
        o_2.l("expected", true);
        descriptor = o_2;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    // Writes only the fields that differ from their defaults, unless the output asks for all of them.
    @Override
    public final void a(D3.d_2 encoder, Object value) {
        TestSettings self = (TestSettings) value;
        Intrinsics.checkNotNullParameter(self, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        D3.b_2 output = encoder.a(serialDesc);
        // Both URL fields are compared with fixed default URLs, so settings that keep those
        // defaults write neither field.
        if (output.n(serialDesc) || !Intrinsics.areEqual(self.url, "http://www.gstatic.com/generate_204")) {
            output.t(serialDesc, 0, self.url);
        }

        if (output.n(serialDesc) || !Intrinsics.areEqual(self.directUrl, "http://connectivitycheck.platform.hicloud.com/generate_204")) {
            output.t(serialDesc, 1, self.directUrl);
        }

        // The integer defaults are 5000 for timeoutMs, 500 for lowLatency and 1000 for
        // mediumLatency. Settings that differ only by a timeoutMs of 3000 write just index 2.
        if (output.n(serialDesc) || self.timeoutMs != 5000) {
            output.e(2, self.timeoutMs, serialDesc);
        }

        if (output.n(serialDesc) || self.lowLatency != 500) {
            output.e(3, self.lowLatency, serialDesc);
        }

        if (output.n(serialDesc) || self.mediumLatency != 1000) {
            output.e(4, self.mediumLatency, serialDesc);
        }

        if (output.n(serialDesc) || !Intrinsics.areEqual(self.expected, "")) {
            output.t(serialDesc, 5, self.expected);
        }

        output.b(serialDesc);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        kotlinx.serialization.KSerializer stringSerializer = E3.Z_2.a;
        // One string serializer instance fills slots 0, 1 and 5, and slots 2 to 4 hold the
        // serializer for the three integer fields, matching the field indexes.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, E3.B_2.a, E3.B_2.a, E3.B_2.a, stringSerializer};
    }

    @Override
    public final Object c(D3.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        D3.a_2 input = decoder.a(serialDesc);

        boolean reading = true;

        int i = 0;
        // The integers start at 0, not at the writer's defaults, and the mask bit tells the
        // constructor whether each one was read.
        int timeoutMs = 0;
        int lowLatency = 0;
        int mediumLatency = 0;

        String url = null;
        String directUrl = null;
        String expected = null;

        while (reading) {
            int index = input.t(serialDesc);

            // Each index sets bit 1<<index. Input with only url and expected gives i = 1 | 32 =
            // 33. Any index outside -1 to 5 throws.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    url = input.i(serialDesc, 0);
                    i |= 1;
                    break;
                case 1:
                    directUrl = input.i(serialDesc, 1);
                    i |= 2;
                    break;
                case 2:
                    timeoutMs = input.z(serialDesc, 2);
                    i |= 4;
                    break;
                case 3:
                    lowLatency = input.z(serialDesc, 3);
                    i |= 8;
                    break;
                case 4:
                    mediumLatency = input.z(serialDesc, 4);
                    i |= 16;
                    break;
                case 5:
                    expected = input.i(serialDesc, 5);
                    i |= 32;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }

        input.b(serialDesc);
        return new TestSettings(i, url, directUrl, timeoutMs, lowLatency, mediumLatency, expected);
    }
}
