/*
 * Converts ViewItem to and from a six-field record in which only "tag" is required. The
 * descriptor's field order fixes indices 0 to 5, and b(), encoding and decoding must all follow
 * it. Encoding always writes tag and skips each other field that holds its default: an empty
 * string, the R2.v_2.e list or a null drill. Decoding reads fields in any order and records each
 * one in a bit mask. It leaves the defaults and the required-tag check to the ViewItem
 * constructor.
 */
package app.shared.model;

import app.compose.unit.UiHelpers;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ViewItemSerializer implements E3.w_2 {
    public static final ViewItemSerializer INSTANCE = new ViewItemSerializer();

    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        E3.O_2 serialDesc = new E3.O_2(
                "com.norletor.app.shared.model.ViewItem",
                INSTANCE,
                6
        );
        // The false flag appears only on tag; the ViewItem constructor enforces this field through
        // bit 0 of the mask.
        serialDesc.l("tag", false);
        serialDesc.l("name", true);
        serialDesc.l("icon", true);
        serialDesc.l("type", true);
        serialDesc.l("lanes", true);
        serialDesc.l("drill", true);
        descriptor = serialDesc;
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer[] b() {
        // The lanes slot takes its serializer from ViewItem's lazily created table, so b(),
        // encoding and decoding all use the same entry.
        kotlin.Lazy[] childSerializers = ViewItem.childSerializers;
        Object[] serializers = new kotlinx.serialization.KSerializer[6];
        kotlinx.serialization.KSerializer stringSerializer = E3.Z_2.a;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = childSerializers[4].getValue();
        // Drill can be null, which matches the null check that encoding applies before writing it.
        serializers[5] = UiHelpers.nullableSerializer(PolicyDrillSerializer.INSTANCE);
        return (kotlinx.serialization.KSerializer[]) serializers;
    }

    @Override
    public void a(D3.d_2 encoder, Object value) {
        ViewItem self = (ViewItem) value;
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        D3.b_2 output = encoder.a(serialDesc);
        kotlin.Lazy[] childSerializers = ViewItem.childSerializers;
        // Tag has no default, so it is always written.
        output.t(serialDesc, 0, self.tag);
        if (output.n(serialDesc) || !Intrinsics.areEqual(self.name, "")) {
            output.t(serialDesc, 1, self.name);
        }
        if (output.n(serialDesc) || !Intrinsics.areEqual(self.icon, "")) {
            output.t(serialDesc, 2, self.icon);
        }
        if (output.n(serialDesc) || !Intrinsics.areEqual(self.type, "")) {
            output.t(serialDesc, 3, self.type);
        }
        // Lanes is compared against R2.v_2.e, the same list the ViewItem constructor assigns when
        // lanes is absent. An omitted list therefore decodes back equal.
        if (output.n(serialDesc) || !Intrinsics.areEqual(self.lanes, R2.v_2.e)) {
            output.p(serialDesc, 4, (kotlinx.serialization.KSerializer) childSerializers[4].getValue(), self.lanes);
        }
        if (output.n(serialDesc) || self.drill != null) {
            output.B(serialDesc, 5, PolicyDrillSerializer.INSTANCE, self.drill);
        }
        output.b(serialDesc);
    }

    @Override
    public Object c(D3.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        D3.a_2 input = decoder.a(serialDesc);
        kotlin.Lazy[] childSerializers = ViewItem.childSerializers;
        int seen = 0;
        String tag = null;
        String name = null;
        String icon = null;
        String type = null;
        List lanes = null;
        PolicyDrill drill = null;
        boolean running = true;
        while (running) {
            int t = input.t(serialDesc);
            if (t == -1) {
                running = false;
            } else if (t == 0) {
                tag = input.i(serialDesc, 0);
                seen |= 1;
            } else if (t == 1) {
                name = input.i(serialDesc, 1);
                seen |= 2;
            } else if (t == 2) {
                icon = input.i(serialDesc, 2);
                seen |= 4;
            } else if (t == 3) {
                type = input.i(serialDesc, 3);
                seen |= 8;
            } else if (t == 4) {
                // The current lanes value is passed into the read call; it is null unless index 4
                // appeared earlier in the same record.
                lanes = (List) input.r(serialDesc, 4, (kotlinx.serialization.KSerializer) childSerializers[4].getValue(), lanes);
                seen |= 16;
            } else if (t != 5) {
                // Any index outside 0 to 5 stops decoding with kotlinx.serialization.UnknownFieldException.
                throw new kotlinx.serialization.UnknownFieldException(t);
            } else {
                drill = (PolicyDrill) input.s(serialDesc, 5, PolicyDrillSerializer.INSTANCE, drill);
                seen |= 32;
            }
        }
        input.b(serialDesc);
        return new ViewItem(seen, tag, name, icon, type, lanes, drill);
    }
}
