/*
 * The restart of ProxyGroupPanel.memberGrid: calls it again with the arguments it was first
 * called with.
 */
package cards;

import app.proxy.ProxyGroupPanel;

import java.util.List;

public final class MemberGridRestart implements f3.e_2 {
    private final ProxyGroupPanel panel;
    private final List members;
    private final String meta;
    private final String detail;
    private final int changed;

    public MemberGridRestart(ProxyGroupPanel panel, List members, String meta, String detail, int changed) {
        this.panel = panel;
        this.members = members;
        this.meta = meta;
        this.detail = detail;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        panel.memberGrid(members, meta, detail, (runtime.TreeComposer) composer, J.b_2.A(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
