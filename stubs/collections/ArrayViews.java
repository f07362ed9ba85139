// Stands in for kotlin.collections.ArraysKt (the list view of an array) under the name collections.ArrayViews.
package collections;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ArrayViews {
    private ArrayViews() {
    }

    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }
}
