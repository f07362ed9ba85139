// Stands in for Compose's TypefaceRequestCache under the name holder.LockedCache: an LruMap of
// entries (at most the given size) and the Monitor its users lock on while they touch it.
package holder;

import lru.LruMap;
import sync.Monitor;

public final class LockedCache {
    public final Object lock = new Monitor(0);
    public final Object entries;

    public LockedCache(int maxSize) {
        this.entries = new LruMap(maxSize);
    }
}
