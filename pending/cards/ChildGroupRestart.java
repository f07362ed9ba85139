/*
 * The restart of ProxyGroupPanel.renderGroup (a child group's card): calls it again with the
 * arguments it was first called with.
 */
package cards;

import app.proxy.ProxyGroupPanel;

public final class ChildGroupRestart implements f3.e_2 {
    private final ProxyGroupPanel panel;
    private final String parent;
    private final String tag;
    private final int index;
    private final boolean collapsed;
    private final int changed;

    public ChildGroupRestart(ProxyGroupPanel panel, String parent, String tag, int index, boolean collapsed, int changed) {
        this.panel = panel;
        this.parent = parent;
        this.tag = tag;
        this.index = index;
        this.collapsed = collapsed;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        panel.renderGroup(parent, tag, index, collapsed, (runtime.TreeComposer) composer, J.b_2.A(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
