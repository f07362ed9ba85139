// Stands in for kotlin.collections.SetsKt.setOf (Q) and CollectionsKt.build of a list builder (p, a read-only copy through toList) under the name a.a_2.
package a;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class a_2 {
    private a_2() {
    }

    public static Set Q(Object element) {
        return SetsKt.setOf(element);
    }

    public static List p(List list) {
        return CollectionsKt.toList(list);
    }
}
