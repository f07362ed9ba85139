// Stands in for kotlinx.coroutines.Dispatchers under another name: io is Dispatchers.IO.
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatchersHolder {
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private DispatchersHolder() {
    }
}
