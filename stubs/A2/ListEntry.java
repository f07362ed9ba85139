// Stands in for a list entry known only by app.profile.DispatchLambda kind 8 (no caller in the tree builds that kind), under the
// name A2.ListEntry: key is the value its list's selection callback receives.
package A2;

public final class ListEntry {
    public final Object key;

    public ListEntry(Object key) {
        this.key = key;
    }
}
