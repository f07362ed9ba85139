/*
 * Immutable record of a numeric index, action and outbound strings, a hits list and a text string.
 * It is built either by the no-argument constructor, with every field at its default, or by the
 * mask constructor that PredictRouteSerializer calls after decoding. Equality, hashing and
 * toString all walk the five fields in the same order.
 */
package app.route;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import app.contentfilter.ResourceSupplier;
import app.compose.material.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PredictRoute {

    /**
     * Indexed by element position. Only slot 3, for hits, holds a lazy serializer; the other slots
     * stay null because PredictRouteSerializer uses fixed serializers for them.
     */
    public static final Lazy[] $childSerializers;

    public static final PredictRouteCompanion Companion;

    public final List hits;
    public final int index;
    public final String outbound;
    public final String action;
    public final String text;

    static {
        PredictRouteCompanion predictRouteCompanion = new PredictRouteCompanion();
        Companion = predictRouteCompanion;
        ResourceSupplier hitsSerializer = new ResourceSupplier(28);
        // Publication mode lets concurrent first readers each run the initializer, with one result
        // kept for all later reads.
        $childSerializers = new Lazy[]{null, null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, hitsSerializer), null};
    }

    // each bit of seen marks a field that was present in the decoded input
    public PredictRoute(int seen, int index, String action, String outbound, List hits, String text) {
        // Bits 1, 2, 4, 8 and 16 match element indices 0 to 4. With seen = 17, only index and text
        // keep their arguments, and the rest fall back to empty strings and EmptyList.INSTANCE.
        if ((seen & 1) == 0) {
            this.index = 0;
        } else {
            this.index = index;
        }
        if ((seen & 2) == 0) {
            this.action = "";
        } else {
            this.action = action;
        }
        if ((seen & 4) == 0) {
            this.outbound = "";
        } else {
            this.outbound = outbound;
        }
        if ((seen & 8) == 0) {
            this.hits = EmptyList.INSTANCE;
        } else {
            this.hits = hits;
        }
        if ((seen & 16) == 0) {
            this.text = "";
        } else {
            this.text = text;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PredictRoute)) {
            return false;
        }
        PredictRoute that = (PredictRoute) other;
        if (this.index != that.index) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, that.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outbound, that.outbound)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hits, that.hits)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, that.text);
    }

    @Override
    public final int hashCode() {
        int result = GeneralUtils.combineListHash(GeneralUtils.combineStringHash(GeneralUtils.combineStringHash(Integer.hashCode(this.index) * 31, 31, this.action), 31, this.outbound), 31, this.hits);
        return this.text.hashCode() + result;
    }

    @Override
    public final String toString() {
        int index = this.index;
        String action = this.action;
        String outbound = this.outbound;
        List hits = this.hits;
        String text = this.text;
        StringBuilder sb = new StringBuilder();
        sb.append("PredictRoute(index=");
        sb.append(index);
        sb.append(", action=");
        sb.append(action);
        sb.append(", outbound=");
        sb.append(outbound);
        sb.append(", hits=");
        sb.append(hits);
        sb.append(", text=");
        return GeneralUtils.appendTwoStrings(sb, text, ")");
    }

    /**
     * Uses the same defaults as a decode with mask 0, so a default instance equals one decoded
     * from an empty structure.
     */
    public PredictRoute() {
        this.index = 0;
        this.action = "";
        this.outbound = "";
        this.hits = EmptyList.INSTANCE;
        this.text = "";
    }
}
