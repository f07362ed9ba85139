/*
 * Holds one custom rule row: its CustomRuleView, two display strings and an outbound name.
 */
package app.router.ui;

import app.shared.model.CustomRuleView;
import kotlin.jvm.internal.Intrinsics;

public final class RuleEntry {
    public final CustomRuleView matcher;
    public final String display1;
    public final String display2;
    public final String outbound;

    public RuleEntry(CustomRuleView matcher, String display1, String display2, String outbound) {
        // Only outbound is checked for null; matcher, display1 and display2 may be null.
        Intrinsics.checkNotNullParameter(outbound, "outbound");
        this.matcher = matcher;
        this.display1 = display1;
        this.display2 = display2;
        this.outbound = outbound;
    }
}
