/*
 * Renders a grouped set of node names as items with separators between them. Names in grouped.a
 * come first. If grouped.c is set, a group divider follows, then the names in grouped.b, and
 * finally grouped.c itself as the last item unless $hideMain is true.
 */
package app.proxy;

import app.ui.nodes.SizeModifiers;

import java.util.Iterator;
import java.util.List;

public final class SubscriptionSectionComposable implements f3.e_2 {
    public final D0.J_2 $grouped;
    public final ProxyTextStyle $style;
    public final boolean $hideMain;
    public final ProxyGroups $state;

    public SubscriptionSectionComposable(D0.J_2 grouped, ProxyTextStyle proxyTextStyle, boolean hideMain, ProxyGroups proxyGroups) {
        this.$grouped = grouped;
        this.$style = proxyTextStyle;
        this.$hideMain = hideMain;
        this.$state = proxyGroups;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        J.o_2 composer = (J.o_2) obj;
        int intValue = ((Number) obj2).intValue();
        D0.J_2 grouped = this.$grouped;
        List list = (List) grouped.a;
        // When the low two bits of the second argument equal 2 and composer.y() is true, nothing
        // is drawn and composer.O() is called instead.
        if ((intValue & 3) == 2 && composer.y()) {
            composer.O();
        } else {
            composer.T(-1546211255);
            Iterator it = list.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                if (i < 0) {
                    R2.n_2.U();
                    throw null;
                }
                String str = (String) next;
                composer.T(-1546210092);
                // Separators go only between items: names ["a", "b", "c"] give a, separator, b,
                // separator, c.
                if (i > 0) {
                    SizeModifiers.separator(this.$style, composer, 0);
                }
                composer.q(false);
                SizeModifiers.nodeItem(this.$state, str, this.$style, composer, 0, 0);
                i = i2;
            }
            composer.q(false);
            // The tail section exists only when grouped.c is non-null; otherwise only the first
            // list is shown.
            if (((String) grouped.c) != null) {
                composer.T(-1546206169);
                // A separator joins the first list to the divider only when that list has items,
                // so an empty first list starts directly with the divider.
                if (!list.isEmpty()) {
                    SizeModifiers.separator(this.$style, composer, 0);
                }
                composer.q(false);
                SizeModifiers.groupDivider(0, composer);
                composer.T(-1546202827);
                Iterator it2 = ((Iterable) grouped.b).iterator();
                int i10 = 0;
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    int i11 = i10 + 1;
                    if (i10 < 0) {
                        R2.n_2.U();
                        throw null;
                    }
                    String str2 = (String) next2;
                    composer.T(-1546201548);
                    if (i10 > 0) {
                        SizeModifiers.separator(this.$style, composer, 0);
                    }
                    composer.q(false);
                    SizeModifiers.nodeItem(this.$state, str2, this.$style, composer, 0, 0);
                    i10 = i11;
                }
                composer.q(false);
                // When $hideMain is true, the trailing grouped.c item and its separator are
                // dropped, but the grouped.b list is still shown.
                if (!this.$hideMain) {
                    SizeModifiers.separator(this.$style, composer, 0);
                    String str3 = (String) grouped.c;
                    SizeModifiers.nodeItem(this.$state, str3, this.$style, composer, 0, 0);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
