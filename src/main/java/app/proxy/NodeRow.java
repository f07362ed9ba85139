/*
 * Grid-row cell renderer for one node inside a group's ProxyRow. It looks up the node's display
 * data in the panel's ProxyGroups store, marks the node current when it equals lane.current, and
 * passes a select action and an optional style action to ProxyWidgets.memberChip. The
 * change-bit steps mirror NodeLane's kind 0 path.
 */
package app.proxy;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.shared.model.NodeIcon;
import app.ui.screen.StringCallbackAction;

public final class NodeRow implements f3.g_2 {
    public final ProxyGroupPanel state;
    /**
     * Must be non-null, since the render path reads lane.current without a check.
     */
    public final ProxyRow lane;
    public final String name;
    public final f3.c_2 style;

    public NodeRow(ProxyGroupPanel state, ProxyRow lane, String name, f3.c_2 style) {
        this.state = state;
        this.lane = lane;
        this.name = name;
        this.style = style;
    }

    @Override
    public final Object i(Object scopeValue, Object memberValue, Object composerValue, Object flagsValue) {
        t.g0_2 scope = (t.g0_2) scopeValue;
        String node = (String) memberValue;
        J.o_2 composer = (J.o_2) composerValue;
        int flags = ((Number) flagsValue).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$GridRow");
        Intrinsics.checkNotNullParameter(node, "node");

        int changed = flags;
        // Bits 2/4 record composer.h(scope) and bits 16/32 record composer.h(node), but only when
        // the caller left them unset; flags 0 with both checks false gives 18.
        if ((flags & 6) == 0) {
            changed = (composer.h(scope) ? 4 : 2) | flags;
        }

        if ((flags & 48) == 0) {
            changed |= composer.h(node) ? 32 : 16;
        }

        // The value 146 needs bits 2, 16 and 128 set and bit 1 clear. Only then, and only if
        // composer.y() is true, does composer.O() replace the drawing.
        if ((changed & 147) != 146 || !composer.y()) {
            ProxyGroupPanel panel = state;
            ProxyGroups store = panel.store;
            String displayName = store.getDisplayName(node);
            NodeIcon icon = store.resolveStyle(node);
            String typeLabel = store.buildTypeLabel(node);
            String containerName = this.name;
            boolean isCurrent = node.equals(lane.current);
            Integer delay = store.latency(node);
            boolean isOpen = panel.openGroups.contains(node);

            String selectKey = "m:" + containerName + ":" + node;
            // Unlike NodeLane, a bare node name in testTags does not count here; only the
            // "m:container:node" key does.
            boolean isSelected = panel.testTags.contains(selectKey);
            composer.T(-211270674);
            f3.a_2 selectAction;
            if (panel.selectable) {
                composer.T(-1746271574);
                boolean needRecreate = (changed & 0x70) == 32 | composer.j(panel) | composer.h(containerName);
                Object remembered = composer.I();
                if (needRecreate || remembered == J.k_2.a) {
                    // Kind 2 routes the click to testMember.update(containerName, node).
                    remembered = new MemberAction(panel, containerName, node, 2);
                    composer.d0(remembered);
                }
                selectAction = (f3.a_2) remembered;
                composer.q(false);
            } else {
                selectAction = null;
            }
            composer.q(false);

            f3.c_2 callback = style;
            composer.T(-211267316);
            f3.a_2 styleAction;
            if (callback != null) {
                composer.T(-1633490746);
                // The action is rebuilt when bit 32 is set without bit 64, when
                // composer.h(callback) is true, or when the stored value is J.k_2.a.
                boolean needRecreate = (changed & 0x70) == 32 | composer.h(callback);
                Object remembered = composer.I();
                if (needRecreate || remembered == J.k_2.a) {
                    remembered = new StringCallbackAction(callback, node, 2);
                    composer.d0(remembered);
                }
                styleAction = (f3.a_2) remembered;
                composer.q(false);
            } else {
                // Without a style callback, memberChip receives null for this action.
                styleAction = null;
            }
            composer.q(false);

            V.p_2 mod = scope.a(true);
            ProxyWidgets.memberChip(displayName, icon, typeLabel, isCurrent, delay, isSelected, selectAction, styleAction, mod, isOpen, composer, 0);
        } else {
            composer.O();
        }

        return Unit.INSTANCE;
    }
}
