/*
 * Renders one item of a lazy list of profile and node pairs. For the pair at the given index it
 * reads the card, secondary text, delay and a history list from the model. It decides whether the
 * row is the active or pending node of the current profile and whether the tunnel is testing it.
 * It then builds select and retest actions and passes everything to ActionHandler.NodeHistoryItem.
 * The history list and both actions are kept in composer slots and rebuilt only when their keys
 * change.
 */
package app.proxy;

import app.latency.LatencyStore;
import app.profile.AppData;
import app.profile.ProfileManager;
import app.shared.model.Profile;
import app.shared.model.ServerCard;
import app.shared.model.ShareNode;
import app.proxy.TestTarget;
import app.tunnel.state.TunnelState;
import app.tunnel.state.TunnelStatus;
import app.pairing.SyncManager;
import app.ui.policy.ActionHandler;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProxyRowContent extends g3.j_2 implements f3.g_2 {

    public final List host;
    public final SyncManager nodes;
    public final TunnelState profile;
    public final Profile groups;
    public final AppData scope;
    public final String node;
    public final String cfg;
    public final kotlinx.coroutines.CoroutineScope view;

    public ProxyRowContent(List list, SyncManager model, TunnelState uiState, Profile activeProfile, AppData data, String str, String str2, kotlinx.coroutines.CoroutineScope coroutineScope) {
        super(4);
        this.host = list;
        this.nodes = model;
        this.profile = uiState;
        this.groups = activeProfile;
        this.scope = data;
        this.node = str;
        this.cfg = str2;
        this.view = coroutineScope;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        v.c_2 itemScope = (v.c_2) obj;
        int index = ((Number) obj2).intValue();
        J.o_2 composer = (J.o_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        AppData data = this.scope;
        TunnelState uiState = this.profile;
        J.U_2 error = J.k_2.a;
        kotlinx.coroutines.CoroutineScope coroutineScope = this.view;
        SyncManager model = this.nodes;
        int intValue;
        // When the caller left the scope bits unset, they are filled from composer.h(itemScope): 4
        // when it reports true, 2 otherwise. The index bits use 32 and 16 the same way, so a mask
        // of 0 with both reporting true becomes 4 | 32 = 36.
        if ((intValue2 & 6) == 0) {
            intValue = (composer.h(itemScope) ? 4 : 2) | intValue2;
        } else {
            intValue = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            intValue |= composer.f(index) ? 32 : 16;
        }
        // The second argument is false only when the mask bits under 147 equal exactly 146; for
        // example, 36 gives 36 & 147 = 0, which is true.
        if (composer.L(intValue & 1, (intValue & 147) != 146)) {
            kotlin.Pair pair = (kotlin.Pair) this.host.get(index);
            composer.T(536203228);
            Profile rowProfile = (Profile) pair.getFirst();
            ShareNode rowNode = (ShareNode) pair.getSecond();
            LatencyStore history = model.cache;
            ProfileManager store = model.store;
            J.V0 readiness = J.b_2.m((kotlinx.coroutines.flow.MutableStateFlow) history.counter, composer);
            TunnelStatus state = uiState.status;
            // busy is 1 while the tunnel is running, starting or stopping, and 0 in every other
            // state.
            int busy = !(state instanceof TunnelStatus.Running) && !(state instanceof TunnelStatus.Starting) && !(state instanceof TunnelStatus.Stopping) ? 0 : 1;
            String profileId = rowProfile.id;
            // z marks rows of the active profile. z2 and isLoading also require the tag to match
            // node or cfg, so rows from other profiles are never marked.
            boolean z = Intrinsics.areEqual(profileId, this.groups.id);
            ServerCard isExpanded = store.getNodeInfo(rowProfile, rowNode, data);
            String flag = store.getNodeTitle(rowProfile, rowNode, data);
            String isSelected = rowNode.tag;
            boolean z2 = z && Intrinsics.areEqual(isSelected, this.node);
            boolean isLoading = z && Intrinsics.areEqual(isSelected, this.cfg);
            Integer highlight = model.getProfileVersion(profileId, isSelected);
            int intValue3 = ((Number) readiness.getValue()).intValue();
            composer.T(-1746271574);
            // The cached history is keyed on the revision value, the profile id and the tag, so a
            // new revision value rebuilds the list.
            boolean valid2 = composer.f(intValue3) | composer.h(profileId) | composer.h(isSelected);
            Object it = composer.I();
            f3.a_2 valid = null;
            if (valid2 || it == error) {
                LatencyStore readiness2 = model.cache;
                String key = SyncManager.Companion.profileTagKey(profileId, isSelected);
                readiness2.getClass();
                Intrinsics.checkNotNullParameter(key, "key");
                List list;
                // Entries are read under the store's lock and the result of R2.m_2.z0 is
                // remembered. A missing key or a null result falls back to R2.v_2.e.
                synchronized (readiness2.entriesLock) {
                    List entries = (List) readiness2.entries().get(key);
                    if (entries != null) {
                        list = R2.m_2.z0(entries);
                    } else {
                        list = null;
                    }
                    if (list == null) {
                        list = R2.v_2.e;
                    }
                }
                composer.d0(list);
                it = list;
            }
            List historyList = (List) it;
            composer.q(false);
            composer.T(848602539);
            // valid stays null when the model refuses selection for this profile, so such a row
            // gets no select action.
            if (model.isProfileActive(rowProfile)) {
                composer.T(-1224400529);
                boolean proxy = composer.j(model) | composer.j(rowProfile) | composer.h(rowNode) | composer.j(coroutineScope);
                Object nodeUuid = composer.I();
                if (proxy || nodeUuid == error) {
                    ProfileSelectAction selectAction = new ProfileSelectAction(model, rowProfile, rowNode, coroutineScope, 0);
                    composer.d0(selectAction);
                    nodeUuid = selectAction;
                }
                valid = (f3.a_2) nodeUuid;
                composer.q(false);
            }
            composer.q(false);
            // Rows of the active profile are always enabled; rows of other profiles are enabled
            // only while busy is 0.
            boolean z3 = z || busy == 0;
            // Whether this node is among the ones the running tunnel is testing.
            boolean running = false;
            // Only the active profile can show a test in progress, and only when the status is
            // Running and a testing target has this row's tag.
            if (z && uiState.status instanceof TunnelStatus.Running) {
                List list3 = uiState.testing;
                if (!list3.isEmpty()) {
                    Iterator it2 = list3.iterator();
                    while (it2.hasNext()) {
                        if (Intrinsics.areEqual(((TestTarget) it2.next()).tag, isSelected)) {
                            running = true;
                            break;
                        }
                    }
                }
            }
            composer.T(-1224400529);
            // The retest action uses the same keys as the select action but kind 1, and it is
            // built whether or not selection is allowed.
            boolean auto = composer.j(model) | composer.j(rowProfile) | composer.h(rowNode) | composer.j(coroutineScope);
            Object onLongClick = composer.I();
            if (auto || onLongClick == error) {
                onLongClick = new ProfileSelectAction(model, rowProfile, rowNode, coroutineScope, 1);
                composer.d0(onLongClick);
            }
            f3.a_2 retest = (f3.a_2) onLongClick;
            composer.q(false);
            // Arguments follow NodeHistoryItem's order: node, card, secondary text, z2, isLoading,
            // delay, history, select action, enabled, running, retest.
            ActionHandler.NodeHistoryItem(rowNode, isExpanded, flag, z2, isLoading, highlight, historyList, valid, z3, running, retest, composer, 0);
            composer.q(false);
        } else {
            composer.O();
        }
        return kotlin.Unit.INSTANCE;
    }
}
