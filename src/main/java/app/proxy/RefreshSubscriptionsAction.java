/*
 * Decides what a refresh request does from the current availability state. When available, it
 * launches a ListSubmitter on the captured scope with the model, app version and subscription
 * list. When unavailable, it posts the reason as an error notice. When the state is still null, it
 * does nothing.
 */
package app.proxy;

import app.profile.ProfileReady;
import app.profile.RuleResult;
import app.profile.UnavailableResult;
import app.shared.model.ViewSubscription;
import app.pairing.NoticeBus;
import app.pairing.SyncManager;

import J.W0;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshSubscriptionsAction extends g3.g_2 implements f3.a_2 {
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final J.Z_2 $status;
    public final SyncManager $model;
    public final String $appVersion;
    public final List<ViewSubscription> $subscriptions;

    public RefreshSubscriptionsAction(kotlinx.coroutines.CoroutineScope scope, J.Z_2 status, SyncManager syncManager, String str, List<ViewSubscription> list) {
        super(0, g3.h_2.class, "refreshSubscriptions", "RouterProxies$refreshSubscriptions(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lcom/norletor/app/shared/ui/AppModel;Ljava/lang/String;Ljava/util/List;)V", 0);
        this.$scope = scope;
        this.$status = status;
        this.$model = syncManager;
        this.$appVersion = str;
        this.$subscriptions = list;
    }

    @Override
    public final Object invoke() {
        // The status is read only when invoked, so the action always uses the latest availability
        // state rather than a captured one.
        RuleResult result = (RuleResult) this.$status.getValue();
        W0 composeKey = ProxyScreenKt.getLatencyThresholds();
        // Compared against the ProfileReady singleton, so only that instance starts a refresh.
        if (Intrinsics.areEqual(result, ProfileReady.INSTANCE)) {
            r3.B_2.x(this.$scope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> new ListSubmitter(this.$model, this.$appVersion, this.$subscriptions).invoke((kotlin.coroutines.Continuation) c), 3);
        } else if (result instanceof UnavailableResult) {
            NoticeBus.postError(((UnavailableResult) result).reason);
        } else if (result != null) {
            // Any other non-null AvailabilityResult type ends in an exception here rather than
            // being ignored.
            throw new B1.c_2();
        }
        return kotlin.Unit.INSTANCE;
    }
}
