/*
 * The restart of ProxyGroupPanel's card composables: calls renderLane (kind 0) or renderSubHeader
 * (kind 1) again with the arguments it was first called with.
 */
package cards;

import app.proxy.ProxyGroupPanel;

public final class CardRestart implements f3.e_2 {
    private final int kind;
    private final ProxyGroupPanel panel;
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final Object fifth;
    private final int changed;

    public CardRestart(ProxyGroupPanel panel, String tag, app.proxy.ProxyRow lane, boolean collapsed, functions.Callback onPick, functions.Action onClick, int changed) {
        this(0, panel, tag, lane, collapsed, onPick, onClick, changed);
    }

    public CardRestart(ProxyGroupPanel panel, app.proxy.SubscriptionSection section, boolean divider, String testKey, functions.Action onClick, functions.Action onTest,
            int changed) {
        this(1, panel, section, divider, testKey, onClick, onTest, changed);
    }

    private CardRestart(int kind, ProxyGroupPanel panel, Object first, Object second, Object third, Object fourth, Object fifth, int changed) {
        this.kind = kind;
        this.panel = panel;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        runtime.TreeComposer treeComposer = (runtime.TreeComposer) composer;
        int flags = J.b_2.A(changed | 1);
        if (kind == 0) {
            panel.renderLane((String) first, (app.proxy.ProxyRow) second, (Boolean) third, (functions.Callback) fourth, (functions.Action) fifth, treeComposer, flags);
        } else {
            panel.renderSubHeader((app.proxy.SubscriptionSection) first, (Boolean) second, (String) third, (functions.Action) fourth, (functions.Action) fifth,
                    treeComposer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
