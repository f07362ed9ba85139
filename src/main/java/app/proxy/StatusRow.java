/*
 * Deferred content block that draws a group sub-header. It builds a key prefix from name and the
 * entry's groupId, remembers two click actions, and calls ProxyGroupPanel.renderSubHeader with
 * them.
 */
package app.proxy;

import kotlin.Unit;
import app.profile.StateAction;

public final class StatusRow implements f3.e_2 {
    public final ProxyGroupPanel state;
    public final GroupInfo entry;
    public final int count;
    public final String name;
    public final String label;
    public final boolean selected;

    public StatusRow(ProxyGroupPanel state, GroupInfo entry, int count, String name, String label, boolean selected) {
        this.state = state;
        this.entry = entry;
        this.count = count;
        this.name = name;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public final Object e(Object composerValue, Object flagsValue) {
        J.o_2 composer = (J.o_2) composerValue;

        if ((((Number) flagsValue).intValue() & 3) != 2 || !composer.y()) {
            ProxyGroupPanel panel = state;
            // A count of zero or less gives false.
            boolean isValid = count > 0;
            GroupInfo info = entry;
            String groupId = info.groupId;

            String name = this.name;
            // For example, name "G" and groupId "g1" give "s:G:g1".
            String prefix = "s:" + name + ":" + groupId;
            composer.T(-1746271574);
            // The action captures selected, so its checks include composer.i(selected) alongside
            // panel and label; the | operator makes all three run.
            boolean needRecreate = composer.j(panel) | composer.h(label) | composer.i(selected);
            Object remembered = composer.I();
            if (needRecreate || remembered == J.k_2.a) {
                // FlagSetter kind 1 writes !selected into sectionCollapsed under label, not under
                // name.
                remembered = new FlagSetter(1, panel, label, selected);
                composer.d0(remembered);
            }
            f3.a_2 selectAction = (f3.a_2) remembered;
            composer.q(false);

            composer.T(-1746271574);
            // This second action captures name and info, so its checks cover those two plus panel.
            boolean needRecreate2 = composer.j(panel) | composer.h(name) | composer.j(info);
            Object remembered2 = composer.I();
            if (needRecreate2 || remembered2 == J.k_2.a) {
                remembered2 = new StateAction(panel, name, info, 5);
                composer.d0(remembered2);
            }
            f3.a_2 collapseAction = (f3.a_2) remembered2;
            composer.q(false);

            panel.renderSubHeader(info, isValid, prefix, selectAction, collapseAction, (runtime.TreeComposer) composer, 0);
        } else {
            composer.O();
        }

        return Unit.INSTANCE;
    }
}
