/*
 * The failover timer's versions: version moves on whenever timing restarts, syncedVersion follows
 * it once a tick has caught up, resetCount counts the restarts, and detail/detailAt describe the
 * last one.
 */
package app.failover;

public final class TimerState {
    public long version;
    public long syncedVersion;
    public long resetCount;
    public String detail = "";
    public long detailAt;
}
