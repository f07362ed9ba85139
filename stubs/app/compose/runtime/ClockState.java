// Stands in for Compose's mutableLongStateOf holder (SnapshotMutableLongStateImpl) under the name app.compose.runtime.ClockState: now() reads its value.
package app.compose.runtime;

public class ClockState extends androidx.compose.runtime.SnapshotMutableLongStateImpl {
    public ClockState(long value) {
        super(value);
    }

    public long now() {
        return getLongValue();
    }
}
