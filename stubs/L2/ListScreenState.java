// Stands in for a list screen's state known only by app.profile.DispatchLambda kind 8 (no caller in the tree builds that kind),
// under the name L2.ListScreenState: onEntrySelected receives the key of the entry picked.
package L2;

public final class ListScreenState {
    public final kotlin.jvm.functions.Function1 onEntrySelected;

    public ListScreenState(kotlin.jvm.functions.Function1 onEntrySelected) {
        this.onEntrySelected = onEntrySelected;
    }
}
