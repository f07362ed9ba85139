// Stands in for Compose's SnapshotStateList under the name T.t_2.
package T;

public class t_2 extends androidx.compose.runtime.snapshots.SnapshotStateList<Object> {
}
