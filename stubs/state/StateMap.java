// Stands in for Compose's SnapshotStateMap under the name state.StateMap (one type with T.w_2).
package state;

public class StateMap extends T.w_2 {
}
