/*
 * Handles picking a member for a selector target in two steps. First it records the choice in a
 * per-group override map. Then, when the pick differs from the view's current selection, it writes
 * the pick to the active profile and starts a routing update. Without a group tag only the second
 * step runs. The map for that tag is converted with R2.B_2.h0, edited, and put back under the same
 * tag.
 */
package app.proxy;

import app.profile.ConfigEditor;
import app.profile.ProfileManager;
import app.shared.model.BundleFlag;
import app.shared.model.ClientBundle;
import app.shared.model.Profile;
import app.tunnel.state.TunnelState;
import app.tunnel.state.TunnelStatus;
import app.pairing.SyncManager;
import app.ui.Routing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PickProxyRef extends g3.g_2 implements f3.f_2 {

    public final T.w_2 group;
    public final ProxyView view;
    public final SyncManager store;

    public PickProxyRef(T.w_2 group, ProxyView view, SyncManager store) {
        super(3, g3.h_2.class, "pick", "RouterProxies$pick(Landroidx/compose/runtime/snapshots/SnapshotStateMap;Lcom/norletor/app/shared/ui/nodes/ProxyView;Lcom/norletor/app/shared/ui/AppModel;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);
        this.group = group;
        this.view = view;
        this.store = store;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        String target = (String) obj;
        String mode = (String) obj2;
        String partyToGroupTag = (String) obj3;
        Intrinsics.checkNotNullParameter(target, "p0");
        Intrinsics.checkNotNullParameter(mode, "p1");
        ProxyView tab = this.view;
        // A null partyToGroupTag skips all override bookkeeping. When no map is stored for the tag
        // yet, R2.w_2.e is used as the starting map.
        if (partyToGroupTag != null) {
            T.w_2 tabMap = this.group;
            Map tabMap2 = (Map) tabMap.get(partyToGroupTag);
            Map nested = R2.B_2.h0(tabMap2 == null ? R2.w_2.e : tabMap2);
            tab.getClass();
            // Overrides stored for nested groups of the target are dropped first.
            ArrayList acc = new ArrayList<>();
            // collectDescendants fills acc starting from target, and every name it collects loses
            // its override before the new choice is stored.
            ProxyView.collectDescendants(tab, R2.E_2.a0(new String[]{target}), acc, target);
            int size = acc.size();
            int i = 0;
            while (i < size) {
                Object item = acc.get(i);
                i++;
                nested.remove((String) item);
            }
            // The pick is kept as an override only when mode is one of target's members and the
            // view knows it. Otherwise target's entry is removed, so picking a name outside
            // target's members clears any earlier override.
            if (tab.memberTags(target).contains(mode) && tab.isKnown(mode)) {
                nested.put(target, mode);
            } else {
                nested.remove(target);
            }
            tabMap.put(partyToGroupTag, nested);
        }
        // An unchanged selection stops here, so re-picking the member already selected writes
        // nothing to the profile and starts no routing work.
        if (!mode.equals(tab.currentPick(target))) {
            SyncManager appModel = this.store;
            appModel.getClass();
            ProfileManager manager = appModel.store;
            Profile profile = ProfileManager.getCurrentProfile(manager);
            if (profile != null) {
                String id = profile.id;
                Intrinsics.checkNotNullParameter(id, "profileId");
                manager.submitUpdate(new ConfigEditor(id, target, 0, mode));
                ClientBundle nodes = manager.loadProfile(id);
                if (nodes != null) {
                    Iterator it = nodes.flags.iterator();
                    Object flag;
                    // Finds the first BundleFlag whose tag equals target, leaving flag null when
                    // none matches; a null proxy is still passed on to Routing.
                    do {
                        if (!it.hasNext()) {
                            flag = null;
                            break;
                        }
                        flag = it.next();
                    } while (!Intrinsics.areEqual(((BundleFlag) flag).tag, target));
                    BundleFlag proxy = (BundleFlag) flag;
                    TunnelStatus status = ((TunnelState) ((kotlinx.coroutines.flow.MutableStateFlow) appModel.context.tunnel.getState()).getValue()).status;
                    // Routing receives the tunnel status read at this moment, together with
                    // target, mode, the flag, the model and the bundle.
                    r3.B_2.x(appModel.scope, null, null, new Routing(status, target, mode, proxy, appModel, nodes, null), 3);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
