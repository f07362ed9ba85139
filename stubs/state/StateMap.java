// Stands in for Compose's SnapshotStateMap under the name state.StateMap.
package state;

public class StateMap extends androidx.compose.runtime.snapshots.SnapshotStateMap<Object, Object> {
}
