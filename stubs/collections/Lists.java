// Stands in for kotlin.collections.CollectionsKt (list builders, last index and overflow checks) under the name collections.Lists.
package collections;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static void countOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static void indexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static ArrayList mutableOf(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static List of(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
