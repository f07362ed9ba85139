/*
 * A chain of outbounds in one row: each tag's icon and display name over the given ProxyGroups,
 * a separator between two (SubscriptionSectionComposable draws them). ScreenContent (tag 4) draws
 * a group's members with it, RouteComposables a route's hops, a group's card its current pick;
 * widgets.SizeModifiers.groupList is the same composable under the name ListLambda and those
 * callers use. Bit 3 of defaults leaves the style to the large preset.
 */
package app.proxy.ui;

import java.util.List;

import app.proxy.ProxyGroups;
import app.proxy.ProxyTextStyle;
import app.proxy.SubscriptionSectionComposable;

public final class ProxySelectors {
    private ProxySelectors() {
    }

    public static void GroupSelector(ProxyGroups groups, List members, androidx.compose.ui.Modifier modifier, ProxyTextStyle style, boolean flag,
            boolean secondFlag, J.o_2 composer, int changed, int defaults) {
        D0.J_2 grouped = new D0.J_2();
        grouped.a = members;
        SubscriptionSectionComposable chain = new SubscriptionSectionComposable(grouped, (defaults & 8) != 0 || style == null ? ProxyTextStyle.largeStyle : style,
                false, groups);
        androidx.compose.foundation.layout.Layouts.layout(composer, androidx.compose.foundation.layout.Layouts.rowPolicy(null, null),
                modifier, () -> {
                    chain.e(composer, 3);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
