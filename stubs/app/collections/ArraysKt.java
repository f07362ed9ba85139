// Stands in for kotlin.collections.CollectionsKt.throwIndexOverflow under the name app.collections.ArraysKt.
package app.collections;

import kotlin.collections.CollectionsKt;

public final class ArraysKt {
    private ArraysKt() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
