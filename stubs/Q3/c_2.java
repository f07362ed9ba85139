// Stands in for kotlin-stdlib helpers gathered under Q3.c_2: y is CollectionsKt.listOf(element), j finds the next regex match.
package Q3;

import java.util.List;
import java.util.regex.Matcher;
import kotlin.collections.CollectionsKt;

public final class c_2 {
    private c_2() {
    }

    public static o3.j_2 j(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new o3.j_2(matcher, input) : null;
    }

    public static List y(Object element) {
        return CollectionsKt.listOf(element);
    }
}
