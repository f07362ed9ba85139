/*
 * Composable content lambda that hands its captured scope, theme and onAction to one of two
 * screens chosen by kind: AppRouting.AppRoutingScreen for kind 0, and
 * SettingsPages.NetworkSettingsContent for any other value. The composer comes from the first invoke
 * argument. The second argument must be an Integer, or the cast throws ClassCastException.
 */
package app.list;

import app.contentfilter.SearchQuery;
import app.pairing.SyncManager;
import app.ui.policy.AppRouting;
import app.settings.components.SettingsPages;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ActionDispatcher implements Function2 {
    public final int kind;
    public final SyncManager scope;
    public final SearchQuery theme;
    public final Function0 onAction;

    public ActionDispatcher(SyncManager scope, SearchQuery theme, Function0 onAction, int flags, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.theme = theme;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        J.o_2 composer = (J.o_2) composerArg;
        ((Integer) flagsArg).getClass();
        // kind is fixed at construction, so a given instance always renders the same screen; kind
        // 1 and kind 5 both take the default branch.
        switch (kind) {
            case 0: {
                SyncManager syncManager = scope;
                SearchQuery searchQuery = theme;
                Function0 action = onAction;
                // Each branch passes its own constant through J.b_2.A as the last argument: 385
                // here and 1 below.
                int i = J.b_2.A(385);
                AppRouting.AppRoutingScreen(syncManager, searchQuery, action, composer, i);
                break;
            }
            default: {
                SyncManager syncManager = scope;
                SearchQuery searchQuery = theme;
                Function0 action = onAction;
                int i = J.b_2.A(1);
                SettingsPages.NetworkSettingsContent(syncManager, searchQuery, action, composer, i);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
