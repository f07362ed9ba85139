// Stands in for kotlin.collections.SetsKt under short names.
package R2;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class E_2 {
    private E_2() {
    }

    public static Set a0(Object[] elements) {
        return SetsKt.mutableSetOf(elements);
    }

    public static Set b0(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }
}
