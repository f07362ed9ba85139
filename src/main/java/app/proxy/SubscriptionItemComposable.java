/*
 * Stores the arguments for SizeModifiers.nodeItem and calls it with them when given a composer.
 * The saved changed flags get their lowest bit set, and the default mask is forwarded.
 */
package app.proxy;

import app.ui.nodes.SizeModifiers;

public final class SubscriptionItemComposable implements f3.e_2 {
    public final ProxyGroups $state;
    public final String $name;
    public final ProxyTextStyle $style;
    public final int $$changed;
    public final int $$default;

    public SubscriptionItemComposable(ProxyGroups proxyGroups, String str, ProxyTextStyle proxyTextStyle, int changed, int defaults) {
        this.$state = proxyGroups;
        this.$name = str;
        this.$style = proxyTextStyle;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        J.o_2 composer = (J.o_2) obj;
        ((Integer) obj2).getClass();
        int a = J.b_2.A(this.$$changed | 1);
        SizeModifiers.nodeItem(this.$state, this.$name, this.$style, composer, a, this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
