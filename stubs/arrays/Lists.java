// Stands in for kotlin.collections.ArraysKt.copyOfRange of a byte array under the name arrays.Lists.
package arrays;

import kotlin.collections.ArraysKt;

public final class Lists {
    private Lists() {
    }

    public static byte[] copyRange(int fromIndex, int toIndex, byte[] array) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
