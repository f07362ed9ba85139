// Stands in for kotlinx.coroutines.Dispatchers under a short name: a is Dispatchers.Default.
package r3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class M_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private M_2() {
    }
}
