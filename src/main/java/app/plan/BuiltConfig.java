package app.plan;

import app.compose.material.GeneralUtils;

import F3.e_2;
import F3.y_2;

import java.util.ArrayList;

/**
 * Immutable holder for one built configuration. Its seven fields are set once in the constructor,
 * and equality, a 31-multiplier hash and a toString listing every field cover all seven.
 */
public final class BuiltConfig {

    public final y_2 config;

    public final e_2 flags;

    public final ArrayList ruleSets;

    public final y_2 ruleFiles;

    public final String directTag;

    public final y_2 view;

    public final e_2 failover;

    public BuiltConfig(y_2 config, e_2 flags, ArrayList ruleSets, y_2 ruleFiles, String directTag, y_2 view, e_2 failover) {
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
        int h = config.e.hashCode() * 31;
        h = GeneralUtils.combineListHash(h, 31, flags.e);
        h = (ruleSets.hashCode() + h) * 31;
        h = (ruleFiles.e.hashCode() + h) * 31;
        h = GeneralUtils.combineStringHash(h, 31, directTag);
        h = (view.e.hashCode() + h) * 31;
        return failover.e.hashCode() + h;
    }

    public final String toString() {
        return "Built(config=" + config + ", flags=" + flags + ", ruleSets=" + ruleSets + ", ruleFiles=" + ruleFiles + ", directTag=" + directTag + ", view=" + view + ", failover=" + failover + ")";
    }
}
