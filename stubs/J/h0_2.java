// Stands in for Compose's SnapshotMutableStateImpl (ParcelableSnapshotMutableState) under its short name: the state object mutableStateOf hands out under the name J.h0_2.
package J;

public class h0_2<T> extends androidx.compose.runtime.SnapshotMutableStateImpl<T> {
    public h0_2(T value) {
        super(value);
    }
}
