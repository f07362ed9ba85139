/*
 * The item content of a lazy list over a captured list, picked by kind: kind 2 (the domain-drill
 * list that app.route.RouteLambda kind 6 fills) draws the rule row of the entry at the index.
 */
package app.ui;

import app.proxy.PenetrationComponentsKt;
import app.shared.model.PolicyEntry;

import java.util.List;

public final class ItemContentLambda extends g3.j_2 implements f3.g_2 {
    public final int kind;
    public final List items;

    public ItemContentLambda(int kind, List items) {
        super(4);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object i(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        if (kind != 2) {
            throw new B1.c_2();
        }
        int index = ((Number) indexArg).intValue();
        PenetrationComponentsKt.RuleRow(index, (PolicyEntry) items.get(index));
        return kotlin.Unit.INSTANCE;
    }
}
