// Stands in for kotlin's TuplesKt under its short name: f is to, with its arguments the other way round.
package Q2;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class a_2 {
    private a_2() {
    }

    // to with its arguments the other way round: f(value, key) is key to value
    public static Pair f(Object second, Object first) {
        return TuplesKt.to(first, second);
    }
}
