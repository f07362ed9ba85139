// Stands in for the Executor that kotlinx.coroutines' asExecutor makes of a dispatcher.
package coroutines;

import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class DispatchingExecutor implements Executor {
    private final Executor executor;

    public DispatchingExecutor(CoroutineDispatcher dispatcher) {
        executor = ExecutorsKt.asExecutor(dispatcher);
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
