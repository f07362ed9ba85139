// Stands in for Compose's SnapshotStateMap under the name T.w_2.
package T;

public class w_2 extends androidx.compose.runtime.snapshots.SnapshotStateMap<Object, Object> {
}
