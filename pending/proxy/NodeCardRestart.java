/*
 * What ActionHandler.NodeHistoryItem stores in its restart scope: called with a composer and a
 * changed-flags value, it composes the node card again with the arguments it captured.
 */
package proxy;

import app.shared.model.ServerCard;
import app.shared.model.ShareNode;
import app.ui.policy.ActionHandler;

import java.util.List;

public final class NodeCardRestart implements f3.e_2 {
    public final ShareNode node;
    public final ServerCard serverCard;
    public final String detail;
    public final boolean selected;
    public final boolean showAltBadge;
    public final Integer latency;
    public final List history;
    public final f3.a_2 onTest;
    public final boolean enabled;
    public final boolean showActiveBadge;
    public final f3.a_2 onClick;
    public final int changed;

    public NodeCardRestart(ShareNode node, ServerCard serverCard, String detail, boolean selected, boolean showAltBadge,
            Integer latency, List history, f3.a_2 onTest, boolean enabled, boolean showActiveBadge, f3.a_2 onClick,
            int changed) {
        this.node = node;
        this.serverCard = serverCard;
        this.detail = detail;
        this.selected = selected;
        this.showAltBadge = showAltBadge;
        this.latency = latency;
        this.history = history;
        this.onTest = onTest;
        this.enabled = enabled;
        this.showActiveBadge = showActiveBadge;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        ActionHandler.NodeHistoryItem(node, serverCard, detail, selected, showAltBadge, latency, history, onTest, enabled,
                showActiveBadge, onClick, (J.o_2) composerArg, J.b_2.A(changed | 1));
        return Q2.z_2.a;
    }
}
