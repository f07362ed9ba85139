// Stands in for kotlinx.coroutines' thread-context state (ThreadState, private there): the context, and each element with the value it saved.
package threads;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class IndexedAccumulator {
    public final CoroutineContext key;
    public final Object[] values;
    public final ThreadContextElement[] elements;
    public int count;

    public IndexedAccumulator(CoroutineContext key, int size) {
        this.key = key;
        this.values = new Object[size];
        this.elements = new ThreadContextElement[size];
    }
}
