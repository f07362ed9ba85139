// Stands in for kotlin.collections.SetsKt under short names.
package R2;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.SetsKt;

public final class E_2 {
    private E_2() {
    }

    public static Set a0(Object[] elements) {
        return SetsKt.mutableSetOf(elements);
    }

    /** SetsKt.plus, which builds a LinkedHashSet. */
    public static LinkedHashSet b0(Set set, Iterable elements) {
        return (LinkedHashSet) SetsKt.plus(set, elements);
    }
}
