// Stands in for kotlin.collections.ArraysKt under short names.
package R2;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;

public final class l_2 {
    private l_2() {
    }

    public static Object[] T0(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    // copyInto from the start of source: a set bit of mask takes the default (2 destinationOffset, 8 endIndex)
    public static void U0(int[] source, int[] destination, int destinationOffset, int startIndex, int mask) {
        ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, source.length);
    }

    // copyInto from the start of source: a set bit of mask takes the default (2 destinationOffset, 4 startIndex)
    public static void V0(Object[] source, Object[] destination, int destinationOffset, int endIndex, int mask) {
        ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, 0, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static List b1(Object[] elements) {
        return ArraysKt.filterNotNull(elements);
    }

    public static int e1(Object[] array) {
        return ArraysKt.getLastIndex(array);
    }

    public static Set j1(Object[] elements) {
        return ArraysKt.toSet(elements);
    }
}
