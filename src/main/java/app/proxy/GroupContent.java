/*
 * Deferred content block that replays a captured group list render: e ignores its integer argument
 * and passes the stored entries, name, expanded flag, style and title to
 * ProxyGroupPanel.renderList.
 */
package app.proxy;

import kotlin.Unit;

import java.util.List;

public final class GroupContent implements f3.e_2 {
    public final ProxyGroupPanel state;
    public final List entries;
    public final String name;
    public final boolean expanded;
    public final functions.Callback style;
    public final String title;
    public final int flags;
    public final int count;

    public GroupContent(ProxyGroupPanel state, List entries, String name, boolean expanded, functions.Callback style, String title, int flags, int count) {
        this.state = state;
        this.entries = entries;
        this.name = name;
        this.expanded = expanded;
        this.style = style;
        this.title = title;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object e(Object composerValue, Object flagsValue) {
        J.o_2 composer = (J.o_2) composerValue;
        ((Number) flagsValue).intValue();
        // As in the other replay blocks, bit 1 is forced on before J.b_2.A; flags 2 becomes 3.
        int changed = J.b_2.A(flags | 1);
        // Count is passed after the composer and the changed value, as renderList's final
        // argument.
        state.childRows(entries, name, expanded, style, title, (runtime.TreeComposer) composer, changed, count);
        return Unit.INSTANCE;
    }
}
