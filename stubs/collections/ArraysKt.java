// Stands in for kotlin.collections.CollectionsKt.listOf of an array under the name collections.ArraysKt.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ArraysKt {
    private ArraysKt() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
