// Stands in for Compose's Modifier.Node under the name V.o_2: t0() is its coroutine scope (main thread), x0() runs on attach,
// e is the node itself and r its attach state.
package V;

public abstract class o_2 extends androidx.compose.ui.Modifier.Node implements s0.l_2 {
    public kotlinx.coroutines.CoroutineScope t0() {
        return getCoroutineScope();
    }

    @Override
    public void onAttach() {
        x0();
    }

    public void x0() {
    }

    public o_2 getE() {
        return this;
    }

    public boolean getR() {
        return isAttached;
    }
}
