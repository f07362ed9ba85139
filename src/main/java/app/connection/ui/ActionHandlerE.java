/*
 * Stores three untyped slots and a kind, and on invocation casts the slots and forwards them with
 * the composer to one of four composables. Which slot an argument lands in depends on the
 * constructor, and e casts by position. A mismatch therefore shows up only as a ClassCastException
 * at invocation.
 */
package app.connection.ui;

import app.compose.unit.UiHelpers;
import app.core.RuleSetStore;
import app.pairing.SyncManager;
import app.proxy.ProxyGroups;
import app.router.ui.RuleListKt;
import app.shared.model.ClientBundle;
import app.shared.model.LazyEndpoint;

import java.util.List;

public final class ActionHandlerE implements f3.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * In this generic form kind comes from kindValue and the arguments fill first, second and
     * third in order. Kinds 0 and 1 can only come through here.
     */
    public ActionHandlerE(Object module, Object routes, Object variables, int dummy, int kindValue) {
        this.kind = kindValue;
        this.first = module;
        this.second = routes;
        this.third = variables;
    }

    /**
     * The rule set goes to second and the id list to first, matching the casts in the default
     * branch.
     */
    public ActionHandlerE(RuleSetStore ruleSets, List selectedRuleIds,
                            f3.c_2 callback, int dummy) {
        this.kind = 3;
        this.second = ruleSets;
        this.first = selectedRuleIds;
        this.third = callback;
    }

    /**
     * Here the callback goes to second and the text to third, as branch 2 expects.
     */
    public ActionHandlerE(SyncManager subscriptions, String pending,
                            f3.a_2 onPurgeVersionKeepData, int dummy) {
        this.kind = 2;
        this.first = subscriptions;
        this.third = pending;
        this.second = onPurgeVersionKeepData;
    }

    @Override
    public final Object e(Object obj1, Object obj2) {
        switch (this.kind) {
            case 0:
                J.o_2 z = (J.o_2) obj1;
                ((Integer) obj2).getClass();
                int cond = J.b_2.A(1);
                RouteComposables.showTagSites((List) this.first, (ProxyGroups) this.second, (String) this.third, z, cond);
                return kotlin.Unit.INSTANCE;
            case 1:
                J.o_2 y = (J.o_2) obj1;
                ((Integer) obj2).getClass();
                int j = J.b_2.A(385);
                RuleListKt.RuleFilterTable((ClientBundle) this.first, (LazyEndpoint) this.second, (f3.a_2) this.third, y, j);
                return kotlin.Unit.INSTANCE;
            case 2:
                J.o_2 x = (J.o_2) obj1;
                ((Integer) obj2).getClass();
                int changedFlags = J.b_2.A(385);
                dialog.DialogVisibility.show((SyncManager) this.first, (String) this.third, (f3.a_2) this.second, x, changedFlags);
                return kotlin.Unit.INSTANCE;
            // Reached for kind 3 and for any value other than 0, 1 or 2.
            default:
                ((Integer) obj2).getClass();
                int read = J.b_2.A(385);
                UiHelpers.CurrentWifiRow((RuleSetStore) this.second, (List) this.first, (f3.c_2) this.third);
                return kotlin.Unit.INSTANCE;
        }
    }
}
