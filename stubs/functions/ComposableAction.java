// Stands in for kotlin.jvm.functions.Function2 under the name functions.ComposableAction; e is its invoke under the short name.
package functions;

public interface ComposableAction extends kotlin.jvm.functions.Function2 {
    default Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
