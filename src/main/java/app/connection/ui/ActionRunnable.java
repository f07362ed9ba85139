/*
 * A no-argument action whose four slots are read by kind. Kind 0 passes TRUE to a callback, runs
 * a0.i_2.a on a state and sets a route target. Any other kind hands a proxy row's icon or label to
 * its panel.
 */
package app.connection.ui;

import app.proxy.ProxyGroupPanel;
import app.proxy.ProxyRow;
import app.route.RouteViewModel;
import app.ui.policy.RoutingUtils;

public final class ActionRunnable implements f3.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ActionRunnable(Object arg1, Object arg2, Object arg3, Object arg4, int kind) {
        this.kind = kind;
        this.first = arg1;
        this.second = arg2;
        this.third = arg3;
        this.fourth = arg4;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                f3.c_2 getPrivacy = (f3.c_2) this.first;
                a0.i_2 inputStateForSession = (a0.i_2) this.second;

                getPrivacy.g(Boolean.TRUE);
                a0.i_2.a(inputStateForSession);

                RouteViewModel currentRouteTrigger = (RouteViewModel) this.third;
                SiteRow selectNode = (SiteRow) this.fourth;

                // The target comes from the fourth slot, which must be a SiteRow.
                currentRouteTrigger.setTarget(selectNode.target);
                return kotlin.Unit.INSTANCE;
            default:
            ProxyRow proxyRow = (ProxyRow) this.first;

            ProxyGroupPanel proxyGroupPanel = (ProxyGroupPanel) this.second;
            String str1 = (String) this.third;
            String str2 = (String) this.fourth;
            String str3 = proxyRow.groupTag;
            // groupTag wins when both are present, and member is used only when groupTag is null, wrapped
            // as a one-element list beside the two strings. With both null nothing happens.
            if (str3 != null) {
                proxyGroupPanel.testGroup.g(str3);
            } else {
                String str4 = proxyRow.member;
                if (str4 != null) {
                    proxyGroupPanel.testNodes.c(str1, str2, RoutingUtils.singletonList(str4));
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
