// Stands in for kotlinx.coroutines.Dispatchers under another name: defaultDispatcher is Dispatchers.Default.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatchersHolder {
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

    private DispatchersHolder() {
    }
}
