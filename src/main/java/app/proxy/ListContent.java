/*
 * Deferred content block that replays a captured subscription render: e ignores its integer
 * argument and hands the stored items, entries, expanded flag, id and action to
 * ProxyGroupPanel.renderSubscription.
 */
package app.proxy;

import kotlin.Unit;
import app.shared.model.ViewSubscription;

import java.util.ArrayList;

public final class ListContent implements f3.e_2 {
    public final ProxyGroupPanel state;
    public final ViewSubscription items;
    public final ArrayList entries;
    public final boolean expanded;
    public final long id;
    /**
     * The action is passed through untouched, so the caller decides what it does. ReplyList, by
     * contrast, builds its own ActionRunner.
     */
    public final f3.a_2 action;

    public ListContent(ProxyGroupPanel state, ViewSubscription items, ArrayList entries, boolean expanded, long id, f3.a_2 action, int unused) {
        this.state = state;
        this.items = items;
        this.entries = entries;
        this.expanded = expanded;
        this.id = id;
        this.action = action;
    }

    @Override
    public final Object e(Object composerValue, Object flagsValue) {
        J.o_2 composer = (J.o_2) composerValue;
        ((Number) flagsValue).intValue();
        ProxyGroupPanel panel = state;
        ViewSubscription items = this.items;
        ArrayList entries = this.entries;
        boolean expanded = this.expanded;
        long id = this.id;
        f3.a_2 action = this.action;
        // The changed value is the fixed J.b_2.A(1), because no flags are captured.
        int changed = J.b_2.A(1);
        panel.renderSubscription(items, entries, expanded, id, action, (runtime.TreeComposer) composer, changed);
        return Unit.INSTANCE;
    }
}
