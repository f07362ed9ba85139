/*
 * One page of a policy's rules as RuleCache.search answers it: the policy name, whether it falls back, the
 * counts, the totals, the page (offset, limit, hasMore, entries) and the rule sets that failed to load.
 */
package app.shared.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final and set once by one of the two constructors. equals and hashCode take in
 * all ten, so two pages with the same entries but a different offset or limit are not equal.
 */
public final class PolicyEntries {
    // Slots 8 (entries, PolicyEntry list) and 9 (missing, string list) have lazily made child serializers.
    public static final kotlin.Lazy[] serializers = {null, null, null, null, null, null, null, null,
            kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(14)),
            kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(15))};
    public final String name;
    public final boolean fallback;
    /**
     * When absent, the mask constructor builds a new PolicyEntryCounts(0, 0, 0) for each page
     * rather than sharing one instance.
     */
    public final PolicyEntryCounts counts;
    public final int total;
    public final int matched;
    public final int offset;
    /**
     * An absent limit becomes 100, not 0, unlike total, matched and offset. A page decoded without
     * limit therefore reports limit 100.
     */
    public final int limit;
    public final boolean hasMore;
    /**
     * Raw lists; element types are set only by the lazy serializers in slots 8 and 9 of
     * serializers.
     */
    public final List entries;
    public final List missing;

    // Used by PolicyEntriesSerializer: the bits of seen mark the fields that were present.
    public PolicyEntries(int seen, String name, boolean fallback, PolicyEntryCounts counts, int total, int matched, int offset, int limit, boolean hasMore, List entries, List missing) {
        // Each field owns the bit 1 << position: name 1, fallback 2, counts 4, total 8, matched
        // 16, offset 32, limit 64, hasMore 128, entries 256, missing 512. Seen 257 keeps only name
        // and entries; limit becomes 100, missing R2.v_2.e, and the rest 0 or false.
        this.name = (seen & 1) == 0 ? "" : name;
        this.fallback = (seen & 2) == 0 ? false : fallback;
        this.counts = (seen & 4) == 0 ? new PolicyEntryCounts(0, 0, 0) : counts;
        this.total = (seen & 8) == 0 ? 0 : total;
        this.matched = (seen & 16) == 0 ? 0 : matched;
        this.offset = (seen & 32) == 0 ? 0 : offset;
        this.limit = (seen & 64) == 0 ? 100 : limit;
        this.hasMore = (seen & 128) == 0 ? false : hasMore;
        this.entries = (seen & 256) == 0 ? R2.v_2.e : entries;
        this.missing = (seen & 512) == 0 ? R2.v_2.e : missing;
    }

    /**
     * The values are stored as given, with no defaults. hashCode calls hashCode on name, counts,
     * entries and missing directly, so a null in any of them makes hashCode throw.
     */
    public PolicyEntries(String name, boolean fallback, PolicyEntryCounts counts, int total, int matched, int offset, int limit, boolean hasMore, List entries, List missing) {
        this.name = name;
        this.fallback = fallback;
        this.counts = counts;
        this.total = total;
        this.matched = matched;
        this.offset = offset;
        this.limit = limit;
        this.hasMore = hasMore;
        this.entries = entries;
        this.missing = missing;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PolicyEntries)) {
            return false;
        }
        PolicyEntries that = (PolicyEntries) other;
        // Reference fields are compared with Intrinsics.areEqual and primitive fields with ==.
        // Lists are equal when their elements are equal in order.
        return Intrinsics.areEqual(this.name, that.name)
                && this.fallback == that.fallback
                && Intrinsics.areEqual(this.counts, that.counts)
                && this.total == that.total
                && this.matched == that.matched
                && this.offset == that.offset
                && this.limit == that.limit
                && this.hasMore == that.hasMore
                && Intrinsics.areEqual(this.entries, that.entries)
                && Intrinsics.areEqual(this.missing, that.missing);
    }

    @Override
    public int hashCode() {
        // The fields are folded in declaration order, multiplying by 31 before each next one.
        // Reordering the fields here changes every hash value while equals stays the same.
        return ((((((((this.name.hashCode() * 31 + Boolean.hashCode(this.fallback)) * 31 + this.counts.hashCode()) * 31 + Integer.hashCode(this.total)) * 31 + Integer.hashCode(this.matched)) * 31 + Integer.hashCode(this.offset)) * 31 + Integer.hashCode(this.limit)) * 31 + Boolean.hashCode(this.hasMore)) * 31 + this.entries.hashCode()) * 31 + this.missing.hashCode();
    }

    @Override
    public String toString() {
        // Fields are printed in declaration order; entries and missing appear through their own
        // List toString, so a large page gives a long string.
        return "PolicyEntries(name=" + this.name + ", fallback=" + this.fallback + ", counts=" + this.counts + ", total=" + this.total + ", matched=" + this.matched + ", offset=" + this.offset + ", limit=" + this.limit + ", hasMore=" + this.hasMore + ", entries=" + this.entries + ", missing=" + this.missing + ")";
    }
}
