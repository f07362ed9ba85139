/*
 * One rule set that a "ruleUrl" RegionRule refers to (its sets list, SerializerFactory id 22): the rule set tag,
 * its type ("domain" or "ip"), its name and the SHA-256 checksum of its file. NetworkRules.filterRules, ProfileManager,
 * SectionContent and SyncManager read it.
 */
package app.shared.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RuleItem {
    public final String tag;
    public final String type;
    public final String name;
    public final String checksum;

    // Used by DnsRuleSerializer: the bits of seen mark the fields that were present.
    public RuleItem(int seen, String tag, String type, String name, String checksum) {
        this.tag = (seen & 1) == 0 ? "" : tag;
        this.type = (seen & 2) == 0 ? "" : type;
        this.name = (seen & 4) == 0 ? "" : name;
        this.checksum = (seen & 8) == 0 ? "" : checksum;
    }

    public RuleItem(String tag, String type, String name, String checksum) {
        this.tag = tag;
        this.type = type;
        this.name = name;
        this.checksum = checksum;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RuleItem)) {
            return false;
        }
        RuleItem that = (RuleItem) other;
        return Intrinsics.areEqual(this.tag, that.tag)
                && Intrinsics.areEqual(this.type, that.type)
                && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.checksum, that.checksum);
    }

    @Override
    public int hashCode() {
        return ((this.tag.hashCode() * 31 + this.type.hashCode()) * 31 + this.name.hashCode()) * 31 + this.checksum.hashCode();
    }

    @Override
    public String toString() {
        return "RuleItem(tag=" + this.tag + ", type=" + this.type + ", name=" + this.name + ", checksum=" + this.checksum + ")";
    }
}
