// Serializer of BackgroundRef (the background of a BundleView, RouterRegions or RegionsResponse).
package app.shared.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public class BackgroundRefSerializer implements E3.w_2 {
    /**
     * INSTANCE is declared above the static block, and static initializers run in textual order.
     * It is therefore already set when the block passes it to the descriptor.
     */
    public static final BackgroundRefSerializer INSTANCE = new BackgroundRefSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        E3.O_2 desc = new E3.O_2("com.norletor.app.shared.model.BackgroundRef", INSTANCE, 2);
        desc.l("id", true);
        desc.l("data", true);
        descriptor = desc;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        // The slots follow field index order: 0 for id, 1 for data. Only data may be null, and
        // only its slot is passed through UiHelpers.nullableSerializer.
        return new kotlinx.serialization.KSerializer[]{E3.Z_2.a, app.compose.unit.UiHelpers.nullableSerializer(E3.Z_2.a)};
    }

    @Override
    public final void a(D3.d_2 encoder, Object value) {
        BackgroundRef self = (BackgroundRef) value;
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        D3.b_2 output = encoder.a(desc);
        // id is skipped when it equals "" unless output.n(desc) is true. BackgroundRef's mask
        // constructor also fills an absent id with "", so BackgroundRef("", null) writes no fields
        // and still decodes to an equal value.
        if (output.n(desc) || !Intrinsics.areEqual(self.id, "")) {
            output.t(desc, 0, self.id);
        }
        // null is what the mask constructor gives an absent data, so a null data is left out
        // unless output.n(desc) says otherwise.
        if (output.n(desc) || self.data != null) {
            output.B(desc, 1, E3.Z_2.a, self.data);
        }
        output.b(desc);
    }

    @Override
    public final Object c(D3.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        D3.a_2 input = decoder.a(desc);
        // Each field sets the bit 1 << index: id sets 1 and data sets 2. A record holding only
        // data gives seen 2, and the constructor then replaces the unread id with "".
        int seen = 0;
        String id = null;
        String data = null;
        while (true) {
            int index = input.t(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    id = input.i(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The current data value is passed in along with the descriptor and slot
                    // serializer, so a repeated data element goes through the same call.
                    data = (String) input.s(desc, 1, E3.Z_2.a, data);
                    seen |= 2;
                    break;
                default:
                    // Any index other than 0, 1 or the -1 end marker aborts decoding.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.b(desc);
        return new BackgroundRef(seen, id, data);
    }
}
