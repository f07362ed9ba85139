/*
 * Captures the arguments of ProxyWidgets.latencyBadge and passes them back unchanged when called
 * with a composer. The saved changed flags get their lowest bit set, and the default mask is
 * forwarded as it is.
 */
package app.proxy;

public final class ProxyGroupComposable implements f3.e_2 {
    public final Integer $res;
    public final boolean $type;
    public final f3.a_2 $onClick;
    public final long $weight;
    public final V.p_2 $modifier;
    public final int $$changed;
    public final int $$default;

    public ProxyGroupComposable(Integer num, boolean type, f3.a_2 onClick, long weight, V.p_2 modifier, int changed, int defaults) {
        this.$res = num;
        this.$type = type;
        this.$onClick = onClick;
        this.$weight = weight;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        J.o_2 composer = (J.o_2) obj;
        ((Integer) obj2).getClass();
        int a = J.b_2.A(this.$$changed | 1);
        ProxyWidgets.latencyBadge(this.$res, this.$type, this.$onClick, this.$weight, this.$modifier, composer, a, this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
