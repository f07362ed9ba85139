// Stands in for kotlin.jvm.functions.Function3 under a short name; c is its invoke. It is also each other name of Function3.
package f3;

import kotlin.jvm.functions.Function3;

public interface f_2 extends Function3, functions.ComposableSheet, function.ComposableSheet, app.functions.ComposableSheet {
    Object c(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return c(p1, p2, p3);
    }
}
