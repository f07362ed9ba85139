/*
 * The refresh button of a subscription card: hands the subscription to the panel's
 * refreshSubscription callback. The kind given by the card (8) is kept but chooses nothing.
 */
package actions;

import app.proxy.ProxyGroupPanel;
import app.shared.model.ViewSubscription;

public final class SubscriptionRefreshAction implements functions.Action {
    public final int kind;
    public final ProxyGroupPanel panel;
    public final ViewSubscription subscription;

    public SubscriptionRefreshAction(int kind, ProxyGroupPanel panel, ViewSubscription subscription) {
        this.kind = kind;
        this.panel = panel;
        this.subscription = subscription;
    }

    @Override
    public final Object invoke() {
        this.panel.refreshSubscription.g(this.subscription);
        return kotlin.Unit.INSTANCE;
    }
}
