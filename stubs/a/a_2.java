// Stands in for kotlin.collections.SetsKt.setOf under the name a.a_2.
package a;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class a_2 {
    private a_2() {
    }

    public static Set Q(Object element) {
        return SetsKt.setOf(element);
    }
}
