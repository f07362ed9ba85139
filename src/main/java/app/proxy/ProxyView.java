/*
 * The nodes page's view of a router profile's groups and proxies: the bundle's outbounds and view
 * items joined with the kernel's live proxies (current pick, delay, type). Every answer is read
 * from those inputs when asked. ProxyGroups is the same view under the name most callers use.
 */
package app.proxy;

import app.proxy.api.KernelBalanceMember;
import app.proxy.api.KernelProxy;
import app.shared.model.BundleView;
import app.shared.model.ClientBundle;
import app.shared.model.NodeIcon;
import app.shared.model.OutboundView;
import app.shared.model.TestSettings;
import app.shared.model.ViewItem;
import app.shared.model.ViewLane;
import app.shared.model.ViewSubscription;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.jvm.internal.Intrinsics;

public class ProxyView {

    /**
     * The bundle's view: policies, groups, builtins, subscriptions, icons and test settings.
     */
    public final BundleView profile;
    /**
     * Each outbound of the bundle's config as its JSON object, keyed by tag.
     */
    public final JsonObject document;
    /**
     * The kernel's proxies and groups by name.
     */
    public final Map groupInfo;
    /**
     * The subscription that brought each node, by node tag.
     */
    public final Map subscriptionByTag;
    public final List hidden;
    public final List order;
    public final Function0 appsFilter;
    private final ClientBundle bundle;

