/*
 * Writes and reads RegionRule objects as a four-field structure named type, value, action and
 * sets; only sets is flagged true in the descriptor. The encoder writes the three strings in index
 * order, then the list only when the check allows. The decoder loops over whatever field indices
 * the input yields, in any order, and records each arrival as a bit in a mask. It then passes that
 * mask and the values to the RegionRule constructor.
 */
package app.shared.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RegionRuleSerializer implements E3.w_2 {

    public static final RegionRuleSerializer instance;
    /**
     * The encoder, the decoder and d() all share this descriptor. The field indices 0 to 3 used
     * below follow the order in which the names are registered in the static block.
     */
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        RegionRuleSerializer regionRuleSerializer = new RegionRuleSerializer();
        instance = regionRuleSerializer;
        E3.O_2 pluginGeneratedSerialDescriptor = new E3.O_2("com.norletor.app.shared.model.RegionRule", regionRuleSerializer, 4);
        pluginGeneratedSerialDescriptor.l("type", false);
        pluginGeneratedSerialDescriptor.l("value", false);
        pluginGeneratedSerialDescriptor.l("action", false);
        pluginGeneratedSerialDescriptor.l("sets", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(D3.d_2 encoder, Object value) {
        RegionRule rule = (RegionRule) value;
        Intrinsics.checkNotNullParameter(rule, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        D3.b_2 compositeEncoderBeginStructure = encoder.a(serialDescriptor);
        // Only slot 3 is read here, for the sets list.
        kotlin.Lazy[] lazySerializerArr = RegionRule.childSerializers;
        String type = rule.type;
        List sets = rule.sets;
        compositeEncoderBeginStructure.t(serialDescriptor, 0, type);
        compositeEncoderBeginStructure.t(serialDescriptor, 1, rule.value);
        compositeEncoderBeginStructure.t(serialDescriptor, 2, rule.action);
        // The sets list is only written when it differs from the empty default.
        if (compositeEncoderBeginStructure.n(serialDescriptor) || !Intrinsics.areEqual(sets, R2.v_2.e)) {
            compositeEncoderBeginStructure.p(serialDescriptor, 3, (kotlinx.serialization.KSerializer) lazySerializerArr[3].getValue(), sets);
        }
        compositeEncoderBeginStructure.b(serialDescriptor);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        kotlin.Lazy[] lazySerializerArr = RegionRule.childSerializers;
        // The array order matches the field indices: three entries for the strings at 0 to 2, then
        // the list serializer at 3.
        return new kotlinx.serialization.KSerializer[]{E3.Z_2.a, E3.Z_2.a, E3.Z_2.a, (kotlinx.serialization.KSerializer) lazySerializerArr[3].getValue()};
    }

    @Override
    public final Object c(D3.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        D3.a_2 compositeDecoderBeginStructure = decoder.a(serialDescriptor);
        kotlin.Lazy[] lazySerializerArr = RegionRule.childSerializers;
        // Each bit of seen marks a field that was read.
        int seen = 0;
        String type = null;
        String value = null;
        String action = null;
        List sets = null;
        boolean reading = true;
        while (reading) {
            // An index of -1 ends the loop. Fields may come in any order or be absent, and only
            // their bits in seen record which ones were present.
            int index = compositeDecoderBeginStructure.t(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    type = compositeDecoderBeginStructure.i(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    value = compositeDecoderBeginStructure.i(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    action = compositeDecoderBeginStructure.i(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        // Any index outside 0 to 3 throws with that index, so an unexpected field
                        // stops decoding instead of being skipped.
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                    // The sets value read so far is passed back in as the prior value for this
                    // field.
                    sets = (List) compositeDecoderBeginStructure.r(serialDescriptor, 3, (kotlinx.serialization.KSerializer) lazySerializerArr[3].getValue(), sets);
                    seen |= 8;
                }
            } else {
                reading = false;
            }
        }

        compositeDecoderBeginStructure.b(serialDescriptor);
        // For example, input with only type and value gives seen = 1 | 2 = 3. The constructor then
        // receives null for action and sets along with that mask.
        return new RegionRule(seen, type, value, action, sets);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

}
