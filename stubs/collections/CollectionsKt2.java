// Stands in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under the name collections.CollectionsKt2.
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionsKt2 {
    private CollectionsKt2() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
