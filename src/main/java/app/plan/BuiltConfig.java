package app.plan;

import app.compose.material.GeneralUtils;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

import java.util.ArrayList;

/**
 * Immutable holder for one built configuration. Its seven fields are set once in the constructor,
 * and equality, a 31-multiplier hash and a toString listing every field cover all seven.
 */
public final class BuiltConfig {

    public final JsonObject config;

    public final JsonArray flags;

    public final ArrayList ruleSets;

    public final JsonObject ruleFiles;

    public final String directTag;

    public final JsonObject view;

    public final JsonArray failover;

    public BuiltConfig(JsonObject config, JsonArray flags, ArrayList ruleSets, JsonObject ruleFiles, String directTag, JsonObject view, JsonArray failover) {
        this.config = config;
        this.flags = flags;
        this.ruleSets = ruleSets;
        this.ruleFiles = ruleFiles;
        this.directTag = directTag;
        this.view = view;
        this.failover = failover;
    }

    /**
     * Compares fields in declaration order and stops at the first mismatch. Every field is
     * dereferenced, so a null field throws NullPointerException instead of comparing unequal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BuiltConfig built)) {
            return false;
        }

        if (!config.equals(built.config)) {
            return false;
        }
        if (!flags.equals(built.flags)) {
            return false;
        }
        if (!ruleSets.equals(built.ruleSets)) {
            return false;
        }
        if (!ruleFiles.equals(built.ruleFiles)) {
            return false;
        }
        if (!directTag.equals(built.directTag)) {
            return false;
        }
        if (!view.equals(built.view)) {
            return false;
        }
        return failover.equals(built.failover);
    }

    /**
     * Each plain step adds the next field's hash to the running value, then multiplies by 31, so
     * field order matters. For example, a running value of 10 and a view hash of 2 give (2 + 10) *
     * 31 = 372 before failover is added. Every field must be non-null here.
     */
    public final int hashCode() {
        int h = config.hashCode() * 31;
        h = GeneralUtils.combineListHash(h, 31, flags);
        h = (ruleSets.hashCode() + h) * 31;
        h = (ruleFiles.hashCode() + h) * 31;
        h = GeneralUtils.combineStringHash(h, 31, directTag);
        h = (view.hashCode() + h) * 31;
        return failover.hashCode() + h;
    }

    public final String toString() {
        return "Built(config=" + config + ", flags=" + flags + ", ruleSets=" + ruleSets + ", ruleFiles=" + ruleFiles + ", directTag=" + directTag + ", view=" + view + ", failover=" + failover + ")";
    }
}
