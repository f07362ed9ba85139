// Stands in for kotlin.collections.CollectionsKt under the name collections.CollectionUtils.
package collections;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object firstItem(List list) {
        return CollectionsKt.first(list);
    }

    // a set bit of mask takes the default (1 separator, 2 prefix, 4 postfix, 32 transform)
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return R2.m_2.m0(iterable, separator, prefix, postfix, transform, mask);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
