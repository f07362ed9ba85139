/*
 * Captures the arguments for one node history row and forwards them unchanged to
 * ActionHandler.NodeHistoryItem when invoked with a composer. The field names do not match the
 * constructor parameters (dot is stored as expanded, badge as loading, hasDelay as flags), so the
 * constructor's parameter order is what lines up with NodeHistoryItem's arguments.
 */
package app.proxy;

import app.shared.model.ServerCard;
import app.shared.model.ShareNode;
import app.ui.policy.ActionHandler;

import java.util.List;

public final class ProxyItemContent implements f3.e_2 {

    public final ShareNode expanded;
    public final ServerCard loading;
    public final String selectedProxy;
    public final boolean valid;
    public final boolean flags;
    public final Integer selectedName;
    public final List running;
    public final f3.a_2 onClick;
    public final boolean stale;
    public final boolean ownerGroupTag;
    public final f3.a_2 replacement;

    public ProxyItemContent(ShareNode dot, ServerCard badge, String secondary, boolean hasGroup, boolean hasDelay, Integer delayMs, List groups, f3.a_2 onSelect, boolean selected, boolean autoTesting, f3.a_2 onRetest, int mask) {
        this.expanded = dot;
        this.loading = badge;
        this.selectedProxy = secondary;
        this.valid = hasGroup;
        this.flags = hasDelay;
        this.selectedName = delayMs;
        this.running = groups;
        this.onClick = onSelect;
        this.stale = selected;
        this.ownerGroupTag = autoTesting;
        this.replacement = onRetest;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        J.o_2 composer = (J.o_2) obj;
        ((Integer) obj2).getClass();
        // The final NodeHistoryItem argument comes from J.b_2.A(1), not from the second invocation
        // argument.
        int intValue = J.b_2.A(1);
        ActionHandler.NodeHistoryItem(this.expanded, this.loading, this.selectedProxy, this.valid, this.flags, this.selectedName, this.running, this.onClick, this.stale, this.ownerGroupTag, this.replacement, composer, intValue);
        return kotlin.Unit.INSTANCE;
    }
}
