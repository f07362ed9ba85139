/*
 * What the subscription card's usage bar shows: the usage text, its severity, the expiry text (null
 * when the subscription does not expire) and whether it has expired, the used percent of the quota
 * (null without a quota) and the bar's width relative to the largest quota.
 */
package app.proxy;

public final class UsageSummary {
    public final String usage;
    public final Severity severity;
    public final String expiry;
    public final boolean expired;
    public final Integer percent;
    public final int width;

    public UsageSummary(String usage, Severity severity, String expiry, boolean expired, Integer percent, int width) {
        this.usage = usage;
        this.severity = severity;
        this.expiry = expiry;
        this.expired = expired;
        this.percent = percent;
        this.width = width;
    }
}
