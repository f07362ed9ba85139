// Stands in for kotlin.collections.SetsKt.mutableSetOf under the name collections.Sets.
package collections;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class Sets {
    private Sets() {
    }

    public static Set mutableOf(Object[] elements) {
        return SetsKt.mutableSetOf(elements);
    }
}