    public ProxyView(ClientBundle bundle, Map groupInfo, List hidden, List order, Function0 appsFilter) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(groupInfo, "groupInfo");
        this.bundle = bundle;
        this.profile = bundle.view;
        this.groupInfo = groupInfo;
        this.hidden = hidden;
        this.order = order;
        this.appsFilter = appsFilter;
        LinkedHashMap outbounds = new LinkedHashMap();
        Object value = bundle.config.get("outbounds");
        if (value instanceof JsonArray) {
            for (JsonElement element : (JsonArray) value) {
                if (element instanceof JsonObject && ((JsonObject) element).get("tag") instanceof JsonPrimitive) {
                    outbounds.put(((JsonPrimitive) ((JsonObject) element).get("tag")).getContent(), element);
                }
            }
        }
        this.document = new JsonObject(outbounds);
        LinkedHashMap owners = new LinkedHashMap();
        for (ViewSubscription subscription : (List<ViewSubscription>) this.profile.subscriptions) {
            for (String node : (List<String>) subscription.nodes) {
                if (!owners.containsKey(node)) {
                    owners.put(node, subscription);
                }
            }
        }
        this.subscriptionByTag = owners;
    }

    public static boolean isBuiltin(String tag) {
        return tag.equals("direct") || tag.equals("block") || tag.equals("dns-out") || tag.equals("GLOBAL");
    }

    /**
     * Adds to acc every group nested under tag, depth first, each once; seen holds the tags
     * already walked.
     */
    public static void collectDescendants(ProxyView view, Set seen, ArrayList acc, String tag) {
        for (String member : (List<String>) view.memberTags(tag)) {
            if (view.isGroup(member) && seen.add(member)) {
                acc.add(member);
                collectDescendants(view, seen, acc, member);
            }
        }
    }

    public final OutboundView config(String tag) {
        return this.bundle.getNode(tag);
    }

    private ViewItem viewItem(String tag) {
        for (List items : new List[]{this.profile.groups, this.profile.policies}) {
            for (ViewItem item : (List<ViewItem>) items) {
                if (item.tag.equals(tag)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * The configured members of a group, else the names the kernel lists for it; empty for a node.
     */
    public final List memberTags(String tag) {
        OutboundView config = config(tag);
        if (config != null && !config.members.isEmpty()) {
            return config.members;
        }
        ArrayList names = new ArrayList();
        KernelProxy proxy = (KernelProxy) this.groupInfo.get(tag);
        if (proxy != null) {
            for (KernelBalanceMember member : (List<KernelBalanceMember>) proxy.loadBalance) {
                names.add(member.name);
            }
        }
        return names;
    }

    public final List visibleMembers(String tag) {
        ArrayList visible = new ArrayList(memberTags(tag));
        visible.removeAll(this.hidden);
        return visible;
    }

    /**
     * Members named in order come first, in that order; the others follow as given.
     */
    public final ArrayList orderMembers(List members) {
        ArrayList ordered = new ArrayList();
        for (Object tag : this.order) {
            if (members.contains(tag) && !ordered.contains(tag)) {
                ordered.add(tag);
            }
        }
        for (Object tag : members) {
            if (!ordered.contains(tag)) {
                ordered.add(tag);
            }
        }
        return ordered;
    }

    public final boolean isGroup(String tag) {
        OutboundView config = config(tag);
        if (config != null) {
            return !config.members.isEmpty() || config.type.equals("selector") || config.type.equals("urltest") || config.type.equals("loadbalance") || config.type.equals("failover");
        }
        KernelProxy proxy = (KernelProxy) this.groupInfo.get(tag);
        return proxy != null && !proxy.loadBalance.isEmpty();
    }

    public final boolean isKnown(String tag) {
        return config(tag) != null || this.groupInfo.containsKey(tag) || isBuiltin(tag);
    }

    /**
     * Whether member sits in container, directly or in a group nested under it.
     */
    public final boolean containsMember(String container, String member) {
        if (memberTags(container).contains(member)) {
            return true;
        }
        ArrayList nested = new ArrayList();
        LinkedHashSet seen = new LinkedHashSet();
        seen.add(container);
        collectDescendants(this, seen, nested, container);
        for (String group : (List<String>) nested) {
            if (memberTags(group).contains(member)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The kernel's current choice in a group, else its first member.
     */
    public final String currentPick(String tag) {
        KernelProxy proxy = (KernelProxy) this.groupInfo.get(tag);
        if (proxy != null && proxy.now != null && !proxy.now.isEmpty()) {
            return proxy.now;
        }
        List members = memberTags(tag);
        return members.isEmpty() ? null : (String) members.get(0);
    }

    public final Integer latency(String tag) {
        KernelProxy proxy = (KernelProxy) this.groupInfo.get(tag);
        return proxy != null && proxy.delay != null && proxy.delay > 0 ? proxy.delay : null;
    }

    public final String getDisplayName(String tag) {
        ViewItem item = viewItem(tag);
        if (item != null && !item.name.isEmpty()) {
            return item.name;
        }
        Object builtin = this.profile.builtins.get(tag);
        return builtin instanceof String && !((String) builtin).isEmpty() ? (String) builtin : tag;
    }

    /**
     * The icon named by the tag's view item, else the one named by its outbound type.
     */
    public final NodeIcon resolveStyle(String tag) {
        ViewItem item = viewItem(tag);
        String code = item != null && !item.icon.isEmpty() ? item.icon : buildTypeLabel(tag);
        return this.profile.findIcon(code);
    }

    public final String buildTypeLabel(String tag) {
        OutboundView config = config(tag);
        if (config != null) {
            return config.type;
        }
        KernelProxy proxy = (KernelProxy) this.groupInfo.get(tag);
        return proxy != null && proxy.type != null ? proxy.type : "";
    }

    /**
     * The group's type and, when it has one, its current pick.
     */
    public final String subtitle(String tag) {
        String pick = currentPick(tag);
        return pick == null ? buildTypeLabel(tag) : buildTypeLabel(tag) + " · " + getDisplayName(pick);
    }

    /**
     * The group's test URL, check interval and tolerance, where configured.
     */
    public final String detailLine(String tag) {
        OutboundView config = config(tag);
        if (config == null) {
            return null;
        }
        StringBuilder line = new StringBuilder(getTestUrl(tag));
        if (config.interval != null && !config.interval.isEmpty()) {
            line.append(" · ").append(config.interval);
        }
        if (config.tolerance != null) {
            line.append(" · ").append(config.tolerance).append("ms");
        }
        return line.toString();
    }

    /**
     * The chain of current picks a group leads to, e.g. "auto → hk"; null for a node.
     */
    public final String describe(String tag) {
        if (!isGroup(tag)) {
            return null;
        }
        StringBuilder chain = new StringBuilder();
        LinkedHashSet seen = new LinkedHashSet();
        seen.add(tag);
        String current = currentPick(tag);
        while (current != null) {
            if (chain.length() > 0) {
                chain.append(" → ");
            }
            chain.append(getDisplayName(current));
            current = isGroup(current) && seen.add(current) ? currentPick(current) : null;
        }
        return chain.length() == 0 ? null : chain.toString();
    }

    public final String getTestUrl(String tag) {
        OutboundView config = config(tag);
        if (config != null && config.url != null && !config.url.isEmpty()) {
            return config.url;
        }
        return testSettings().url;
    }

    public final String getExpectedStatus(String tag) {
        OutboundView config = config(tag);
        if (config != null && config.expected != null && !config.expected.isEmpty()) {
            return config.expected;
        }
        return testSettings().expected;
    }

    private TestSettings testSettings() {
        return this.profile.testSettings != null ? this.profile.testSettings : new TestSettings();
    }

    /**
     * One delay test per node under tag (the tag itself for a node), each with url and expected.
     */
    public final List expandMember(String tag, String url, String expected) {
        ArrayList targets = new ArrayList();
        LinkedHashSet nodes = new LinkedHashSet();
        collectNodes(tag, new LinkedHashSet(), nodes);
        for (String node : (Set<String>) nodes) {
            targets.add(new TestTarget(node, url, expected));
        }
        return targets;
    }

    private void collectNodes(String tag, Set seen, Set nodes) {
        if (!isGroup(tag)) {
            if (!isBuiltin(tag)) {
                nodes.add(tag);
            }
        } else if (seen.add(tag)) {
            for (String member : (List<String>) memberTags(tag)) {
                collectNodes(member, seen, nodes);
            }
        }
    }

    /**
     * What testing member means: its own group test for a group, a node test for a node; null
     * for a name the view does not know.
     */
    public final SelectedLatencyTarget findSelectorTarget(String member) {
        return isKnown(member) ? new SelectedLatencyTarget(isGroup(member), member) : null;
    }

    public final boolean usesLanes(String tag) {
        ViewItem item = viewItem(tag);
        return item != null && !item.lanes.isEmpty();
    }

    /**
     * The group's lanes from its view item: members the view lists as valid (else the known
     * ones), the rest as invalid, the backing group's current pick, manual by the lane's mode; its
     * chip is the backing group, else the current or first valid member (none: drawn empty).
     */
    public final ArrayList lanes(String tag) {
        ArrayList lanes = new ArrayList();
        ViewItem item = viewItem(tag);
        if (item == null) {
            return lanes;
        }
        for (ViewLane lane : (List<ViewLane>) item.lanes) {
            ArrayList valid = new ArrayList();
            ArrayList invalid = new ArrayList();
            for (String member : (List<String>) lane.members) {
                if (lane.valid.isEmpty() ? isKnown(member) : lane.valid.contains(member)) {
                    valid.add(member);
                } else {
                    invalid.add(member);
                }
            }
            String current = lane.ref != null ? currentPick(lane.ref) : null;
            if (current == null) {
                String pick = currentPick(tag);
                current = valid.contains(pick) ? pick : null;
            }
            String name = lane.name.isEmpty() ? lane.id : lane.name;
            String member = lane.ref != null ? lane.ref : current != null ? current : valid.isEmpty() ? null : (String) valid.get(0);
            lanes.add(new ProxyRow(lane.id, lane.ref, this.profile.findIcon(lane.icon), name, member, valid, invalid, current, lane.mode.equals("manual")));
        }
        return lanes;
    }

    /**
     * The lane that holds the group's current pick, or is backed by it.
     */
    public final ProxyRow activeLane(String tag, List lanes) {
        String pick = currentPick(tag);
        if (pick == null) {
            return null;
        }
        for (ProxyRow lane : (List<ProxyRow>) lanes) {
            if (pick.equals(lane.groupTag) || lane.members.contains(pick)) {
                return lane;
            }
        }
        return null;
    }
}
