// Stands in for a Compose foundation lambda under the name B.t_2: kind 5 is rememberDraggableState's onDelta, which hands
// each drag delta to the latest onDelta held in the state (the rememberUpdatedState of the caller's callback).
package B;

public final class t_2 implements f3.c_2 {
    public final Object state;
    public final int kind;

    public t_2(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object g(Object delta) {
        ((kotlin.jvm.functions.Function1) ((androidx.compose.runtime.State) state).getValue()).invoke(delta);
        return kotlin.Unit.INSTANCE;
    }
}
