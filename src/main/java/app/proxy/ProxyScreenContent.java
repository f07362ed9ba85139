package app.proxy;

import app.router.ui.StoredActionCallback;
import app.ui.screen.NavComponents;
import app.shared.model.Profile;
import app.tunnel.state.TunnelStatus;
import app.pairing.SyncManager;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable body that serves three screen parts chosen by kind, reusing the five captured objects
 * differently in each. Kind 0 shows the test-all button when the tab value equals nodes. Kind 1
 * renders a grid row whose cells are NodeRows. Any other kind draws a collapsed section's
 * members through the ProxyGroupPanel's childRows. Fields are typed Object and cast per branch, so callers must pass the
 * types each kind expects in the matching positions.
 */
public final class ProxyScreenContent implements f3.e_2 {

    public final int kind;
    public final Object group;
    public final Object info;
    public final Object app;
    public final Object tunnel;
    public final Object cfg;

    public ProxyScreenContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.group = obj;
        this.info = obj2;
        this.app = obj3;
        this.tunnel = obj4;
        this.cfg = obj5;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                J.o_2 composer = (J.o_2) obj;
                int intValue = ((Number) obj2).intValue();
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.tunnel;
                SyncManager model = (SyncManager) this.group;
                if ((intValue & 3) == 2 && composer.y()) {
                    composer.O();
                } else if (Intrinsics.areEqual((String) ((J.Z_2) this.cfg).getValue(), "nodes")) {
                    boolean z = model.isTesting();
                    // Testing is enabled only with a profile plus either a running tunnel or a
                    // rule-set store, the two sources syncProfiles' loads measure through. For
                    // example, a profile with a null running status and no store gives false.
                    boolean z2 = (Profile) this.info != null && ((TunnelStatus.Running) this.app != null || model.context.ruleSetStore != null);
                    composer.T(-1633490746);
                    boolean changed = composer.j(model) | composer.j(coroutineScope);
                    Object remembered = composer.I();
                    // A new StoredActionCallback with mode 1 is built only when the model or scope
                    // changed or nothing was remembered yet; otherwise the remembered one is
                    // reused.
                    if (changed || remembered == J.k_2.a) {
                        remembered = new StoredActionCallback(model, coroutineScope, 1);
                        composer.d0(remembered);
                    }
                    f3.a_2 onClick = (f3.a_2) remembered;
                    composer.q(false);
                    NavComponents.SpeedTest(z, z2, onClick, (runtime.Composer) composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                J.o_2 composer2 = (J.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.y()) {
                    composer2.O();
                } else {
                    // Here group is the list of items, and each row's content is a NodeRow built
                    // from the panel in info, the row in app, the string in tunnel and the
                    // callback in cfg.
                    L2.p0_2.c((List) this.group,
                            R.j_2.d(-2105245452, new NodeRow((ProxyGroupPanel) this.info, (ProxyRow) this.app, (String) this.tunnel, (f3.c_2) this.cfg), composer2), composer2,
                            48);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                J.o_2 composer3 = (J.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.y()) {
                    composer3.O();
                } else {
                    ProxyGroupPanel proxyView = (ProxyGroupPanel) this.group;
                    // The section's members as one flow of delay badges (not nested): picking one
                    // goes to the panel's picker for the tunnel (group) and cfg (parent) strings,
                    // and the tunnel string is also passed as the parent tag of the rows.
                    proxyView.childRows(((GroupInfo) this.info).members, (String) this.app, false, proxyView.picker((String) this.tunnel, (String) this.cfg), (String) this.tunnel, (runtime.TreeComposer) composer3, 384, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
