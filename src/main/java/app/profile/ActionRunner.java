/*
 * Runs one of three deferred actions behind a single invoke, chosen by constructor. Kind 0 builds
 * a trimmed copy of a ClientBundle, hands it with the original to a RouteStateUpdater through
 * ProfileManager.submitUpdate, and returns the text left in a shared holder. Kind 1 reacts to a
 * finished route pick. Kind 2 (the default branch) records an always-on preference and then calls
 * a callback. The Object fields mean different things in each kind, so the casts in invoke must
 * match the constructor that ran.
 */
package app.profile;

import app.shared.model.BackgroundRef;
import app.shared.model.BundleRuleSet;
import app.shared.model.BundleView;
import app.shared.model.ClientBundle;
import app.shared.model.ProfileSync;
import app.shared.model.RouterInfo;
import keepalive.KeepAliveOption;
import app.connection.ui.SiteRow;
import app.route.RouteViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ActionRunner implements f3.a_2 {
    public final boolean enabled;
    /**
     * This field holds the ClientBundle in kind 0, the keep-alive store (s0.n_2) in kind 2 and the f3.c_2
     * callback in kind 1. The other Object fields are reused the same way.
     */
    public final Object state;
    public final Object onDone;
    public final Object store;
    public final int kind;
    public final Object preferences;

    /**
     * This constructor gives kind 0; the trailing flag is passed on to RouteStateUpdater.
     */
    public ActionRunner(ClientBundle clientBundle, ProfileManager profileManager, RouterInfo routerInfo, ProfileSync profileSync, boolean z) {
        this.kind = 0;
        this.state = clientBundle;
        this.store = profileManager;
        this.onDone = routerInfo;
        this.preferences = profileSync;
        this.enabled = z;
    }

    /**
     * This constructor gives kind 2, handled by the default branch.
     */
    public ActionRunner(s0.n_2 prefsstore, KeepAliveOption filtermode, boolean z, f3.a_2 action, J.e0_2 keepAliveSettings) {
        this.kind = 2;
        this.state = prefsstore;
        this.store = filtermode;
        this.enabled = z;
        this.onDone = action;
        this.preferences = keepAliveSettings;
    }

    /**
     * This constructor gives kind 1; enabled decides whether anything happens.
     */
    public ActionRunner(boolean z, f3.c_2 dropCallback, a0.i_2 loadingState, RouteViewModel routeViewModel, SiteRow routeItem) {
        this.kind = 1;
        this.enabled = z;
        this.state = dropCallback;
        this.store = loadingState;
        this.onDone = routeViewModel;
        this.preferences = routeItem;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ClientBundle clientBundle = (ClientBundle) state;
                ProfileManager profileManager = (ProfileManager) store;
                RouterInfo info = (RouterInfo) onDone;
                ProfileSync preferences = (ProfileSync) this.preferences;
                ClientBundle current = clientBundle;
                kotlinx.serialization.json.JsonObject jsonObject = current.contentFilter;
                kotlinx.serialization.json.JsonObject strippedFilter;

                // Copy the content filter without its "document" entry
                if (jsonObject == null) {
                    strippedFilter = null;
                } else {
                    // A LinkedHashMap keeps the remaining entries in their original order.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    Iterator it = jsonObject.entrySet().iterator();

                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();

                        // Only the exact key "document" is dropped. For example,
                        // {"document":x,"rules":y} becomes {"rules":y}.
                        if (!Intrinsics.areEqual((String) entry.getKey(), "document")) {
                            linkedHashMap.put(entry.getKey(), entry.getValue());
                        }
                    }

                    strippedFilter = new kotlinx.serialization.json.JsonObject(linkedHashMap);
                }
                Iterable iterable = current.ruleSets;

                ArrayList rulesList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    BundleRuleSet set = (BundleRuleSet) iterator.next();

                    String tag = set.tag;
                    String sha256 = set.sha256;
                    long size = set.size;

                    Intrinsics.checkNotNullParameter(tag, "tag");
                    Intrinsics.checkNotNullParameter(sha256, "sha256");

                    // Each rule set is rebuilt from tag, sha256 and size with null as the fourth
                    // argument, so whatever that slot held is not carried into latest.
                    rulesList.add(new BundleRuleSet(tag, sha256, size, null));
                }

                BundleView view = current.view;
                BackgroundRef backgroundRef = view.background;
                // The background is duplicated through BackgroundRef.copy when present, so latest
                // does not reuse the original reference.
                BackgroundRef bgClone = backgroundRef != null ? BackgroundRef.copy(backgroundRef) : null;
                // latest combines the rebuilt rule sets, the view with the duplicated background
                // and the stripped filter. current is passed to the updater unchanged next to it.
                ClientBundle latest = ClientBundle.copy$default(current, null, null, null, rulesList, BundleView.copy$default(view, null, null, bgClone, 447), null, null, strippedFilter, 14847);
                // The holder starts as "" and is shared with RouteStateUpdater. The string
                // returned is whatever it holds when submitUpdate returns, which is still ""
                // unless the updater set it by then.
                g3.t_2 reason = new g3.t_2(0);
                reason.e = "";
                profileManager.submitUpdate(new RouteStateUpdater(reason, profileManager, info, current, latest, preferences, enabled));
                return (String) reason.e;

            default:
                s0.n_2 prefs2 = (s0.n_2) state;
                KeepAliveOption mode2 = (KeepAliveOption) store;
                f3.a_2 onFinished2 = (f3.a_2) onDone;
                J.e0_2 alwaysOn2 = (J.e0_2) this.preferences;
                // The stored flag is the inverse of enabled.
                boolean done = !enabled;
                prefs2.getClass();
                // Only AlwaysOn writes "alwaysOnDone"; other modes skip the write.
                if (mode2 == KeepAliveOption.AlwaysOn) {
                    ((SharedPreferences) prefs2.b).edit().putBoolean("alwaysOnDone", done).apply();
                }
                // The counter bump and the callback run for every mode, after any preference
                // write.
                alwaysOn2.h(alwaysOn2.g() + 1);
                onFinished2.invoke();
                return Unit.INSTANCE;

            case 1:
                f3.c_2 onDone1 = (f3.c_2) state;
                a0.i_2 loading = (a0.i_2) store;
                RouteViewModel route = (RouteViewModel) onDone;
                SiteRow item = (SiteRow) this.preferences;
                // When enabled is false nothing runs. Otherwise the callback gets FALSE first,
                // then a0.i_2.a runs on the loading state, and then the route target is set.
                if (enabled) {
                    onDone1.g(Boolean.FALSE);
                    a0.i_2.a(loading);
                    route.setTarget(item.target);
                }
                return Unit.INSTANCE;
        }
    }
}
