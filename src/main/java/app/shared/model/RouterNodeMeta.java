/*
 * Holds the id, name, icon, iconSvg and g strings for a router node. RouterNodeMetaSerializer
 * builds it from decoded input through the mask constructor. equals, hashCode and toString cover
 * all five fields in the same order.
 */
package app.shared.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class RouterNodeMeta {
    public static final RouterNodeMetaCompanion Companion;
    public final String id;
    public final String name;
    public final String icon;
    public final String iconSvg;
    public final String g;

    static {
        Companion = new RouterNodeMetaCompanion();
    }

    // bit n of mask is set when field n was present in the decoded input
    public RouterNodeMeta(int mask, String id, String name, String icon, String iconSvg, String g) {
        super();
        // id is required. A clear bit 0 ends construction with a missing-field exception reported
        // against the serializer's descriptor, and the throw null after it is never reached.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, RouterNodeMetaSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.id = id;
        // Every other clear bit sets its field to "", the value the serializer omits on output.
        // For example, mask 9 keeps id and iconSvg and sets name, icon and g to "".
        if ((mask & 2) != 0) this.name = name;
        else this.name = "";

        if ((mask & 4) != 0) this.icon = icon;
        else this.icon = "";

        if ((mask & 8) != 0) this.iconSvg = iconSvg;
        else this.iconSvg = "";

        if ((mask & 16) != 0) this.g = g;
        else this.g = "";
    }

    @Override
    public final boolean equals(Object _equals) {
        if (this == _equals) return true;
        if (!(_equals instanceof RouterNodeMeta)) return false;
        RouterNodeMeta otherRouterNodeMeta = (RouterNodeMeta)_equals;

        if (!Intrinsics.areEqual(this.id, otherRouterNodeMeta.id))
            return false;
        if (!Intrinsics.areEqual(this.name, otherRouterNodeMeta.name))
            return false;
        if (!Intrinsics.areEqual(this.icon, otherRouterNodeMeta.icon))
            return false;
        if (!Intrinsics.areEqual(this.iconSvg, otherRouterNodeMeta.iconSvg))
            return false;
        if (!Intrinsics.areEqual(this.g, otherRouterNodeMeta.g))
            return false;

        return true;
    }

    public final int hashCode() {
        // The 31-multiplier fold covers the same five fields that equals compares.
        int hc1 = ((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.icon.hashCode()) * 31;

        return ((hc1 + this.iconSvg.hashCode()) * 31) + this.g.hashCode();
    }

    @Override
    public final String toString() {
        return "RouterNodeMeta(id=" + this.id + ", name=" + this.name + ", icon=" + this.icon + ", iconSvg=" + this.iconSvg + ", g=" + this.g + ")";
    }
}
