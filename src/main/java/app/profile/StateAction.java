/*
 * Runs one of nine deferred actions behind a single invoke, chosen by kind, with the three Object
 * fields cast to different types in each kind. Kind 0 records a latency sample. Kind 1 clears a
 * loading state and runs a callback. Kind 2 switches the route method. Kind 3 starts a
 * RouterStartAction. Kinds 4 and 5 queue node tests. Kinds 6 and 8 defer work through
 * RuleSetStore.runWhenLocated. Kind 7 cancels an update download. The default branch adds a pause
 * Wi-Fi name. Every branch but kind 0 returns Unit.
 */
package app.profile;

import app.route.RouteViewModel;
import app.proxy.ProxyGroupPanel;
import app.proxy.GroupInfo;
import app.pairing.SyncManager;
import app.pairing.Notice;
import app.pairing.NoticeBus;
import app.pairing.NoticeKind;
import app.pairing.ReloadAction;
import app.router.ui.RouterStartAction;
import app.core.RuleSetStore;
import app.core.UpdateDownloader;
import app.i18n.Strings;
import app.latency.LatencyStore;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class StateAction implements f3.a_2 {
    public final Object second;
    public final Object first;
    public final Object third;
    public final int kind;

    public StateAction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * This constructor gives kind 2 and stores route in second and the view model in first, the
     * reverse of the argument order.
     */
    public StateAction(String route, RouteViewModel routeViewModel, J.Z_2 runRouteOnce$delegate) {
        this.kind = 2;
        this.second = route;
        this.first = routeViewModel;
        this.third = runRouteOnce$delegate;
    }

    @Override
    public final Object invoke() {
        Object count;

        switch (kind) {
            case 0:
                LatencyStore HttpRequest = (LatencyStore) first;
                String nodeTag = (String) second;
                Integer ms = (Integer) third;
                Map map = HttpRequest.entries();
                // The per-node list is created on the first sample and stored back, so the history
                // map is changed in place.
                count = map.get(nodeTag);
                if (count == null) {
                    count = new ArrayList();
                    map.put(nodeTag, count);
                }
                List list = (List) count;
                list.add(new LatencySample(System.currentTimeMillis(), ms));
                // Keep only the newest 30 samples per node
                while (list.size() > 30) {
                    // Samples are appended at the end, so removing index 0 drops the oldest. For
                    // example, a list of 32 loses its first 2.
                    list.remove(0);
                }
                kotlinx.coroutines.flow.MutableStateFlow channel = (kotlinx.coroutines.flow.MutableStateFlow) HttpRequest.counter;
                int old;
                // The value read before setValue is called with old + 1 is what gets returned.
                old = ((Number) channel.getValue()).intValue();
                channel.setValue(old + 1);

                return Integer.valueOf(old);

            case 1:
                a0.i_2 ActionRunnerLoading = (a0.i_2) first;
                f3.a_2 Action = (f3.a_2) second;
                J.Z_2 MutableState2 = (J.Z_2) third;
                // The order is fixed: loading is cleared, the flag goes false, and then the
                // callback runs.
                a0.i_2.a(ActionRunnerLoading);
                MutableState2.setValue(Boolean.FALSE);
                Action.invoke();

                return Unit.INSTANCE;

            case 2:
                String selectedRoute = (String) second;
                RouteViewModel runRouteOnce = (RouteViewModel) first;
                J.Z_2 running = (J.Z_2) third;
                running.setValue(Boolean.FALSE);
                // The method is set and refresh is called only when the choice differs. Picking
                // the same route just clears running.
                if (!Intrinsics.areEqual(selectedRoute, runRouteOnce.getMethod())) {
                    Intrinsics.checkNotNullParameter(selectedRoute, "<set-?>");
                    runRouteOnce.method.setValue(selectedRoute);
                    runRouteOnce.refresh();
                }

                return Unit.INSTANCE;

            case 3:
                kotlinx.coroutines.CoroutineScope scope16 = (kotlinx.coroutines.CoroutineScope) first;
                J.Z_2 running16 = (J.Z_2) second;
                SyncManager SyncManager = (SyncManager) third;
                // running is set true before the action is handed to r3.B_2.x, and
                // RouterStartAction receives the same state.
                running16.setValue(Boolean.TRUE);
                r3.B_2.x(scope16, null, null, new RouterStartAction(SyncManager, running16, null), 3);

                return Unit.INSTANCE;

            case 4:
                ProxyGroupPanel ProxyGroupPanel = (ProxyGroupPanel) first;
                String nodeTag5 = (String) second;
                ArrayList samples = (ArrayList) third;
                // The node tag serves as both the test key and the tag.
                ProxyGroupPanel.testNodes.c(nodeTag5, nodeTag5, samples);

                return Unit.INSTANCE;

            case 5:
                ProxyGroupPanel ProxyGroupPanel2 = (ProxyGroupPanel) first;
                String nodeTag6 = (String) second;
                GroupInfo IntrinsicGroupInfo = (GroupInfo) third;
                // Group tests use the key "s:" + tag + ":" + groupId. For example, tag "n1" in
                // group "g" gives "s:n1:g", which is kept apart from the plain-tag keys of kind 4.
                ProxyGroupPanel2.testNodes.c("s:" + nodeTag6 + ":" + IntrinsicGroupInfo.groupId, nodeTag6, IntrinsicGroupInfo.members);

                return Unit.INSTANCE;

            case 6:
                RuleSetStore RuleSetStore = (RuleSetStore) first;
                f3.a_2 Action2 = (f3.a_2) second;
                J.e0_2 keepAliveSettings = (J.e0_2) third;
                // The action and settings are wrapped in DispatchLambda(13, ...) and run only
                // through runWhenLocated.
                RuleSetStore.runWhenLocated(new DispatchLambda(13, Action2, keepAliveSettings));

                return Unit.INSTANCE;

            case 7:
                RuleSetStore RuleSetStore2 = (RuleSetStore) first;
                J.Z_2 active20 = (J.Z_2) second;
                J.Z_2 update20 = (J.Z_2) third;
                RuleSetStore2.getClass();
                UpdateDownloader downloader = UpdateDownloader.INSTANCE;
                // Download state is cleared first. The job, if any, gets e(null), then both states
                // are set to null and an info notice is posted.
                downloader.clearDownloadState(RuleSetStore2.owner.context);
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) active20.getValue();
                if (job != null) {
                    job.cancel(null);
                }
                active20.setValue(null);
                update20.setValue(null);
                String info = Strings.translate("update.canceled");
                NoticeBus.post(new Notice(NoticeKind.Info, info));

                return Unit.INSTANCE;

            case 8:
                RuleSetStore routerId = (RuleSetStore) first;
                SyncManager SyncManager2 = (SyncManager) second;
                J.Z_2 MutableState2_2 = (J.Z_2) third;
                routerId.runWhenLocated(new ReloadAction(SyncManager2, MutableState2_2, 1));

                return Unit.INSTANCE;

            default:
                SyncManager startPauseWifis = (SyncManager) first;
                J.V0 ssid = (J.Z_2) second;
                J.Z_2 ui = (J.Z_2) third;
                String value = (String) ssid.getValue();
                startPauseWifis.getClass();
                Intrinsics.checkNotNullParameter(value, "ssid");
                ProfileManager manager = startPauseWifis.store;
                manager.getClass();
                // The input is trimmed first, so "  home " is stored as "home".
                String trimmed = StringsKt.trim(value).toString();
                int added = 0;
                // An empty name and a name already listed both count as not added and post the
                // "wifi.exists" error, even for empty input.
                if ((trimmed.length() != 0) && !((AppData) manager.dataFlow.getValue()).pauseWifis.contains(trimmed) ) {
                    // launchUpdate runs and the dialog state is set false only after a new name is
                    // submitted.
                    manager.submitUpdate(new ProfileAction(2, trimmed));
                    added = 1;
                }
                if (added != 0) {
                    startPauseWifis.launchUpdate();
                }

                if (added != 0) {
                    ui.setValue(false);
                } else {
                    String translate = Strings.translate("wifi.exists");
                    NoticeBus.postError(translate);
                }
                return Unit.INSTANCE;
        }
    }
}
