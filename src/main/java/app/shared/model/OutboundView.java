/*
 * Immutable value holder for one outbound entry. It holds a tag and a type, a member list, an
 * optional fallback, a probe url, an expected value, an interval, a tolerance and a detour.
 * Equality, hashing and the printed form all cover the same nine fields in declaration order, so
 * two views built from identical values compare equal and hash alike.
 */
package app.shared.model;

import java.util.ArrayList;

import format.ToStringHelpers;
import kotlin.jvm.internal.Intrinsics;
import app.compose.material.GeneralUtils;

public final class OutboundView {
    public final String tag;
    public final String type;
    public final ArrayList members;
    public final String fallback;
    public final String url;
    public final String expected;
    public final String interval;
    public final Integer tolerance;
    public final String detour;

    /**
     * Stores the arguments as given, with no checks or copies. The caller's members list is kept
     * by reference, so later changes to it show through equals, hashCode and toString.
     */
    public OutboundView(String tag, String type, ArrayList members, String fallback, String url, String expected, String interval, Integer tolerance, String detour) {
        this.tag = tag;
        this.type = type;
        this.members = members;
        this.fallback = fallback;
        this.url = url;
        this.expected = expected;
        this.interval = interval;
        this.tolerance = tolerance;
        this.detour = detour;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity returns true at once. Otherwise the other object must be an OutboundView with
        // every field matching. tag, type, members and expected are dereferenced directly, so they
        // must be non-null. The other five fields go through a null-tolerant comparison.
        if (this != object) {
            if (object instanceof OutboundView) {
                OutboundView other = (OutboundView) object;
                if (this.tag.equals(other.tag) && this.type.equals(other.type) && this.members.equals(other.members) && Intrinsics.areEqual(this.fallback, other.fallback) && Intrinsics.areEqual(this.url, other.url) && this.expected.equals(other.expected) && Intrinsics.areEqual(this.interval, other.interval) && Intrinsics.areEqual(this.tolerance, other.tolerance) && Intrinsics.areEqual(this.detour, other.detour)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and each nullable field adds 0
        // when null, so the hash stays consistent with equals.
        int afterMembers = (this.members.hashCode() + GeneralUtils.combineStringHash(this.tag.hashCode() * 31, 31, this.type)) * 31;
        String fallback = this.fallback;
        int afterFallback = (afterMembers + (fallback == null ? 0 : fallback.hashCode())) * 31;
        String url = this.url;
        int afterExpected = GeneralUtils.combineStringHash((afterFallback + (url == null ? 0 : url.hashCode())) * 31, 31, this.expected);
        String interval = this.interval;
        int afterInterval = (afterExpected + (interval == null ? 0 : interval.hashCode())) * 31;
        Integer tolerance = this.tolerance;
        int afterTolerance = (afterInterval + (tolerance == null ? 0 : tolerance.hashCode())) * 31;
        String detour = this.detour;
        return afterTolerance + (detour != null ? detour.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = ToStringHelpers.startFields("OutboundView(tag=", this.tag, ", type=", this.type, ", members=");
        sb.append(this.members);
        // The fallback field is printed under the label default, not fallback.
        sb.append(", default=");
        sb.append(this.fallback);
        sb.append(", url=");
        ToStringHelpers.appendFields(sb, this.url, ", expected=", this.expected, ", interval=");
        sb.append(this.interval);
        sb.append(", tolerance=");
        sb.append(this.tolerance);
        sb.append(", detour=");
        return GeneralUtils.appendTwoStrings(sb, this.detour, ")");
    }
}
