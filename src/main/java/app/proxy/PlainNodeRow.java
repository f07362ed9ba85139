/*
 * Grid-row cell renderer for a node with no current marker and no open action. It draws the node
 * through ProxyWidgets.memberChip with isCurrent false and a null second action, and its
 * select action writes into testNodes instead of testMember.
 */
package app.proxy;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.shared.model.NodeIcon;

public final class PlainNodeRow implements f3.g_2 {
    public final ProxyGroupPanel state;
    public final String name;

    public PlainNodeRow(ProxyGroupPanel state, String name) {
        this.state = state;
        this.name = name;
    }

    @Override
    public final Object i(Object scopeValue, Object memberValue, Object composerValue, Object flagsValue) {
        t.g0_2 scope = (t.g0_2) scopeValue;
        String node = (String) memberValue;
        J.o_2 composer = (J.o_2) composerValue;
        int flags = ((Number) flagsValue).intValue();

        Intrinsics.checkNotNullParameter(scope, "$this$GridRow");
        Intrinsics.checkNotNullParameter(node, "node");

        // The change bits are merged straight into flags, so the 0x70 test further down sees the
        // value built here.
        if ((flags & 6) == 0) {
            flags |= composer.h(scope) ? 4 : 2;
        }

        if ((flags & 48) == 0) {
            flags |= composer.h(node) ? 32 : 16;
        }

        // Example: flags 128 with both composer.h checks false becomes 146, so when composer.y()
        // is true the row is not drawn.
        if ((flags & 147) != 146 || !composer.y()) {
            ProxyGroupPanel panel = state;
            ProxyGroups store = panel.store;
            String displayName = store.getDisplayName(node);
            NodeIcon icon = store.resolveStyle(node);
            String typeLabel = store.buildTypeLabel(node);
            Integer delay = store.latency(node);
            boolean isExpanded = panel.openGroups.contains(node);

            // For example, name "G" and node "n1" give "m:G:n1". Only this exact key counts in
            // testTags.
            String selectKey = "m:" + name + ":" + node;
            boolean isHighlighted = panel.testTags.contains(selectKey);

            composer.T(-463796631);
            f3.a_2 selectAction;
            if (panel.selectable) {
                composer.T(-1746271574);
                boolean needRecreate = (flags & 0x70) == 32 | composer.j(panel) | composer.h(name);
                Object remembered = composer.I();
                if (needRecreate || remembered == J.k_2.a) {
                    // Kind 3 reaches MemberAction's final branch, which calls testNodes.c with the
                    // "m:name:node" key.
                    remembered = new MemberAction(panel, name, node, 3);
                    composer.d0(remembered);
                }
                selectAction = (f3.a_2) remembered;
                composer.q(false);
            } else {
                selectAction = null;
            }
            composer.q(false);

            V.p_2 mod = scope.a(true);
            // Unlike NodeRow and NodeLane, this call passes 12585984 rather than 0 as its final
            // argument.
            ProxyWidgets.memberChip(displayName, icon, typeLabel, false, delay, isHighlighted, selectAction, null, mod, isExpanded, composer, 12585984);
        } else {
            composer.O();
        }

        return Unit.INSTANCE;
    }
}
