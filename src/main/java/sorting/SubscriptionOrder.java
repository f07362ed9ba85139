/*
 * Orders the subscription ids of a group's member sections (ProxyGroupPanel.memberItems) by the
 * position of their subscription in the profile's list; an id the profile doesn't list (the ""
 * bucket of members without a subscription) goes last, and equal positions keep their order.
 */
package sorting;

import app.proxy.ProxyGroups;
import app.shared.model.ViewSubscription;

import java.util.Comparator;
import java.util.List;

public final class SubscriptionOrder implements Comparator {
    public final int kind;
    public final ProxyGroups groups;

    public SubscriptionOrder(int kind, ProxyGroups groups) {
        this.kind = kind;
        this.groups = groups;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Integer.compare(position((String) a), position((String) b));
    }

    private int position(String id) {
        List subscriptions = this.groups.profile.subscriptions;
        for (int i = 0; i < subscriptions.size(); i++) {
            if (((ViewSubscription) subscriptions.get(i)).subscriptionId.equals(id)) {
                return i;
            }
        }
        return Integer.MAX_VALUE;
    }
}
