// Stands in for kotlin.jvm.functions.Function2 under a short name; e is its invoke. It is also each other name of Function2.
package f3;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2, functions.ComposableAction, function.ComposableAction, functions.BiCallback {
    Object e(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return e(p1, p2);
    }
}
