/*
 * Fills a lazy column with keyed sections for the router page. The connect and traffic sections
 * are always added. When a profile is present and its kind is "router", custom-policy is added if
 * both selection and proxy exist, followed by router-configs. Any other kind adds region and, only
 * if an active share node is found, a share heading followed by the node list from
 * ActionHandler.setupLazyList. Each section key is a fixed string, so the keys stay unique within
 * one pass.
 */
package app.router.ui;

import J.V0;
import J.Z_2;
import app.pairing.SectionContent;
import app.pairing.SyncManager;
import app.profile.AppData;
import app.profile.ProfileManager;
import app.shared.model.ClientBundle;
import app.shared.model.LazyEndpoint;
import app.shared.model.Profile;
import app.shared.model.ShareNode;
import app.tunnel.state.ProfileSource;
import app.tunnel.state.TunnelState;
import app.ui.policy.ActionHandler;
import app.ui.screen.MultiContentLambda;
import app.ui.screen.RouteLambda;
import app.ui.screen.ScreenContent;
import app.ui.screen.ScreenContentLambda;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class RouterPageBuilder implements Function1 {
    public final Profile bundle;
    public final ClientBundle selection;
    public final LazyEndpoint proxy;
    public final SyncManager model;
    public final List list;
    /**
     * The CoroutineScope scope handed to the region section, the share heading and the list setup.
     */
    public final CoroutineScope action;
    public final ProfileSource label;
    public final Z_2 appData;
    /**
     * Passed unchanged to the region section (RouteLambda); it plays no other part here.
     */
    public final boolean bitmap;
    public final Z_2 value;
    public final Z_2 tunnelState;

    public RouterPageBuilder(Profile profile, ClientBundle clientBundle, LazyEndpoint lazyEndpoint, SyncManager syncManager, List list, CoroutineScope scope, ProfileSource profileSource, Z_2 appData, boolean z, Z_2 value, Z_2 tunnelState) {
        this.bundle = profile;
        this.selection = clientBundle;
        this.proxy = lazyEndpoint;
        this.model = syncManager;
        this.list = list;
        this.action = scope;
        this.label = profileSource;
        this.appData = appData;
        this.bitmap = z;
        this.value = value;
        this.tunnelState = tunnelState;
    }

    @Override
    public final Object invoke(Object object) {
        v.g_2 key = (v.g_2) object;
        Intrinsics.checkNotNullParameter(key, "$this$LazyColumn");
        Profile bundle;
        SyncManager model;
        ProfileSource label;
        V0 appDataState;
        // The locals assigned inside these arguments are reused by the later sections, so every
        // section sees the same profile, SyncManager, ProfileSource and app data state.
        ScreenContent connectSection = new ScreenContent(bundle = this.bundle, model = this.model, label = this.label, appDataState = this.appData, 2);
        v.g_2.k(key, "connect", new R.d_2(2021105486, connectSection, true), 2);
        MultiContentLambda trafficSection = new MultiContentLambda(2, model);
        v.g_2.k(key, "traffic", new R.d_2(-313191689, trafficSection, true), 2);
        // With a null profile, only the connect and traffic sections are shown.
        if (bundle != null) {
            if (Intrinsics.areEqual(bundle.kind, "router")) {
                ClientBundle selection = this.selection;
                // A missing selection or proxy drops only custom-policy; router-configs is still
                // added.
                if (selection != null) {
                    LazyEndpoint proxy = this.proxy;
                    if (proxy != null) {
                        ScreenContentLambda customPolicy = new ScreenContentLambda(4, selection, proxy);
                        v.g_2.k(key, "custom-policy", new R.d_2(-1401314751, customPolicy, true), 2);
                    }
                }
                ScreenContentLambda routerConfigs = new ScreenContentLambda(5, model, bundle);
                v.g_2.k(key, "router-configs", new R.d_2(1108906940, routerConfigs, true), 2);
            } else {
                CoroutineScope action;
                RouteLambda region = new RouteLambda(model, bitmap, action = this.action, value, 4);
                v.g_2.k(key, "region", new R.d_2(1086044627, region, true), 2);
                AppData appData = (AppData) appDataState.getValue();
                ShareNode activeNode = ProfileManager.findActiveNode(bundle, appData);
                // Without an active node, the region section stands alone and neither the heading
                // nor the list is added.
                if (activeNode != null) {
                    SectionContent shareHeading = new SectionContent(model, label, action, 4);
                    v.g_2.k(key, "share-heading", new R.d_2(1923655064, shareHeading, true), 2);
                    AppData currentAppData = (AppData) appDataState.getValue();
                    TunnelState currentTunnelState = (TunnelState) this.tunnelState.getValue();
                    String activeTag = activeNode.tag;
                    AppData matchAppData = (AppData) appDataState.getValue();
                    ShareNode matchedNode = ProfileManager.findMatchedNode(bundle, matchAppData);
                    // The list receives the active node's tag and, when findMatchedNode returns a
                    // node, that node's tag; otherwise matchedTag is null.
                    String matchedTag = matchedNode != null ? matchedNode.tag : null;
                    ActionHandler.setupLazyList(key, model, currentAppData, currentTunnelState, this.list, bundle, activeTag, matchedTag, action);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
