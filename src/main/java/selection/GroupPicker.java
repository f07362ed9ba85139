/*
 * A selector group's picker (ProxyGroupPanel.picker): given a member's tag, it hands the group, the
 * member and the group's parent to the panel's pick callback, as ActionDispatcher kind 13 does for
 * a group without a parent.
 */
package selection;

import app.proxy.ProxyGroupPanel;

public final class GroupPicker implements functions.Callback {
    public final ProxyGroupPanel panel;
    public final String group;
    public final String parent;
    public final int kind;

    public GroupPicker(ProxyGroupPanel panel, String group, String parent, int kind) {
        this.panel = panel;
        this.group = group;
        this.parent = parent;
        this.kind = kind;
    }

    @Override
    public final Object g(Object member) {
        checks.Checks.parameterNotNull(member, "node");
        this.panel.pick.c(this.group, (String) member, this.parent);
        return kotlin.Unit.INSTANCE;
    }
}
