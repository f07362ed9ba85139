/*
 * Immutable view entry with a required tag, three display strings, a list of lanes and an optional
 * drill, plus value equality, hashing and text form. A static table of lazily created element
 * serializers is shared with ViewItemSerializer. The mask constructor applies the same defaults
 * that the serializer checks for when it omits fields, so omitted values decode back equal.
 */
package app.shared.model;

import app.compose.material.GeneralUtils;
import java.util.List;
import util.ModelHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class ViewItem {

    public static final ViewItemCompanion Companion = new ViewItemCompanion();

    // Lazily created element serializers; only "lanes" needs one.
    public static final kotlin.Lazy[] childSerializers;

    public final String tag;
    public final String name;
    public final String icon;
    public final String type;

    public final List lanes;

    public final PolicyDrill drill;

    static {
        SerializerFactory serializerFactory = new SerializerFactory(26);
        kotlin.LazyThreadSafetyMode lazyThreadSafetyMode = kotlin.LazyThreadSafetyMode.PUBLICATION;
        // Slots are indexed by field number to match the descriptor. ViewItemSerializer reads only
        // index 4, so the null slots are never dereferenced.
        childSerializers = new kotlin.Lazy[]{null, null, null, null, kotlin.LazyKt.lazy(lazyThreadSafetyMode, serializerFactory), null};
    }

    // Deserialization constructor; the bits of seen1 mark the fields that were present.
    public ViewItem(int seen1, String tag, String name, String icon, String type, List lanes, PolicyDrill drill) {
        // Bit 0 (tag) is the only required field, and construction never completes without it.
        if (1 != (seen1 & 1)) {
            E3.M_2.e(seen1, 1, ViewItemSerializer.INSTANCE.d());
            throw null;
        }
        this.tag = tag;
        if ((seen1 & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen1 & 4) == 0) {
            this.icon = "";
        } else {
            this.icon = icon;
        }
        if ((seen1 & 8) == 0) {
            this.type = "";
        } else {
            this.type = type;
        }
        // Absent lanes take R2.v_2.e, the value the serializer compares against before skipping
        // lanes, so an omitted list round-trips equal.
        if ((seen1 & 16) == 0) {
            this.lanes = R2.v_2.e;
        } else {
            this.lanes = lanes;
        }
        // An absent drill stays null. For example, seen1 = 1 gives empty name, icon and type,
        // R2.v_2.e for lanes and no drill.
        if ((seen1 & 32) == 0) {
            this.drill = null;
        } else {
            this.drill = drill;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewItem)) {
            return false;
        }
        ViewItem that = (ViewItem) other;
        if (!Intrinsics.areEqual(this.tag, that.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, that.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lanes, that.lanes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drill, that.drill)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains tag, name, icon, type and lanes through the multiply-by-31 helpers, then adds the
        // hash of drill, or 0 when drill is null. Tag must be non-null here.
        int combineListHash = GeneralUtils.combineListHash(GeneralUtils.combineStringHash(GeneralUtils.combineStringHash(GeneralUtils.combineStringHash(this.tag.hashCode() * 31, 31, this.name), 31, this.icon), 31, this.type), 31, this.lanes);
        PolicyDrill policyDrill = this.drill;
        return combineListHash + (policyDrill == null ? 0 : policyDrill.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = ModelHelpers.startBuilder("ViewItem(tag=", this.tag, ", name=", this.name, ", icon=");
        ModelHelpers.appendFour(sb, this.icon, ", type=", this.type, ", lanes=");
        return sb.append(this.lanes).append(", drill=").append(this.drill).append(")").toString();
    }
}
