/*
 * Picks the sort key of a rule row for RuleListKt.RuleFilterTable's column sort: kind 15 the type
 * label, 16 the rule value, 17 the outbound label (the texts the row shows in those columns). Kind
 * 11 is the item key of the connections list (RouteListBuilder): a connection's id.
 */
package app.shared.model;

import app.proxy.api.KernelConnection;
import app.router.ui.RuleEntry;
import kotlin.jvm.functions.Function1;

public final class FieldSelector implements Function1 {
    public final int kind;

    public FieldSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 11) {
            return ((KernelConnection) obj).connectionId;
        }
        RuleEntry entry = (RuleEntry) obj;
        switch (this.kind) {
            case 15:
                return entry.typeLabel;
            case 16:
                return entry.rule.value;
            default:
                return entry.outboundLabel;
        }
    }
}
