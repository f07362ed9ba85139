/*
 * Acts on a chosen proxy node for a profile, and kind picks one of two paths over the same sync
 * manager, profile, node and scope. Kind 0 asks the sync manager to start loading that profile and
 * node, but only while the profile is active and its stored version is not -1. Any other kind
 * applies the node. For the current profile it dispatches a store update and may launch a
 * node-selection coroutine on the given scope. For any other profile it records the profile and
 * node pair and schedules a service check, but only while the VPN is not inactive.
 */
package app.proxy;

import app.pairing.NodeSelectCoroutine;
import app.pairing.ServiceCheckCoroutine;
import app.pairing.SyncManager;
import app.profile.ActionDispatcher;
import app.profile.ProfileManager;
import app.profile.ProfileNodeUpdate;
import app.shared.model.Profile;
import app.shared.model.ShareNode;
import app.tunnel.state.LocalProfileSource;
import app.tunnel.state.ProfileSource;
import app.tunnel.state.TunnelState;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileSelectAction implements f3.a_2 {
    public final int kind;
    public final SyncManager controller;
    public final Profile profile;
    public final ShareNode node;
    public final kotlinx.coroutines.CoroutineScope scope;

    public ProfileSelectAction(SyncManager syncManager, Profile profile, ShareNode shareNode, kotlinx.coroutines.CoroutineScope appScope, int kind) {
        this.kind = kind;
        this.controller = syncManager;
        this.profile = profile;
        this.node = shareNode;
        this.scope = appScope;
    }

    @Override
    public final Object invoke() {
        kotlinx.coroutines.CoroutineScope appScope = this.scope;
        Profile profile = this.profile;
        ShareNode shareNode = this.node;
        SyncManager syncManager = this.controller;
        // kind is fixed when the object is built: 0 picks the load path and every other value
        // picks the apply path.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(profile, "profile");
                Intrinsics.checkNotNullParameter(shareNode, "node");
                Intrinsics.checkNotNullParameter(appScope, "scope");
                Integer profileVersion = syncManager.getProfileVersion(profile.id, shareNode.tag);
                // A null version passes this gate, as does any number other than -1, so only an
                // explicit -1 blocks the load.
                if ((profileVersion == null || profileVersion.intValue() != -1) && syncManager.isProfileActive(profile)) {
                    syncManager.startLoads(Q3.c_2.y(new kotlin.Pair(profile, shareNode)), appScope);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(profile, "profile");
                Intrinsics.checkNotNullParameter(shareNode, "node");
                String tag = shareNode.tag;
                Intrinsics.checkNotNullParameter(appScope, "uiScope");
                String profileId = profile.id;
                ProfileManager profileManager = syncManager.store;
                Profile currentProfile = ProfileManager.getCurrentProfile(profileManager);
                // With no current profile the id is compared against null, so a real profile id
                // falls through to the else branch.
                if (Intrinsics.areEqual(profileId, currentProfile != null ? currentProfile.id : null)) {
                    Intrinsics.checkNotNullParameter(tag, "tag");
                    profileManager.submitUpdate(new ActionDispatcher(1, profileManager, tag));
                    ProfileSource profileSource = ((TunnelState) ((kotlinx.coroutines.flow.MutableStateFlow) syncManager.context.tunnel.getState()).getValue()).source;
                    // The coroutine runs only for a running source; any other source gets just
                    // the store update.
                    if (profileSource instanceof LocalProfileSource) {
                        r3.B_2.x(appScope, null, null, new NodeSelectCoroutine(profileSource, tag, syncManager, null), 3);
                    }
                } else if (!syncManager.isVpnInactive()) {
                    Intrinsics.checkNotNullParameter(profileId, "profileId");
                    Intrinsics.checkNotNullParameter(tag, "tag");
                    profileManager.submitUpdate(new ProfileNodeUpdate(0, profileId, tag));
                    // The check is launched on the sync manager's own scope, not on the scope
                    // passed in.
                    r3.B_2.x(syncManager.scope, null, null, new ServiceCheckCoroutine(syncManager, null), 3);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
