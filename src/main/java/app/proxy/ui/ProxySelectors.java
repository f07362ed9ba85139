/*
 * The proxy group selector that ScreenContent (tag 4) draws in a group's row, over the panel's
 * groups and the row's members, with its modifier, text style and two flags (bits 3 to 5 of
 * defaults leave style and flags to their defaults). ListLambda variant 1 replays the same call
 * under the name widgets.SizeModifiers.groupList. Its body is not in the tree, so it draws nothing.
 */
package app.proxy.ui;

import java.util.List;

import app.proxy.ProxyGroups;
import app.proxy.ProxyTextStyle;

public final class ProxySelectors {
    private ProxySelectors() {
    }

    public static void GroupSelector(ProxyGroups groups, List members, androidx.compose.ui.Modifier modifier, ProxyTextStyle style, boolean flag,
            boolean secondFlag, J.o_2 composer, int changed, int defaults) {
    }
}
