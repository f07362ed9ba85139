/*
 * Immutable router description holding an id, name, lan, panel port and a version string, with
 * value equality, hashing and text form. Only the deserialization constructor exists. It requires
 * the id and gives every other field a default.
 */
package app.shared.model;

import app.compose.material.GeneralUtils;
import util.ModelHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class BundleRouter {

    public static final BundleRouterCompanion Companion = new BundleRouterCompanion();
    public final String id;
    public final String name;
    public final String lan;
    public final int panelPort;
    public final String openboxVersion;

    // Deserialization constructor; the bits of seen1 mark the fields that were present.
    public BundleRouter(int seen1, String id, String name, String lan, int panelPort, String openboxVersion) {
        // Bit 0 (id) is the only required field. Construction never completes without it, because
        // throw null still raises if the reporting call returns.
        if (1 != (seen1 & 1)) {
            E3.M_2.e(seen1, 1, BundleRouterSerializer.INSTANCE.d());
            throw null;
        }
        this.id = id;
        // Each missing optional field takes a fixed default: "" for name, lan and openboxVersion,
        // and 0 for panelPort. Example: seen1 = 9 keeps id and panelPort and sets name, lan and
        // openboxVersion to "".
        if ((seen1 & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen1 & 4) == 0) {
            this.lan = "";
        } else {
            this.lan = lan;
        }
        if ((seen1 & 8) == 0) {
            this.panelPort = 0;
        } else {
            this.panelPort = panelPort;
        }
        if ((seen1 & 16) == 0) {
            this.openboxVersion = "";
        } else {
            this.openboxVersion = openboxVersion;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BundleRouter)) {
            return false;
        }
        BundleRouter that = (BundleRouter) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lan, that.lan)) {
            return false;
        }
        if (this.panelPort != that.panelPort) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openboxVersion, that.openboxVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains id, name and lan through the multiply-by-31 helpers, mixes in panelPort, then
        // adds the hash of openboxVersion. Id and openboxVersion must be non-null here.
        return this.openboxVersion.hashCode() + ModelHelpers.combineIntHash(this.panelPort, GeneralUtils.combineStringHash(GeneralUtils.combineStringHash(this.id.hashCode() * 31, 31, this.name), 31, this.lan), 31);
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendTwoStrings(ModelHelpers.startBuilder("BundleRouter(id=", this.id, ", name=", this.name, ", lan=").append(this.lan).append(", panelPort=").append(this.panelPort).append(", openboxVersion="), this.openboxVersion, ")");
    }
}
