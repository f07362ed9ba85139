/*
 * Fills a lazy column with either an empty-state message or one row per item. Three empty states
 * are checked in order: no profile, no source items, then an empty items list. Only when all three
 * pass does it register size rows, each drawn by ProxyItemContent with the active name, enabled
 * flag, groups and item state.
 */
package app.connection.ui;

import app.proxy.ProxyGroups;
import app.settings.theme.DialogColors;
import app.shared.model.FieldSelector;
import app.tunnel.state.LocalProfileSource;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RouteListBuilder implements f3.c_2 {
    public final LocalProfileSource profile;
    /**
     * The list that is shown. It is captured at construction, so later changes to sourceItems do
     * not alter it.
     */
    public final List items;
    public final DialogColors colors;
    /**
     * Read each time g runs, and used only to decide whether the second empty state appears.
     */
    public final J.Z_2 sourceItems;
    public final String activeName;
    public final boolean enabled;
    public final ProxyGroups groups;
    public final J.Z_2 itemState;

    public RouteListBuilder(LocalProfileSource localProfileSource, List list, DialogColors dialogColors, J.Z_2 sourceItems, String str, boolean z, ProxyGroups proxyGroups, J.Z_2 itemState) {
        this.profile = localProfileSource;
        this.items = list;
        this.colors = dialogColors;
        this.sourceItems = sourceItems;
        this.activeName = str;
        this.enabled = z;
        this.groups = proxyGroups;
        this.itemState = itemState;
    }

    @Override
    public final Object g(Object obj) {
        v.g_2 lazyListScope = (v.g_2) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        LocalProfileSource localProfileSource = this.profile;
        DialogColors dialogColors = this.colors;
        // Order matters. Example: with a profile, five source items and an empty items list, empty
        // state 2 is shown.
        if (localProfileSource == null) {
            v.g_2.k(lazyListScope, null, new R.d_2(-1861480743, new EmptyStateContent(dialogColors, 0), true), 3);
        } else if (((List) this.sourceItems.getValue()).isEmpty()) {
            v.g_2.k(lazyListScope, null, new R.d_2(-675817392, new EmptyStateContent(dialogColors, 1), true), 3);
        } else {
            List list = this.items;
            if (list.isEmpty()) {
                v.g_2.k(lazyListScope, null, new R.d_2(-552913455, new EmptyStateContent(dialogColors, 2), true), 3);
            } else {
                // Row count comes from items.size(). B.h0_2 pairs FieldSelector(11) with the
                // list, and IndexedItemKey(0, list) supplies the second per-row function.
                int size = list.size();
                FieldSelector keySelector = new FieldSelector(11);
                B.h0_2 itemsSpec = new B.h0_2(17, keySelector, list);
                IndexedItemKey indexedItemKey = new IndexedItemKey(0, list);
                String str = this.activeName;
                boolean z = this.enabled;
                ProxyGroups proxyGroups = this.groups;
                J.Z_2 state = this.itemState;
                lazyListScope.l(size, itemsSpec, indexedItemKey, new R.d_2(-632812321, new ProxyItemContent(list, str, dialogColors, z, proxyGroups, state), true));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
