/*
 * Immutable rule made of four strings (group, type, value and action) with value-based equality,
 * hashing and text form. One constructor serves deserialization and checks a presence mask; the
 * other sets all four fields directly.
 */
package app.shared.model;

import app.compose.material.GeneralUtils;
import util.ModelHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class UserRule {

    public static final UserRuleCompanion Companion = new UserRuleCompanion();
    public final String group;
    public final String type;
    public final String value;
    public final String action;

    // Deserialization constructor; the bits of seen1 mark the fields that were present.
    public UserRule(int seen1, String group, String type, String value, String action) {
        // Mask 14 covers bits 1, 2 and 3, so type, value and action are required and group (bit 0)
        // is optional. Construction never completes when a required bit is missing, because throw
        // null still raises if the reporting call returns.
        if (14 != (seen1 & 14)) {
            E3.M_2.e(seen1, 14, UserRuleSerializer.INSTANCE.d());
            throw null;
        }
        // A missing group becomes the empty string; for example, seen1 = 14 gives group "".
        if ((seen1 & 1) == 0) {
            this.group = "";
        } else {
            this.group = group;
        }
        this.type = type;
        this.value = value;
        this.action = action;
    }

    public UserRule(String group, String type, String value, String action) {
        this.group = group;
        this.type = type;
        this.value = value;
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserRule)) {
            return false;
        }
        UserRule that = (UserRule) other;
        if (!Intrinsics.areEqual(this.group, that.group)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, that.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains group, type and value through multiply-by-31 steps and then adds the hash of
        // action. Group and action must be non-null here, or hashCode throws.
        return this.action.hashCode() + GeneralUtils.combineStringHash(GeneralUtils.combineStringHash(this.group.hashCode() * 31, 31, this.type), 31, this.value);
    }

    @Override
    public final String toString() {
        return ModelHelpers.startBuilder("UserRule(group=", this.group, ", type=", this.type, ", value=").append(this.value).append(", action=").append(this.action).append(")").toString();
    }
}
