/*
 * One rule set of a PolicyDrill (its rulesets list, SerializerFactory id 13): the rule set keys whose rules it
 * holds, its name and the source that RuleCache gives its entries.
 */
package app.shared.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GeoRule {
    // Slot 0, keys, is a list of strings (SerializerFactory id 8).
    public static final kotlin.Lazy[] childSerializers = {kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(8)), null, null};
    public final List<String> keys;
    public final String name;
    public final String source;

    // Used by GeoRuleSerializer: the bits of seen mark the fields that were present.
    public GeoRule(int seen, List keys, String name, String source) {
        this.keys = (seen & 1) == 0 ? R2.v_2.e : keys;
        this.name = (seen & 2) == 0 ? "" : name;
        this.source = (seen & 4) == 0 ? "" : source;
    }

    public GeoRule(List keys, String name, String source) {
        this.keys = keys;
        this.name = name;
        this.source = source;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeoRule)) {
            return false;
        }
        GeoRule that = (GeoRule) other;
        return Intrinsics.areEqual(this.keys, that.keys)
                && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.source, that.source);
    }

    @Override
    public int hashCode() {
        return (this.keys.hashCode() * 31 + this.name.hashCode()) * 31 + this.source.hashCode();
    }

    @Override
    public String toString() {
        return "GeoRule(keys=" + this.keys + ", name=" + this.name + ", source=" + this.source + ")";
    }
}
