/*
 * One custom entry of a PolicyDrill (its custom list, SerializerFactory id 12): a rule type and its content, which
 * RuleCache turns into a PolicyEntry of source "custom".
 */
package app.shared.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkSettings {
    public final String type;
    public final String content;

    // Used by NetworkSettingsSerializer: the bits of seen mark the fields that were present.
    public NetworkSettings(int seen, String type, String content) {
        this.type = (seen & 1) == 0 ? "" : type;
        this.content = (seen & 2) == 0 ? "" : content;
    }

    public NetworkSettings(String type, String content) {
        this.type = type;
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkSettings)) {
            return false;
        }
        NetworkSettings that = (NetworkSettings) other;
        return Intrinsics.areEqual(this.type, that.type)
                && Intrinsics.areEqual(this.content, that.content);
    }

    @Override
    public int hashCode() {
        return this.type.hashCode() * 31 + this.content.hashCode();
    }

    @Override
    public String toString() {
        return "NetworkSettings(type=" + this.type + ", content=" + this.content + ")";
    }
}
