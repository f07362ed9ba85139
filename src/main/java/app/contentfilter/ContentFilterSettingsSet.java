/*
 * Immutable value for one content filter set: an id, a name, rule and script counts, a dialect
 * string and a hostname list. Instances come from the decoder's seen bitmask, which rejects data
 * missing any of the first four fields and substitutes defaults for the last two. equals, hashCode
 * and toString cover all six fields.
 */
package app.contentfilter;

import E3.M_2;
import app.compose.material.GeneralUtils;
import app.util.ObjectMethods;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ContentFilterSettingsSet {
    public static final ContentFilterSettingsSetCompanion Companion = new ContentFilterSettingsSetCompanion();
    /**
     * Only index 5, hostnames, has its own element serializer. It is built from ResourceSupplier
     * kind 0 and read through getValue in every serializer method.
     */
    public static final kotlin.Lazy[] $childSerializers = {null, null, null, null, null, kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ResourceSupplier(0))};
    public final String id;
    public final String name;
    public final int ruleCount;
    public final int scriptCount;
    public final String dialect;
    public final List hostnames;

    public ContentFilterSettingsSet(int seen, String id, String name, int ruleCount, int scriptCount, String dialect, List hostnames) {
        // the first four fields are required
        if (15 != (seen & 15)) {
            M_2.e(seen, 15, ContentFilterSettingsSetSerializer.INSTANCE.d());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.ruleCount = ruleCount;
        this.scriptCount = scriptCount;
        // A clear bit 16 means dialect was absent, so the empty string replaces the null the
        // decoder passes; the encoder compares against this same value.
        if ((seen & 16) == 0) {
            this.dialect = "";
        } else {
            this.dialect = dialect;
        }
        // A clear bit 32 likewise yields R2.v_2.e rather than a null list.
        if ((seen & 32) == 0) {
            this.hostnames = R2.v_2.e;
        } else {
            this.hostnames = hostnames;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentFilterSettingsSet)) {
            return false;
        }
        ContentFilterSettingsSet contentFilterSettingsSet = (ContentFilterSettingsSet) other;
        if (!Intrinsics.areEqual(this.id, contentFilterSettingsSet.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, contentFilterSettingsSet.name)) {
            return false;
        }
        if (this.ruleCount != contentFilterSettingsSet.ruleCount) {
            return false;
        }
        if (this.scriptCount != contentFilterSettingsSet.scriptCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dialect, contentFilterSettingsSet.dialect)) {
            return false;
        }
        if (Intrinsics.areEqual(this.hostnames, contentFilterSettingsSet.hostnames)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds id, name, ruleCount, scriptCount and dialect in that order with factor 31, then
        // adds the hostnames hash, so objects equal under equals hash alike.
        return this.hostnames.hashCode() + GeneralUtils.combineStringHash(ObjectMethods.combineIntHash(this.scriptCount, ObjectMethods.combineIntHash(this.ruleCount, GeneralUtils.combineStringHash(this.id.hashCode() * 31, 31, this.name), 31), 31), 31, this.dialect);
    }

    @Override
    public final String toString() {
        return ObjectMethods.concat5("ContentFilterSettingsSet(id=", this.id, ", name=", this.name, ", ruleCount=").append(this.ruleCount).append(", scriptCount=").append(this.scriptCount).append(", dialect=").append(this.dialect).append(", hostnames=").append(this.hostnames).append(")").toString();
    }
}
