/*
 * Converts SubscriptionAutoUpdate values to and from a structured encoding of five fields:
 * enabled, mode, hours, hour and days, indexed 0 to 4 in the order the static block registers
 * them. The writer emits a field only when it differs from false, the empty string or zero. The
 * reader records each field it sees as a bit and passes the bits to the SubscriptionAutoUpdate
 * mask constructor, which restores those same defaults for the rest.
 */
package app.shared.model;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionAutoUpdateSerializer implements E3.w_2 {
    public static final SubscriptionAutoUpdateSerializer INSTANCE = new SubscriptionAutoUpdateSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        E3.O_2 o_2 = new E3.O_2("com.norletor.app.shared.model.SubscriptionAutoUpdate", INSTANCE, 5);
        o_2.l("enabled", true);
        o_2.l("mode", true);
        o_2.l("hours", true);
        o_2.l("hour", true);
        o_2.l("days", true);
        descriptor = o_2;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    // Writes only the fields that differ from their defaults, unless the output asks for all of them.
    @Override
    public final void a(D3.d_2 encoder, Object value) {
        SubscriptionAutoUpdate self = (SubscriptionAutoUpdate) value;
        Intrinsics.checkNotNullParameter(self, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        D3.b_2 output = encoder.a(serialDesc);
        // Example: with enabled true, mode empty and all counts zero, only index 0 is written when
        // the output does not require every field.
        if (output.n(serialDesc) || self.enabled) {
            output.u(serialDesc, 0, self.enabled);
        }

        if (output.n(serialDesc) || !Intrinsics.areEqual(self.mode, "")) {
            output.t(serialDesc, 1, self.mode);
        }

        if (output.n(serialDesc) || self.hours != 0) {
            // The integer writer takes the index first and the descriptor last, unlike the boolean
            // and string writers.
            output.e(2, self.hours, serialDesc);
        }

        if (output.n(serialDesc) || self.hour != 0) {
            output.e(3, self.hour, serialDesc);
        }

        if (output.n(serialDesc) || self.days != 0) {
            output.e(4, self.days, serialDesc);
        }

        output.b(serialDesc);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        return new kotlinx.serialization.KSerializer[]{E3.f_2.a, E3.Z_2.a, E3.B_2.a, E3.B_2.a, E3.B_2.a};
    }

    @Override
    public final Object c(D3.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        D3.a_2 input = decoder.a(serialDesc);
        boolean enabled = false;

        boolean reading = true;

        int i = 0;
        int hours = 0;
        int hour = 0;
        int days = 0;

        String mode = null;

        // Each index sets bit 1<<index. Reading only hour and days gives i = 24, so enabled, mode
        // and hours take their defaults in the constructor. Any index outside 0 to 4, other than
        // -1, throws.
        while (reading) {
            int index = input.t(serialDesc);

            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    enabled = input.j(serialDesc, 0);
                    i |= 1;
                    break;
                case 1:
                    mode = input.i(serialDesc, 1);
                    i |= 2;
                    break;
                case 2:
                    hours = input.z(serialDesc, 2);
                    i |= 4;
                    break;
                case 3:
                    hour = input.z(serialDesc, 3);
                    i |= 8;
                    break;
                case 4:
                    days = input.z(serialDesc, 4);
                    i |= 16;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }

        input.b(serialDesc);
        return new SubscriptionAutoUpdate(i, enabled, mode, hours, hour, days);
    }
}
