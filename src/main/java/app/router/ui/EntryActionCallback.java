/*
 * Acts on one profile through SyncManager's ProfileManager store: kind 0 switches to the profile,
 * and any other kind deletes it. The Profile is fixed at construction, so each instance acts on a
 * single id.
 */
package app.router.ui;

import app.pairing.ServiceWarmupCoroutine;
import app.pairing.SyncManager;
import app.profile.ProfileManager;
import app.profile.store.ProfileEvent;
import app.shared.model.Profile;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import r3.B_2;

public final class EntryActionCallback implements Function0 {
    public final int kind;
    public final SyncManager model;
    public final Profile action;

    public EntryActionCallback(SyncManager syncManager, Profile profile, int i) {
        this.kind = i;
        this.model = syncManager;
        this.action = profile;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Select the profile unless it is already the active one.
                    SyncManager model = this.model;
                    String id = this.action.id;
                    ProfileManager store = model.store;
                    Intrinsics.checkNotNullParameter(id, "id");
                    // While the model reports busy, the tap does nothing. Reselecting the current
                    // profile sends neither an update nor a new warm-up.
                    if (!model.isBusy()) {
                        Profile current = ProfileManager.getCurrentProfile(store);
                        // With no active profile, the comparison is against null, which never
                        // equals id, so the profile is selected.
                        if (!id.equals(current != null ? current.id : null)) {
                            store.submitUpdate(new ProfileEvent(0, id));
                            // After the store update, a ServiceWarmupCoroutine for the model is
                            // handed to B_2.x together with model.scope.
                            B_2.x(model.scope, null, null, new ServiceWarmupCoroutine(model, null), 3);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Delete the profile and its stored entries.
                    SyncManager model = this.model;
                    Profile profile = this.action;
                    ProfileManager store = model.store;
                    String id = profile.id;
                    Intrinsics.checkNotNullParameter(id, "id");
                    // Holding store.lock keeps the update, the map removal and the stored-key
                    // removals together for any other code that locks it. Deletion checks neither
                    // the busy state nor whether the profile is active.
                    synchronized (store.lock) {
                        store.submitUpdate(new ProfileEvent(7, id));
                        store.profileCache.remove(id);
                        app.storage.FileStore keyValueStore = store.storage;
                        keyValueStore.delete(ProfileManager.bundleFileName(id));
                        store.saveProfile(null, id);
                        keyValueStore.delete(ProfileManager.phoneSubsFileName(id));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
