/*
 * Holds one custom rule as four strings (type, value, outbound, note), with value-based equality,
 * hashing and a readable text form.
 */
package app.shared.model;

import app.compose.material.GeneralUtils;
import strings.StringConcat;

public final class CustomRuleView {
    public final String type;
    public final String value;
    public final String outbound;
    public final String note;

    public CustomRuleView(String type, String value, String outbound, String note) {
        this.type = type;
        this.value = value;
        this.outbound = outbound;
        this.note = note;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomRuleView)) {
            return false;
        }
        CustomRuleView customRuleView = (CustomRuleView) other;
        // Two views are equal only when all four strings match; areEqual compares with equals and
        // treats two nulls as equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.type, customRuleView.type) && kotlin.jvm.internal.Intrinsics.areEqual(this.value, customRuleView.value) && kotlin.jvm.internal.Intrinsics.areEqual(this.outbound, customRuleView.outbound) && kotlin.jvm.internal.Intrinsics.areEqual(this.note, customRuleView.note);
    }

    public int hashCode() {
        // Folds type, value and outbound with multiplier 31 through GeneralUtils, then adds note's
        // hash, so the hash covers the same four fields that equals compares.
        int iCombineStringHash = GeneralUtils.combineStringHash(GeneralUtils.combineStringHash(this.type.hashCode() * 31, 31, this.value), 31, this.outbound);
        String str = this.note;
        return iCombineStringHash + str.hashCode();
    }

    public String toString() {
        String str = this.type;
        String str2 = this.value;
        String str3 = this.outbound;
        // Prints the fields in declaration order in the form CustomRuleView(type=..., value=...,
        // outbound=..., note=...).
        return StringConcat.concat("CustomRuleView(type=", str, ", value=", str2, ", outbound=").append(str3).append(", note=").append(this.note).append(")").toString();
    }
}
