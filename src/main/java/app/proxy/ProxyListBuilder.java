/*
 * Fills a lazy column for the proxy screen according to the current tab value. For "policies" and
 * "groups" each name in the matching list becomes one block from ProxyGroupPanel.buildGroup, with
 * the boolean set to true only for policies. Any other tab lists the visible subscriptions. Each
 * one gets a keyed header, plus one keyed entry per row of its resolved nodes when its stored
 * expanded flag is TRUE. An empty subscription list produces a single "subs-empty" item instead.
 */
package app.proxy;

import app.compose.material.GeneralUtils;
import app.connection.ui.EmptyStateContent;
import app.ui.screen.EntryItems;
import app.settings.theme.DialogColors;
import app.settings.theme.ShapeTokens;
import app.shared.model.ViewSubscription;
import app.ui.screen.KeyedEntry;
import app.ui.screen.ProxyListComposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class ProxyListBuilder implements f3.c_2 {
    public final ArrayList $ungrouped;
    public final ArrayList $groups;
    public final List<ViewSubscription> $visibleUngrouped;
    /**
     * Read once per call, and its value picks which of the three lists is rendered.
     */
    public final J.Z_2 $visibleTab;
    public final ProxyGroupPanel $delayView;
    public final DialogColors $emptyContent;

    public ProxyListBuilder(ArrayList ungrouped, ArrayList groups, List<ViewSubscription> visibleUngrouped, J.Z_2 visibleTab, ProxyGroupPanel delayView, DialogColors emptyContent) {
        this.$ungrouped = ungrouped;
        this.$groups = groups;
        this.$visibleUngrouped = visibleUngrouped;
        this.$visibleTab = visibleTab;
        this.$delayView = delayView;
        this.$emptyContent = emptyContent;
    }

    @Override
    public final Object g(Object obj) {
        v.g_2 lazyListScope = (v.g_2) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        String tab = (String) this.$visibleTab.getValue();
        // The tab value is checked first against "policies", then against "groups"; any other
        // value, including null, falls through to the subscription view.
        boolean ungrouped = Intrinsics.areEqual(tab, "policies");
        ProxyGroupPanel proxyGroupPanel = this.$delayView;
        if (ungrouped) {
            ArrayList policies = this.$ungrouped;
            int size = policies.size();
            int index = 0;
            while (index < size) {
                String str = (String) policies.get(index);
                index++;
                // Group keys take a "c:" prefix, so a policy named "auto" becomes "c:auto". This
                // keeps them apart from the "sub:" keys used for subscriptions.
                EntryItems.addItems(lazyListScope, "c:" + str, proxyGroupPanel.groupItems(str, true));
            }
        } else if (Intrinsics.areEqual(tab, "groups")) {
            ArrayList groups = this.$groups;
            int size = groups.size();
            int index = 0;
            while (index < size) {
                String str2 = (String) groups.get(index);
                index++;
                EntryItems.addItems(lazyListScope, "c:" + str2, proxyGroupPanel.groupItems(str2, false));
            }
        } else if (!this.$visibleUngrouped.isEmpty()) {
            Iterator<ViewSubscription> it3 = this.$visibleUngrouped.iterator();
            if (!it3.hasNext()) {
                // Not reached here, because the list was just checked to be non-empty.
                throw new NoSuchElementException();
            }
            // Largest traffic value among the visible subscriptions
            long maxBytes = it3.next().totalBytes;
            // Example: totals of 10, 40 and 25 leave maxBytes at 40, and that one value goes to
            // every subscription's header below.
            while (it3.hasNext()) {
                long bytes = it3.next().totalBytes;
                if (maxBytes < bytes) {
                    maxBytes = bytes;
                }
            }
            for (ViewSubscription viewSubscription : this.$visibleUngrouped) {
                KeyedEntry[] keyedEntryArr = new KeyedEntry[1];
                String key = "sub:" + viewSubscription.subscriptionId;
                // Same string as key. key names the whole subscription block, while str3 seeds the
                // header and row keys.
                String str3 = "sub:" + viewSubscription.subscriptionId;
                // Only an explicit TRUE stored under the group key counts as expanded; a missing
                // entry or FALSE keeps the block collapsed to its header.
                boolean expanded = Intrinsics.areEqual(ProxyWidgets.expandedGroups.get(proxyGroupPanel.stateKey(str3)), Boolean.TRUE);
                // The resolved nodes feed both the header and, when expanded, the rows, so they
                // are resolved once per subscription.
                ArrayList resolved = proxyGroupPanel.store.orderMembers(viewSubscription.nodes);
                String headerKey = GeneralUtils.concat2(str3, ":h");
                ReplyList replyList = new ReplyList(proxyGroupPanel, viewSubscription, resolved, expanded, maxBytes, str3);
                R.d_2 header = new R.d_2(-1279618580, replyList, true);
                keyedEntryArr[0] = new KeyedEntry(headerKey, 0, header);
                // The header is always the first entry, and row entries are appended after it.
                ArrayList entries = R2.n_2.R(keyedEntryArr);
                if (expanded) {
                    ArrayList rows = collections.Iterables.chunkRows(resolved);
                    int size = rows.size();
                    int i = 0;
                    int position = 0;
                    while (position < size) {
                        Object next = rows.get(position);
                        position++;
                        int i2 = i + 1;
                        if (i < 0) {
                            R2.n_2.U();
                            throw null;
                        }
                        List row = (List) next;
                        // Row keys count up from zero after the subscription key, for example
                        // "sub:7:r0" and "sub:7:r1", so each row of a subscription gets a distinct
                        // key.
                        String rowKey = str3 + ":r" + i;
                        float radius = ShapeTokens.buttonRadius;
                        ProxyListComposable proxyListComposable = new ProxyListComposable(row, proxyGroupPanel, str3, 3);
                        R.d_2 rowContent = new R.d_2(955812047, proxyListComposable, true);
                        // Row entries carry ShapeTokens.buttonRadius as their second KeyedEntry
                        // value, where the header entry carries 0.
                        entries.add(new KeyedEntry(rowKey, radius, rowContent));
                        i = i2;
                    }
                }
                // All entries of one subscription are added under its "sub:" key in a single call.
                EntryItems.addItems(lazyListScope, key, entries);
            }
        } else {
            DialogColors dialogColors = this.$emptyContent;
            EmptyStateContent emptyStateContent = new EmptyStateContent(dialogColors, 5);
            // Shown only when the subscription tab has nothing visible.
            v.g_2.k(lazyListScope, "subs-empty", new R.d_2(275974947, emptyStateContent, true), 2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
