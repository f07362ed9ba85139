// Stands in for kotlin.collections.ArraysKt.filterNotNull under the name app.collections.Lists.
package app.collections;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class Lists {
    private Lists() {
    }

    public static List filterNotNull(Object[] elements) {
        return ArraysKt.filterNotNull(elements);
    }
}
