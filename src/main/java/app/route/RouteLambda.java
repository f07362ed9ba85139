/*
 * One Function1 class carries several unrelated callbacks: kind picks the body, and first, second
 * and third hold captured values whose types change with kind. Cases 0, 5 and 8 forward a chosen
 * tag to a resolveSelection call and return its result. Cases 1 and 2 take an AppData and return an
 * updated copy with share nodes merged or replaced. Case 3 places layout children, case 4 handles
 * a keyboard action, case 6 fills a lazy list and case 7 adds a group member. The default case
 * toggles a profile setting and checks a permission.
 */
package app.route;

import B.u0_2;
import J.V0;
import J.Z_2;
import kotlin.Unit;
import app.connection.ui.EmptyStateContent;
import app.connection.ui.IndexedItemKey;
import app.contentfilter.LocationStatus;
import app.core.RuleSetStore;
import app.group.GroupViewModel;
import app.pairing.SyncManager;
import app.profile.AppData;
import app.profile.ProfileManager;
import app.shared.model.Profile;
import app.shared.model.RouterInfo;
import app.settings.theme.DialogColors;
import app.shared.model.ShareNode;
import app.ui.ItemContentLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import q0.Q_2;
import q0.S_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RouteLambda implements f3.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind comes last. The three objects must be passed in the order the chosen case casts them,
     * or invoke fails with a ClassCastException.
     */
    public RouteLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    // kind selects which of the merged lambda bodies runs
    @Override
    public final Object g(Object obj) {
        int kind = this.kind;
        String chosen = null;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                // Pairs the captured profile's id with the tag received as the argument and with
                // the AppData captured at creation time, not a current one.
                RouteViewModel this$0 = (RouteViewModel) first;
                Profile bundle = (Profile) second;
                AppData appData = (AppData) third;
                String tag = (String) obj;
                Intrinsics.checkNotNullParameter(tag, "tag");
                return this$0.profileManager.resolveSelection(bundle.id, tag, appData);
            }
            case 1: {
                ProfileManager manager = (ProfileManager) first;
                ArrayList list = (ArrayList) second;
                RouterInfo routerInfo = (RouterInfo) third;
                AppData appData = (AppData) obj;
                Intrinsics.checkNotNullParameter(appData, "data");
                List profiles = appData.profiles;
                // Looks for the first profile of type share whose router id equals routerInfo.id.
                // A profile with no router compares null against that id.
                Iterator iterator = profiles.iterator();
                Object found;
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    Profile profile = (Profile) found;
                    if (!Intrinsics.areEqual(profile.kind, "share")) {
                        continue;
                    }
                    RouterInfo router = profile.router;
                    if (Intrinsics.areEqual(router != null ? router.id : null, routerInfo.id)) {
                        break;
                    }
                }
                Profile existing = (Profile) found;
                AppData result;
                // When no profile matches, a new Profile is built with a fresh id from
                // newProfileId, the incoming nodes after normalizeNodes, routerInfo and the
                // current time. It is combined with the existing profiles, and newId is also
                // passed to AppData.copy.
                if (existing == null) {
                    manager.getClass();
                    ArrayList normalized = ProfileManager.uniqueTags(list);
                    String newId;
                    result = AppData.copy$default(appData,
                            R2.m_2.r0(profiles,
                            new Profile(newId = manager.generateId(), ((ShareNode) R2.m_2.g0(list)).tag, normalized, ((ShareNode) R2.m_2.g0(normalized)).tag,
                            System.currentTimeMillis(), routerInfo, null, null, 0L, 0L, 8066)), newId, null, null, null, null,
                            null, null, false, null, false, false, false, false, null, null, null, false, false,
                            false, null, null, null, 8388604);
                } else {
                    List nodes = existing.nodes;
                    String selected = existing.activeNode;
                    // replace nodes matching by key (or by tag when a key is missing) and append the rest
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        Object item = list.get(i);
                        i++;
                        ShareNode node = (ShareNode) item;
                        Iterator iterator2 = nodes.iterator();
                        int position = 0;
                        while (true) {
                            if (!iterator2.hasNext()) {
                                position = -1;
                                break;
                            }
                            ShareNode node2 = (ShareNode) iterator2.next();
                            String existingKey;
                            String incomingKey;
                            // Keys decide only when both nodes have a non-empty key; otherwise
                            // tags are compared. So an incoming node with an empty key and tag A
                            // replaces an existing node tagged A, whatever that node's key is.
                            if (node.sid.length() > 0 && node2.sid.length() > 0) {
                                existingKey = node2.sid;
                                incomingKey = node.sid;
                            } else {
                                existingKey = node2.tag;
                                incomingKey = node.tag;
                            }
                            if (Intrinsics.areEqual(existingKey, incomingKey)) {
                                break;
                            }
                            position++;
                        }
                        if (position < 0) {
                            nodes = R2.m_2.r0(nodes, node);
                        } else {
                            // When the replaced node was the selected one, the selection moves to
                            // the incoming tag. For example, selected A, existing key k1 tag A,
                            // and incoming key k1 tag B give selected B.
                            if (Intrinsics.areEqual(selected, ((ShareNode) nodes.get(position)).tag)) {
                                selected = node.tag;
                            }
                            ArrayList arrayList = R2.m_2.C0(nodes);
                            nodes = arrayList;
                            // The write goes to the ArrayList made from nodes, and nodes is
                            // rebound to it, so later lookups in this loop see the replacement.
                            arrayList.set(position, node);
                        }
                    }
                    manager.getClass();
                    ArrayList normalized = ProfileManager.uniqueTags(nodes);
                    // Selected survives only if a normalized node still carries that tag.
                    // Otherwise, and when no tag was selected, the tag is taken from normalized
                    // instead.
                    if (selected != null) {
                        boolean present = false;
                        int count = normalized.size();
                        for (int k = 0; k < count; k++) {
                            if (Intrinsics.areEqual(((ShareNode) normalized.get(k)).tag, selected)) {
                                present = true;
                                break;
                            }
                        }
                        if (present) {
                            chosen = selected;
                        }
                        if (chosen == null) {
                            chosen = ((ShareNode) R2.m_2.g0(normalized)).tag;
                        }
                    } else {
                        chosen = ((ShareNode) R2.m_2.g0(normalized)).tag;
                    }
                    // updated is built from existing with the normalized nodes, the chosen tag and
                    // the latest routerInfo.
                    Profile updated = Profile.copy$default(existing, normalized, chosen, routerInfo, null, false, false, 4007);
                    // Rebuilds the profile list in its original order, swapping only the entry
                    // whose id matches existing.id for updated. existing.id is also passed on to
                    // AppData.copy.
                    ArrayList replaced = new ArrayList<>(R2.o_2.V(profiles, 10));
                    for (Profile p0 : (List<Profile>) profiles) {
                        if (Intrinsics.areEqual(p0.id, existing.id)) {
                            p0 = updated;
                        }
                        replaced.add(p0);
                    }
                    result = AppData.copy$default(appData, replaced, existing.id, null, null, null, null, null, null, false, null, false, false,
                            false, false, null, null, null, false, false, false, null, null, null, 8388604);
                }
                return result;
            }
            case 2: {
                String profileId = (String) first;
                ProfileManager manager = (ProfileManager) second;
                Map replacements = (Map) third;
                AppData appData = (AppData) obj;
                Intrinsics.checkNotNullParameter(appData, "data");
                // Case 2 rewrites only the profile whose id equals profileId, replacing its nodes
                // by tag from the replacements map. Every other profile is added unchanged.
                Iterable profiles = appData.profiles;
                ArrayList updatedProfiles = new ArrayList<>(R2.o_2.V(profiles, 10));
                for (Profile profile : (Iterable<Profile>) profiles) {
                    String id = profile.id;
                    String selected = profile.activeNode;
                    List nodes = profile.nodes;
                    if (Intrinsics.areEqual(id, profileId)) {
                        // keep the selection at the same position once the nodes are replaced
                        Iterator iterator = nodes.iterator();
                        // The selection is tracked by position. For example, selected B at
                        // position 1, whose node is replaced by one tagged C, ends with C
                        // selected, provided normalizeNodes keeps that node at position 1.
                        int selectedIndex = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                selectedIndex = -1;
                                break;
                            }
                            if (Intrinsics.areEqual(((ShareNode) iterator.next()).tag, selected)) {
                                break;
                            }
                            selectedIndex++;
                        }
                        ArrayList merged = new ArrayList<>(R2.o_2.V(nodes, 10));
                        for (ShareNode node : (List<ShareNode>) nodes) {
                            // Replacements are looked up by each node's current tag; nodes with no
                            // entry in the map are kept as they are.
                            ShareNode replacement = (ShareNode) replacements.get(node.tag);
                            if (replacement != null) {
                                node = replacement;
                            }
                            merged.add(node);
                        }
                        manager.getClass();
                        ArrayList normalized = ProfileManager.uniqueTags(merged);
                        ShareNode atIndex = (ShareNode) R2.m_2.j0(selectedIndex, normalized);
                        String tag;
                        // If the node found at selectedIndex in normalized is missing or has a
                        // null tag, the old selected value is kept.
                        if (atIndex == null || (tag = atIndex.tag) == null) {
                            tag = selected;
                        }
                        profile = Profile.copy$default(profile, normalized, tag, null, null, false, false, 4071);
                    }
                    updatedProfiles.add(profile);
                }
                return AppData.copy$default(appData, updatedProfiles, null, null, null, null, null, null, null, false, null, false, false,
                        false, false, null, null, null, false, false, false, null, null, null, 8388606);
            }
            case 3: {
                ArrayList placeables = (ArrayList) second;
                List offsets = (List) third;
                Q_2 layout = (Q_2) obj;
                Intrinsics.checkNotNullParameter(layout, "$this$layout");
                // Every child in first is placed at the origin before placeables are placed.
                Iterator iterator = ((Iterable) first).iterator();
                while (iterator.hasNext()) {
                    Q_2.d(layout, (S_2) iterator.next(), 0, 0);
                }
                int size = placeables.size();
                int index = 0;
                int position = 0;
                // Each placeable goes at the x offset with the same index in offsets and at y 0,
                // so offsets needs at least as many entries as placeables or get throws.
                while (position < size) {
                    Object item = placeables.get(position);
                    position++;
                    int next = index + 1;
                    if (index < 0) {
                        R2.n_2.U();
                        throw null;
                    }
                    Q_2.d(layout, (S_2) item, ((Number) offsets.get(index)).intValue(), 0);
                    index = next;
                }
                return unit;
            }
            case 4: {
                String text = (String) first;
                a0.i_2 focus = (a0.i_2) second;
                Function0 onSubmit = (Function0) third;
                Intrinsics.checkNotNullParameter((u0_2) obj, "$this$KeyboardActions");
                // Both branches call a0.i_2.a on focus; onSubmit runs only in the branch where
                // o3.n_2.x0(text) returns false.
                if (!o3.n_2.x0(text)) {
                    a0.i_2.a(focus);
                    onSubmit.invoke();
                } else {
                    a0.i_2.a(focus);
                }
                return unit;
            }
            case 5: {
                SyncManager viewModel = (SyncManager) first;
                Profile profile = (Profile) second;
                V0 state = (Z_2) third;
                String tag = (String) obj;
                Intrinsics.checkNotNullParameter(tag, "tag");
                // Reads AppData from state at the moment the tag arrives rather than when the
                // callback was built, unlike case 0.
                return viewModel.store.resolveSelection(profile.id, tag, (AppData) state.getValue());
            }
            case 6: {
                T.t_2 items = (T.t_2) first;
                V0 showFooter = (Z_2) second;
                DialogColors colors = (DialogColors) third;
                v.g_2 scope = (v.g_2) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                int size = items.size();
                IndexedItemKey contentType = new IndexedItemKey(4, items);
                ItemContentLambda content = new ItemContentLambda(2, items);
                // Emits one list item per entry of items, with content type and content both drawn
                // from items.
                scope.l(size, null, contentType, new R.d_2(-1091073711, content, true));
                // The footer item is added only while showFooter holds true, and it gets paging
                // through EmptyStateContent (variant 4, the loading line) in the given colors.
                if ((Boolean) showFooter.getValue()) {
                    EmptyStateContent footer = new EmptyStateContent(colors, 4);
                    v.g_2.k(scope, null, new R.d_2(-2085448834, footer, true), 3);
                }
                return unit;
            }
            case 7: {
                GroupViewModel viewModel = (GroupViewModel) first;
                String groupId = (String) second;
                String role = (String) third;
                String member = (String) obj;
                Intrinsics.checkNotNullParameter(member, "member");
                // The group and role are captured; only the member comes from the argument.
                viewModel.memberStore.add(groupId, member, role);
                return unit;
            }
            case 8: {
                SyncManager viewModel = (SyncManager) first;
                String profileId = (String) second;
                V0 state = (Z_2) third;
                String tag = (String) obj;
                Intrinsics.checkNotNullParameter(tag, "tag");
                // Same as case 5, but with a captured profile id instead of a Profile.
                return viewModel.store.resolveSelection(profileId, tag, (AppData) state.getValue());
            }
            default: {
                SyncManager viewModel = (SyncManager) first;
                RuleSetStore permission = (RuleSetStore) second;
                Function0 onMissingPermission = (Function0) third;
                boolean enabled = (Boolean) obj;
                ProfileManager manager = viewModel.store;
                manager.getClass();
                // The setting is written before launchUpdate runs. The missing-permission callback
                // fires only when enabling without a Granted status, so turning the setting off
                // never calls it.
                manager.submitUpdate(new RuleModifier(7, enabled)::invoke);
                viewModel.launchUpdate();
                if (enabled && permission.checkLocationState() != LocationStatus.Granted) {
                    onMissingPermission.invoke();
                }
                return unit;
            }
        }
    }
}
