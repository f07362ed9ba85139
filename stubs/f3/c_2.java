// Stands in for kotlin.jvm.functions.Function1 under a short name; g is its invoke. It is also each other name of Function1.
package f3;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1, functions.DropCallback, function.DropCallback, app.functions.DropCallback, app.dnd.DropCallback, app.compose.core.DropCallback, app.compose.action.DropCallback {
    Object g(Object p1);

    @Override
    default Object invoke(Object p1) {
        return g(p1);
    }
}
