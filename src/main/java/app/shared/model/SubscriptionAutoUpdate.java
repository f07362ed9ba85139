/*
 * Immutable settings for automatic subscription updates: an enabled flag, a mode string and three
 * integer fields, hours, hour and days. Its only constructor takes a presence mask from
 * SubscriptionAutoUpdateSerializer, and equals, hashCode and toString all cover the same five
 * fields.
 */
package app.shared.model;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionAutoUpdate {
    public static final SubscriptionAutoUpdateCompanion Companion = new SubscriptionAutoUpdateCompanion();

    public final boolean enabled;

    public final String mode;

    public final int hours;

    public final int hour;

    public final int days;

    // Used by the serializer: the bits of mask mark which fields were present.
    public SubscriptionAutoUpdate(int mask, boolean enabled, String mode, int hours, int hour, int days) {
        // Bits follow field order 1, 2, 4, 8, 16. Mask 5 keeps enabled and hours, sets mode to
        // empty, and sets hour and days to zero. These defaults must match what the serializer
        // skips on write.
        if ((mask & 1) == 0) {
            this.enabled = false;
        } else {
            this.enabled = enabled;
        }
        if ((mask & 2) == 0) {
            this.mode = "";
        } else {
            this.mode = mode;
        }
        if ((mask & 4) == 0) {
            this.hours = 0;
        } else {
            this.hours = hours;
        }
        if ((mask & 8) == 0) {
            this.hour = 0;
        } else {
            this.hour = hour;
        }
        if ((mask & 16) == 0) {
            this.days = 0;
        } else {
            this.days = days;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionAutoUpdate)) {
            return false;
        }

        SubscriptionAutoUpdate subscriptionAutoUpdate = (SubscriptionAutoUpdate) obj;
        if (this.enabled != subscriptionAutoUpdate.enabled) {
            return false;
        }

        if (!Intrinsics.areEqual(this.mode, subscriptionAutoUpdate.mode)) {
            return false;
        }

        if (this.hours != subscriptionAutoUpdate.hours) {
            return false;
        }

        if (this.hour != subscriptionAutoUpdate.hour) {
            return false;
        }

        return this.days == subscriptionAutoUpdate.days;
    }

    public int hashCode() {
        // Folds the fields in declaration order, starting from enabled and ending by adding the
        // hash of days. Keep this in step with equals.
        return Integer.hashCode(this.days) + m1.a_2.a(this.hour, m1.a_2.a(this.hours, C2.a_2.b(Boolean.hashCode(this.enabled) * 31, 31, this.mode), 31), 31);
    }

    public String toString() {
        return "SubscriptionAutoUpdate(enabled=" + this.enabled + ", mode=" + this.mode + ", hours=" + this.hours + ", hour=" + this.hour + ", days=" + this.days + ")";
    }
}
