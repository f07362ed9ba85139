// Stands in for Compose's SnapshotStateList under the name state.StateList (one type with T.t_2).
package state;

public class StateList extends T.t_2 {
}
