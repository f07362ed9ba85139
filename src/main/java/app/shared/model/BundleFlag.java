/*
 * One flag of a client bundle: the tag of a selector outbound, the outbound that selects it (selector) and
 * whether it is on; ClientBundle.getLeafNodes and ProfileManager.getFlags read it.
 */
package app.shared.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BundleFlag {
    public final String tag;
    public final String selector;
    public final boolean on;

    // Used by BundleFlagSerializer: the bits of seen mark the fields that were present.
    public BundleFlag(int seen, String tag, String selector, boolean on) {
        if ((seen & 1) != 1) {
            E3.M_2.e(seen, 1, BundleFlagSerializer.INSTANCE.d());
            throw null;
        }
        this.tag = tag;
        this.selector = (seen & 2) == 0 ? "" : selector;
        this.on = (seen & 4) == 0 ? false : on;
    }

    public BundleFlag(String tag, String selector, boolean on) {
        this.tag = tag;
        this.selector = selector;
        this.on = on;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BundleFlag)) {
            return false;
        }
        BundleFlag that = (BundleFlag) other;
        return Intrinsics.areEqual(this.tag, that.tag)
                && Intrinsics.areEqual(this.selector, that.selector)
                && this.on == that.on;
    }

    @Override
    public int hashCode() {
        return (this.tag.hashCode() * 31 + this.selector.hashCode()) * 31 + Boolean.hashCode(this.on);
    }

    @Override
    public String toString() {
        return "BundleFlag(tag=" + this.tag + ", selector=" + this.selector + ", on=" + this.on + ")";
    }
}
