/*
 * The steps of the keep-alive checklist, in the order it lists them: the app's notifications
 * (keepAlive.notif), leaving battery optimisation (keepAlive.battery) and the system's always-on
 * VPN (keepAlive.alwaysOn). The ordinal picks the settings screen each step opens. Only AlwaysOn
 * can be marked done by hand (stored as "alwaysOnDone"), and it is the optional one: the row's
 * count of unfinished steps leaves it out.
 */
package keepalive;

public enum KeepAliveOption {
    Notifications(false),
    Battery(false),
    AlwaysOn(true);

    public static final kotlin.enums.EnumEntries<KeepAliveOption> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final boolean optional;

    KeepAliveOption(boolean optional) {
        this.optional = optional;
    }
}
