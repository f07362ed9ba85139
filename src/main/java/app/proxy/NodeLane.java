/*
 * Grid-row cell renderer with two modes picked by kind. Kind 0 draws a member entry of a container
 * group: it reads display name, icon, type label, delay and the group's current pick from the
 * panel's ProxyGroups store, checks testTags and openGroups, and wires select and open actions into
 * ProxyWidgets.memberChip. Other kinds draw a ProxyRow through renderProxyDetail, marking it
 * selected when its id matches the captured lane's id.
 */
package app.proxy;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.shared.model.NodeIcon;
import app.profile.DispatchLambda;
import app.route.RouteLambda;

import java.util.List;

public final class NodeLane implements f3.g_2 {
    public final int kind;
    public final ProxyGroupPanel state;
    public final String name;
    /**
     * Typed as Object because its meaning depends on kind: kind 0 casts it to String and other
     * kinds cast it to ProxyRow. A non-null value of the other type therefore fails with
     * ClassCastException when the cell renders.
     */
    public final Object lane;

    public NodeLane(ProxyGroupPanel state, String name, Object lane, int kind) {
        this.kind = kind;
        this.state = state;
        this.name = name;
        this.lane = lane;
    }

    @Override
    public final Object i(Object scopeValue, Object memberValue, Object composerValue, Object flagsValue) {
        switch (kind) {
            case 0: {
                t.g0_2 scope = (t.g0_2) scopeValue;
                String member = (String) memberValue;
                J.o_2 composer = (J.o_2) composerValue;
                int flags = ((Number) flagsValue).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$GridRow");
                Intrinsics.checkNotNullParameter(member, "member");

                int changed;
                // When the caller left neither bit 2 nor bit 4 set, one of them is chosen from
                // composer.h(scope). Bits 16 and 32 are filled the same way from
                // composer.h(member) below.
                if ((flags & 6) == 0) {
                    changed = (composer.h(scope) ? 4 : 2) | flags;
                } else {
                    changed = flags;
                }

                if ((flags & 48) == 0) {
                    changed |= composer.h(member) ? 32 : 16;
                }

                // Example: flags 128 with both checks false gives 128|2|16 = 146. If composer.y()
                // is true, only composer.O() runs and nothing is drawn. Flags 0 gives 18, which
                // always draws.
                if ((changed & 147) == 146 && composer.y()) {
                    composer.O();
                    return Unit.INSTANCE;
                }

                ProxyGroups store = state.store;
                List testTags = state.testTags;
                String displayName = store.getDisplayName(member);
                NodeIcon icon = store.resolveStyle(member);
                String typeLabel = store.buildTypeLabel(member);
                String containerName = this.name;
                boolean isCurrent = member.equals(store.currentPick(containerName));
                Integer delay = store.latency(member);
                boolean isOpen = state.openGroups.contains(member);

                String key1 = "m:" + containerName + ":" + member;
                // The entry is badged when testTags holds either the "m:container:member" key or
                // the bare member name, e.g. "m:G:n1" or "n1".
                boolean isBadged = testTags.contains(key1) || testTags.contains(member);

                composer.T(-1276358836);
                f3.a_2 selectAction;
                if (state.selectable) {
                    composer.T(-1746271574);
                    // The single | evaluates composer.j and composer.h on every pass instead of
                    // stopping at the first true result.
                    boolean needRecreate = (changed & 0x70) == 32 | composer.j(state) | composer.h(containerName);
                    Object remembered = composer.I();
                    if (needRecreate || remembered == J.k_2.a) {
                        // Kind 1 makes the click call testMember.update(containerName, member).
                        remembered = new MemberAction(state, containerName, member, 1);
                        composer.d0(remembered);
                    }
                    selectAction = (f3.a_2) remembered;
                    composer.q(false);
                } else {
                    selectAction = null;
                }
                composer.q(false);

                selection.GroupPicker selectorAction = state.picker(containerName, (String) lane);
                composer.T(-1276355216);
                f3.a_2 openAction;
                // The open action exists only when picker returns non-null;
                // otherwise memberChip receives null for it.
                if (selectorAction != null) {
                    composer.T(-1633490746);
                    boolean needRecreate = (changed & 0x70) == 32 | composer.h(selectorAction);
                    Object remembered = composer.I();
                    if (needRecreate || remembered == J.k_2.a) {
                        remembered = new DispatchLambda(9, selectorAction, member);
                        composer.d0(remembered);
                    }
                    openAction = (f3.a_2) remembered;
                    composer.q(false);
                } else {
                    openAction = null;
                }
                composer.q(false);

                V.p_2 mod = scope.a(true);
                ProxyWidgets.memberChip(displayName, icon, typeLabel, isCurrent, delay, isBadged, selectAction, openAction, mod, isOpen, composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                t.g0_2 scope = (t.g0_2) scopeValue;
                ProxyRow lane = (ProxyRow) memberValue;
                J.o_2 composer = (J.o_2) composerValue;
                int flags = ((Number) flagsValue).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$GridRow");
                Intrinsics.checkNotNullParameter(lane, "lane");

                ProxyGroupPanel panel = state;
                String containerName = this.name;
                // When the captured lane is null, the row id is compared with null, so a row whose
                // id is null counts as selected.
                boolean isSelected = Intrinsics.areEqual(lane.id, ((ProxyRow) this.lane) != null ? ((ProxyRow) this.lane).id : null);
                V.p_2 mod = scope.a(true);
                // Only bits 16, 32 and 64 of the incoming flags are forwarded (flags & 0x70).
                panel.renderProxyDetail(containerName, lane, isSelected, (ui.ModifierChain) mod, (runtime.TreeComposer) composer, flags & 0x70);
                return Unit.INSTANCE;
            }
        }
    }
}
