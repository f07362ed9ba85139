/*
 * The state of a rule-set download that AddRuleAction kind 3 shows: a status and two values, which
 * the default form (mask) leaves null. Nothing in the tree reads it.
 */
package app.ruleset;

public final class DownloadState {
    public final int status;
    public final Object first;
    public final Object second;

    public DownloadState(int status, Object first, Object second, int mask) {
        this.status = status;
        this.first = (mask & 2) != 0 ? null : first;
        this.second = (mask & 4) != 0 ? null : second;
    }
}
