/*
 * Invokes the f3.a_2 held in flow when state passes a three-part check; each run goes through a
 * fresh copy bound to the given continuation.
 */
package app.ui.screen;

public final class VpnStateCollector extends W2.i_2 implements f3.e_2 {
    public final m.G_2 state;
    public final J.Z_2 flow;

    public VpnStateCollector(m.G_2 state, J.Z_2 flow, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.flow = flow;
    }

    @Override
    public final Object e(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        // A new instance bound to o1 does the work through its l, leaving this instance's own
        // continuation untouched.
        VpnStateCollector collector = (VpnStateCollector) j((kotlin.coroutines.Continuation) o1, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        collector.l(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation continuation, Object o) {
        return new VpnStateCollector(state, flow, continuation);
    }

    @Override
    public final Object l(Object o) {
        kotlin.ResultKt.throwOnFailure(o);
        m.G_2 state = this.state;
        // All three must hold: state.a() returns true, state.b holds false and state.c holds
        // false; if flow then holds null, nothing runs.
        if (state.a() && !(Boolean) state.b.getValue() && !(Boolean) state.c.getValue()) {
            f3.a_2 value = (f3.a_2) flow.getValue();
            if (value != null) {
                value.invoke();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
