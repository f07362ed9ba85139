/*
 * A composable callback that draws a proxy tag. Kind 0 passes text, groups and name to
 * ProxyLabels.ProxyChainLabel, and kind 1 passes them to RouteComposables.showTagRoute.
 */
package app.connection.ui;

import app.proxy.ProxyGroups;
import app.proxy.ui.ProxyLabels;

public final class ActionLambda implements f3.e_2 {
    public final int kind;
    public final String text;
    public final ProxyGroups settings;
    public final String name;

    /**
     * The trailing int is ignored. The argument order (text, groups, name) alone selects kind 1.
     */
    public ActionLambda(String str, ProxyGroups proxyGroups, String str2, int i) {
        this.kind = 1;
        this.text = str;
        this.settings = proxyGroups;
        this.name = str2;
    }

    /**
     * The order (text, name, groups) selects kind 0, whatever the int is.
     */
    public ActionLambda(String str, String str2, ProxyGroups proxyGroups, int i) {
        this.kind = 0;
        this.text = str;
        this.name = str2;
        this.settings = proxyGroups;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int kind = this.kind;
        J.o_2 composer = (J.o_2) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                ProxyLabels.ProxyChainLabel(J.b_2.A(1), composer, this.settings, this.text, this.name);
                break;
            default:
                RouteComposables.showTagRoute(J.b_2.A(1), composer, this.settings, this.text, this.name);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
