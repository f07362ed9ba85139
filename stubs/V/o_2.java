// Stands in for Compose's Modifier.Node: t0() is its coroutine scope (main thread), x0() runs on attach under the name V.o_2.
package V;

public abstract class o_2 implements s0.l_2 {
    private kotlinx.coroutines.CoroutineScope scope;

    public kotlinx.coroutines.CoroutineScope t0() {
        if (scope == null) {
            scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(androidx.compose.ui.platform.AndroidUiDispatcher.Main.plus(kotlinx.coroutines.JobKt.Job(null)));
        }
        return scope;
    }

    public void x0() {
    }
}
