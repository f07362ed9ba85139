/*
 * Immutable value pairing a fallback flag with two lists, custom and rulesets, that
 * PolicyDrillSerializer reads and writes. The mask constructor serves decoding and fills absent
 * fields with false or R2.v_2.e. The list-only constructor builds a value from rulesets alone and
 * gives the other two fields the same defaults.
 */
package app.shared.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PolicyDrill {
    public static final PolicyDrillCompanion Companion = new PolicyDrillCompanion();
    // Serializers of the list fields, created lazily; index 0 (fallback) needs none.
    public static final kotlin.Lazy[] lazySerializers = {null,
            kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(12)),
            kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(13))};

    public final boolean fallback;

    public final List<NetworkSettings> custom;

    public final List<GeoRule> rulesets;

    // Used by the serializer: the bits of mask mark which fields were present.
    public PolicyDrill(int mask, boolean fallback, List custom, List rulesets) {
        // Example: mask 4 keeps the given rulesets and sets fallback false and custom to R2.v_2.e,
        // whatever was passed for them.
        this.fallback = (mask & 1) == 0 ? false : fallback;
        kotlin.collections.EmptyList empty = R2.v_2.e;
        if ((mask & 2) == 0) {
            this.custom = empty;
        } else {
            this.custom = custom;
        }
        if ((mask & 4) == 0) {
            this.rulesets = empty;
        } else {
            this.rulesets = rulesets;
        }
    }

    /**
     * The other two fields match the writer's defaults, so a value built here is written with
     * rulesets alone.
     */
    public PolicyDrill(List rulesets) {
        this.fallback = false;
        this.custom = R2.v_2.e;
        this.rulesets = rulesets;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PolicyDrill)) {
            return false;
        }

        PolicyDrill policyDrill = (PolicyDrill) obj;
        if (this.fallback != policyDrill.fallback) {
            return false;
        }

        if (!Intrinsics.areEqual(this.custom, policyDrill.custom)) {
            return false;
        }

        return Intrinsics.areEqual(this.rulesets, policyDrill.rulesets);
    }

    /**
     * Combines the same three fields that equals compares, so equal drills hash alike.
     */
    public int hashCode() {
        return this.rulesets.hashCode() + C2.a_2.c(Boolean.hashCode(this.fallback) * 31, 31, this.custom);
    }

    public String toString() {
        return "PolicyDrill(fallback=" + this.fallback + ", custom=" + this.custom + ", rulesets=" + this.rulesets + ")";
    }
}
