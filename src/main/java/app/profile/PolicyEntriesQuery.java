/*
 * Describes one page request for policy entries: name, tab, query text, sort, direction and
 * offset. The page limit is always 100. All fields are final, with value-style equals, hashCode
 * and toString.
 */
package app.profile;

import app.compose.material.GeneralUtils;
import app.util.DataClassUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PolicyEntriesQuery {
    public final String dir;
    public final int offset;
    public final String query;
    public final String name;
    public final String sort;
    public final String tab;

    /**
     * Takes offset first and sort before dir, which differs from the field order, so callers must
     * follow this parameter order. query is passed to Intrinsics.checkNotNullParameter under the label q, and sort is the
     * one string not passed there.
     */
    public PolicyEntriesQuery(int offset, String name, String tab, String query, String sort, String dir) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(tab, "tab");
        Intrinsics.checkNotNullParameter(query, "q");
        Intrinsics.checkNotNullParameter(dir, "dir");
        this.name = name;
        this.tab = tab;
        this.query = query;
        this.sort = sort;
        this.dir = dir;
        this.offset = offset;
    }

    /**
     * Compares every field, offset last. sort uses its own equals method, so sort must be non-null
     * on the receiving object.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PolicyEntriesQuery) {
            PolicyEntriesQuery policyEntriesQuery = (PolicyEntriesQuery) obj;
            if (Intrinsics.areEqual(this.name, policyEntriesQuery.name) && Intrinsics.areEqual(this.tab, policyEntriesQuery.tab) && Intrinsics.areEqual(this.query, policyEntriesQuery.query) && this.sort.equals(policyEntriesQuery.sort) && Intrinsics.areEqual(this.dir, policyEntriesQuery.dir) && this.offset == policyEntriesQuery.offset) {
                return true;
            }
        }
        return false;
    }

    /**
     * Folds name, tab, query, sort and dir in that order, each step times 31, then offset through
     * hashField. Integer.hashCode(100) is just 100, so every hash is shifted by the same amount.
     */
    @Override
    public final int hashCode() {
        int combineStringHash = GeneralUtils.combineStringHash(GeneralUtils.combineStringHash(GeneralUtils.combineStringHash(GeneralUtils.combineStringHash(this.name.hashCode() * 31, 31, this.tab), 31, this.query), 31, this.sort), 31, this.dir);
        int h = DataClassUtils.hashField(this.offset, combineStringHash, 31);
        // The page size is fixed at 100
        return Integer.hashCode(100) + h;
    }

    /**
     * Labels query as q and always appends limit=100, because there is no limit field.
     */
    @Override
    public final String toString() {
        StringBuilder builder = DataClassUtils.startBuilder("PolicyEntriesQuery(name=", this.name, ", tab=", this.tab, ", q=");
        DataClassUtils.appendParts(builder, this.query, ", sort=", this.sort, ", dir=");
        return builder.append(this.dir).append(", offset=").append(this.offset).append(", limit=100)").toString();
    }
}
