/*
 * Holds every argument of one proxy node row and replays them into ProxyWidgets.memberChip
 * when invoked with a composer. This lets the row be called again with exactly the same inputs.
 */
package app.proxy;

import app.shared.model.NodeIcon;

public final class ProxyScreenComposable implements f3.e_2 {
    public final String $proxyName;
    public final NodeIcon $icon;
    public final String $type;
    public final boolean $testing;
    public final Integer $delay;
    public final boolean $selected;
    public final f3.a_2 $onClick;
    public final f3.a_2 $onLongClick;
    public final V.p_2 $modifier;
    public final boolean $enabled;
    public final int $$changed;

    public ProxyScreenComposable(String proxyName, NodeIcon nodeIcon, String type, boolean testing, Integer delay, boolean selected, f3.a_2 onClick, f3.a_2 onLongClick, V.p_2 modifier, boolean enabled, int changed) {
        this.$proxyName = proxyName;
        this.$icon = nodeIcon;
        this.$type = type;
        this.$testing = testing;
        this.$delay = delay;
        this.$selected = selected;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$$changed = changed;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        J.o_2 composer = (J.o_2) obj;
        ((Integer) obj2).getClass();
        // The saved $$changed value has its lowest bit set before it goes through J.b_2.A, and the
        // result becomes the last argument of memberChip.
        int a = J.b_2.A(this.$$changed | 1);
        ProxyWidgets.memberChip(this.$proxyName, this.$icon, this.$type, this.$testing, this.$delay, this.$selected, this.$onClick, this.$onLongClick, this.$modifier, this.$enabled, composer, a);
        return kotlin.Unit.INSTANCE;
    }
}
