/*
 * A composable body that emits nothing. When the flags give 2 under mask 3 and composer.y() holds,
 * it only calls composer.O().
 */
package app.connection.ui;

public final class PreviewContent implements f3.e_2 {
    public static final PreviewContent INSTANCE = new PreviewContent();

    @Override
    public final Object e(Object obj, Object obj2) {
        J.o_2 composer = (J.o_2) obj;
        if (((((Number) obj2).intValue() & 3) == 2) && composer.y()) {
            composer.O();
        }
        return kotlin.Unit.INSTANCE;
    }
}
