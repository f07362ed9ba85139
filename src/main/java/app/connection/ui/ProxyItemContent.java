/*
 * Renders one lazy-list row. It takes the connection at the given index from the captured entries
 * and draws it inside NavComponents.Chip, using RegionCard in its connection variant. The query,
 * colours, expanded flag, ProxyGroups and host-rewrite state are forwarded unchanged to that card.
 */
package app.connection.ui;

import app.proxy.ProxyGroups;
import app.proxy.api.KernelConnection;
import app.settings.theme.DialogColors;
import app.ui.screen.NavComponents;

import J.Z_2;

import java.util.List;

/** Lazy-list item that shows one connection in a NavComponents.Chip card. */
public final class ProxyItemContent extends g3.j_2 implements f3.g_2 {
    public final List $entries;
    /**
     * Looked up in each connection's chains. A hit becomes RegionCard's primaryFlag, which shows
     * the conn.direct label.
     */
    public final String $query;
    public final DialogColors state;
    public final boolean $expanded;
    public final ProxyGroups $proxyFlow;
    public final Z_2 stateHolder;

    public ProxyItemContent(List list, String query, DialogColors dialogColors, boolean expanded, ProxyGroups proxyGroups, Z_2 hostState) {
        super(4);
        this.$entries = list;
        this.$query = query;
        this.state = dialogColors;
        this.$expanded = expanded;
        this.$proxyFlow = proxyGroups;
        this.stateHolder = hostState;
    }

    @Override
    public final Object i(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        v.c_2 itemScope = (v.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        J.o_2 composer = (J.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Compose change flags for the item scope and the index.
        int flags;
        // Flags for the scope (bits of 6) and the index (bits of 48) are computed only when the
        // caller left them unset. For example, an index that composer.f reports as changed adds
        // 32, otherwise 16.
        if ((changed & 6) == 0) {
            flags = (composer.h(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.f(index) ? 32 : 16;
        }
        // composer.L decides whether to draw, using bit 1 and whether flags masked with 147 differ
        // from 146. Otherwise O() skips the row.
        if (composer.L(flags & 1, (flags & 147) != 146)) {
            KernelConnection kernelConnection = (KernelConnection) this.$entries.get(index);
            composer.T(-1950448238);
            boolean contains = kernelConnection.chains.contains(this.$query);
            String first = (String) R2.m_2.i0(kernelConnection.chains);
            // An empty first chain becomes null, just as a missing one does, so RegionCard
            // receives null rather than an empty label.
            String chain = first != null ? (first.length() == 0 ? null : first) : null;
            // The RegionCard lambda is wrapped with a fixed key. Changing the arguments here
            // changes what the card reads from its shared fields.
            NavComponents.Chip(null, false, null, 0.0f, R.j_2.d(-1718996313, new RegionCard(kernelConnection, this.state, contains, this.$expanded, chain, this.$proxyFlow, this.stateHolder), composer), (runtime.Composer) composer, 24576, 15);
            composer.q(false);
        } else {
            composer.O();
        }
        return kotlin.Unit.INSTANCE;
    }
}
