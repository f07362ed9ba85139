/*
 * Holds one custom rule row: its CustomRuleView, its category, type label and outbound label.
 */
package app.router.ui;

import app.shared.model.CustomRuleView;
import kotlin.jvm.internal.Intrinsics;

public final class RuleEntry {
    public final CustomRuleView rule;
    public final String category;
    public final String typeLabel;
    public final String outboundLabel;

    public RuleEntry(CustomRuleView rule, String category, String typeLabel, String outboundLabel) {
        // Only outboundLabel is checked for null; rule, category and typeLabel may be null.
        Intrinsics.checkNotNullParameter(outboundLabel, "outbound");
        this.rule = rule;
        this.category = category;
        this.typeLabel = typeLabel;
        this.outboundLabel = outboundLabel;
    }
}
