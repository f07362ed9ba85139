/*
 * Immutable font weight in the range 1..1000, ordered and compared by its integer value, with
 * named constants for 400, 500, 600 and 700.
 */
package app.compose.style;

import app.compose.material.GeneralUtils;

import checks.ArgumentChecks;

import collections.ArrayViews;

import runtime.Lang;

public final class FontWeight implements Comparable {
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
        // The range is checked after the field is assigned. Out-of-range values such as 0 or 1001
        // are reported through ArgumentChecks.fail with the offending value in the message.
        if (!(1 <= weight && weight < 1001)) {
            ArgumentChecks.fail("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
    }

    public final int compareTo(Object other) {
        int weight = this.weight;
        FontWeight otherWeight = (FontWeight) other;
        return Lang.compare(weight, otherWeight.weight);
    }

    public final boolean equals(Object other) {
        int otherWeight;
        if (this == other) return true;
        if (!(other instanceof FontWeight)) return false;
        otherWeight = ((FontWeight) other).weight;
        return weight == otherWeight;
    }

    /**
     * Returns the weight itself, which is consistent with equals comparing only the weight.
     */
    public final int hashCode() {
        return weight;
    }

    public final String toString() {
        return GeneralUtils.appendIntAndChar(new StringBuilder("FontWeight(weight="), weight, ')');
    }

    public static final FontWeight Normal;
    public static final FontWeight Medium;
    public static final FontWeight SemiBold;
    public static final FontWeight Bold;
    public static final FontWeight SemiBoldAlias;

    static {
        Normal = new FontWeight(400);
        Medium = new FontWeight(500);
        SemiBold = new FontWeight(600);
        // SemiBoldAlias is the very same instance as SemiBold, not a second object.
        SemiBoldAlias = SemiBold;
        Bold = new FontWeight(700);
        // The array holds the nine steps from 100 through 900, reusing the named instances for 400
        // through 700.
        FontWeight[] arr = new FontWeight[]{
            new FontWeight(100),
            new FontWeight(200),
            new FontWeight(300),
            Normal,
            Medium,
            SemiBoldAlias,
            Bold,
            new FontWeight(800),
            new FontWeight(900)
        };
        ArrayViews.asList(arr);
    }
}
