/*
 * Four shared instances that differ only in variant. Every variant runs the same body: it calls
 * ProxyScreenKt.placeholder(0, composer) unless the low two bits of the second argument equal 2
 * and composer.y() is true, in which case composer.O() is called instead.
 */
package app.proxy;

public final class PlaceholderComposable implements f3.e_2 {
    /**
     * instance and INSTANCE differ only in case and are distinct objects, with variants 0 and 1.
     */
    public static final PlaceholderComposable instance = new PlaceholderComposable(0);
    public static final PlaceholderComposable INSTANCE = new PlaceholderComposable(1);
    public static final PlaceholderComposable instance2 = new PlaceholderComposable(2);
    public static final PlaceholderComposable INSTANCE2 = new PlaceholderComposable(3);
    /**
     * Selects the switch case; any value other than 0, 1 or 2 goes to default.
     */
    public final int variant;

    public PlaceholderComposable(int i) {
        this.variant = i;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                J.o_2 composer = (J.o_2) obj;
                // The second argument must be a Number, and only its two lowest bits are tested.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                    return kotlin.Unit.INSTANCE;
                }
                ProxyScreenKt.placeholder(0, composer);
                return kotlin.Unit.INSTANCE;
            case 1:
                J.o_2 composer2 = (J.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.y()) {
                    composer2.O();
                    return kotlin.Unit.INSTANCE;
                }
                ProxyScreenKt.placeholder(0, composer2);
                return kotlin.Unit.INSTANCE;
            case 2:
                J.o_2 composer3 = (J.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.y()) {
                    composer3.O();
                    return kotlin.Unit.INSTANCE;
                }
                ProxyScreenKt.placeholder(0, composer3);
                return kotlin.Unit.INSTANCE;
            default:
                J.o_2 composer4 = (J.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.y()) {
                    composer4.O();
                    return kotlin.Unit.INSTANCE;
                }
                ProxyScreenKt.placeholder(0, composer4);
                return kotlin.Unit.INSTANCE;
        }
    }
}
