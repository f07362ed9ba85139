/*
 * What the root screen's subscription badge shows of the current profile's subscription
 * (ScreenLambda): its node count and how much of its quota is used, in percent.
 */
package app.model;

public final class SubscriptionInfo {
    public final int count;
    public final int percent;

    public SubscriptionInfo(int count, int percent) {
        this.count = count;
        this.percent = percent;
    }
}
