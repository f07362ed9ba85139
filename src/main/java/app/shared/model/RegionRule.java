/*
 * One routing rule of a region group: type, value and action, all required, and the rule sets it
 * applies to (default empty). RegionRuleSerializer builds it through the mask constructor.
 */
package app.shared.model;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class RegionRule {
    public static final RegionRuleCompanion Companion = new RegionRuleCompanion();
    // Slot 3, sets, is a list of RuleItem (SerializerFactory id 22); the others need no child serializer.
    public static final Lazy[] childSerializers = {null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(22))};
    public final String type;
    public final String value;
    public final String action;
    public final List sets;

    public RegionRule(String type, String value, String action, List sets) {
        this.type = type;
        this.value = value;
        this.action = action;
        this.sets = sets;
    }

    // Bits 1, 2 and 4 (type, value, action) are required; bit 8 keeps sets.
    public RegionRule(int seen, String type, String value, String action, List sets) {
        if ((seen & 7) != 7) {
            E3.M_2.e(seen, 7, RegionRuleSerializer.instance.d());
            throw null;
        }
        this.type = type;
        this.value = value;
        this.action = action;
        this.sets = (seen & 8) == 0 ? EmptyList.INSTANCE : sets;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RegionRule)) return false;
        RegionRule that = (RegionRule) other;
        return Intrinsics.areEqual(type, that.type) && Intrinsics.areEqual(value, that.value)
                && Intrinsics.areEqual(action, that.action) && Intrinsics.areEqual(sets, that.sets);
    }

    @Override
    public int hashCode() {
        return ((type.hashCode() * 31 + value.hashCode()) * 31 + action.hashCode()) * 31 + sets.hashCode();
    }
}
