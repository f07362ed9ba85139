// Stands in for kotlin.collections.CollectionsKt (list builders and overflow checks) under short names.
package R2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    public static int P(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static List Q(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static ArrayList R(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    public static void T() {
        CollectionsKt.throwCountOverflow();
    }

    public static void U() {
        CollectionsKt.throwIndexOverflow();
    }
}
