/*
 * Fills a lazy column scope with either the active profile's node list or an empty state. When a
 * profile controller with a non-empty node list is present, it works out which node tag to mark,
 * reads the current mode and tunnel state from the two state holders, and passes everything to
 * ActionHandler.setupLazyList. Otherwise it adds EmptyStateContent built from the stored colors.
 * Nothing is read from the state holders until the column is actually filled.
 */
package app.proxy;

import app.connection.ui.EmptyStateContent;
import app.profile.AppData;
import app.settings.theme.DialogColors;
import app.shared.model.Profile;
import app.shared.model.ShareNode;
import app.tunnel.state.TunnelState;
import app.pairing.SyncManager;
import app.ui.policy.ActionHandler;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LazyColumnContent implements f3.c_2 {

    public final Profile group;
    public final SyncManager nodes;
    public final List store;
    public final String view;
    public final kotlinx.coroutines.CoroutineScope cfg;
    public final DialogColors scope;
    public final J.Z_2 tunnel;
    public final J.Z_2 appModel;

    public LazyColumnContent(Profile profileController, SyncManager model, List list, String str, kotlinx.coroutines.CoroutineScope coroutineScope, DialogColors colors, J.Z_2 modeState, J.Z_2 pendingState) {
        this.group = profileController;
        this.nodes = model;
        this.store = list;
        this.view = str;
        this.cfg = coroutineScope;
        this.scope = colors;
        this.tunnel = modeState;
        this.appModel = pendingState;
    }

    @Override
    public final Object g(Object obj) {
        List list;
        v.g_2 lazyListScope = (v.g_2) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        Profile profileController = this.group;
        // A null controller and an empty node list both lead to the empty state, so the fallback
        // lookup below only ever runs on a list with at least one entry.
        if (profileController != null && !(list = profileController.nodes).isEmpty()) {
            String activeNode = profileController.activeNode;
            // When no active node is recorded, the tag of the ShareNode returned by R2.m_2.g0 on
            // the node list is used instead.
            String str = activeNode == null ? ((ShareNode) R2.m_2.g0(list)).tag : activeNode;
            // Both state holders are read on each call rather than at construction, so every fill
            // sees their current values.
            AppData mode = (AppData) this.tunnel.getValue();
            TunnelState tunnelState = (TunnelState) this.appModel.getValue();
            ActionHandler.setupLazyList(lazyListScope, this.nodes, mode, tunnelState, this.store, profileController, str, this.view, this.cfg);
        } else {
            EmptyStateContent emptyStateContent = new EmptyStateContent(this.scope, 3);
            v.g_2.k(lazyListScope, null, new R.d_2(-661619194, emptyStateContent, true), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
