/*
 * One rule of a policy as PolicyEntries lists it (SerializerFactory id 14): its type, family ("domain", "ip" or
 * "other"), content and source. RuleCache makes it.
 */
package app.shared.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PolicyEntry {
    public final String type;
    public final String family;
    public final String content;
    public final String source;

    // Used by PolicyEntrySerializer: the bits of seen mark the fields that were present.
    public PolicyEntry(int seen, String type, String family, String content, String source) {
        this.type = (seen & 1) == 0 ? "" : type;
        this.family = (seen & 2) == 0 ? "" : family;
        this.content = (seen & 4) == 0 ? "" : content;
        this.source = (seen & 8) == 0 ? "" : source;
    }

    public PolicyEntry(String type, String family, String content, String source) {
        this.type = type;
        this.family = family;
        this.content = content;
        this.source = source;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PolicyEntry)) {
            return false;
        }
        PolicyEntry that = (PolicyEntry) other;
        return Intrinsics.areEqual(this.type, that.type)
                && Intrinsics.areEqual(this.family, that.family)
                && Intrinsics.areEqual(this.content, that.content)
                && Intrinsics.areEqual(this.source, that.source);
    }

    @Override
    public int hashCode() {
        return ((this.type.hashCode() * 31 + this.family.hashCode()) * 31 + this.content.hashCode()) * 31 + this.source.hashCode();
    }

    @Override
    public String toString() {
        return "PolicyEntry(type=" + this.type + ", family=" + this.family + ", content=" + this.content + ", source=" + this.source + ")";
    }
}
