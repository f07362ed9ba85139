/*
 * Three integer counts (all, domain and ip) with value equality, hashing and text form. The mask
 * constructor serves deserialization and sets absent fields to 0; the three-argument constructor
 * sets every field directly.
 */
package app.shared.model;

import util.ModelHelpers;

public final class PolicyEntryCounts {

    public static final PolicyEntryCountsCompanion Companion = new PolicyEntryCountsCompanion();
    public final int all;
    public final int domain;
    public final int ip;

    // Deserialization constructor; the bits of seen1 mark the fields that were present.
    public PolicyEntryCounts(int seen1, int all, int domain, int ip) {
        // No field is required, so seen1 = 0 gives all counts 0, and seen1 = 5 keeps all and ip
        // and sets domain to 0.
        if ((seen1 & 1) == 0) {
            this.all = 0;
        } else {
            this.all = all;
        }
        if ((seen1 & 2) == 0) {
            this.domain = 0;
        } else {
            this.domain = domain;
        }
        if ((seen1 & 4) == 0) {
            this.ip = 0;
        } else {
            this.ip = ip;
        }
    }

    public PolicyEntryCounts(int all, int domain, int ip) {
        this.all = all;
        this.domain = domain;
        this.ip = ip;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PolicyEntryCounts)) {
            return false;
        }
        PolicyEntryCounts that = (PolicyEntryCounts) other;
        if (this.all != that.all) {
            return false;
        }
        if (this.domain != that.domain) {
            return false;
        }
        if (this.ip != that.ip) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the hash of all by 31, mixes in domain, then adds the hash of ip, so equal
        // counts always give equal hashes.
        return Integer.hashCode(this.ip) + ModelHelpers.combineIntHash(this.domain, Integer.hashCode(this.all) * 31, 31);
    }

    @Override
    public final String toString() {
        return "PolicyEntryCounts(all=" + this.all + ", domain=" + this.domain + ", ip=" + this.ip + ")";
    }
}
