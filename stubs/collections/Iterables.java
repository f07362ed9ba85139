// Stands in for kotlin.collections.CollectionsKt.sortedWith under the name collections.Iterables, and for
// chunked(2) as chunkRows (the proxy panel's grid rows of two).
package collections;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Iterables {
    private Iterables() {
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static ArrayList chunkRows(List list) {
        return new ArrayList(CollectionsKt.chunked(list, 2));
    }
}
