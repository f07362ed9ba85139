// Stands in for Compose's MutableTransitionState: c is the target state, b the current state (the same holder, since animations jump), a() is idle under the name m.G_2.
package m;

public class G_2 {
    public final androidx.compose.runtime.MutableState<Object> c;
    public final androidx.compose.runtime.MutableState<Object> b;

    public G_2(Object initialState) {
        c = androidx.compose.runtime.StateKt.mutableStateOf(initialState);
        b = c;
    }

    public boolean a() {
        return true;
    }
}
