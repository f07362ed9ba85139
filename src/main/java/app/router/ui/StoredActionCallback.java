/*
 * Calls SyncManager.syncProfiles with the stored CoroutineScope scope. Both kinds make the same call, so kind
 * only tells instances apart.
 */
package app.router.ui;

import app.pairing.SyncManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class StoredActionCallback implements f3.a_2 {
    public final int kind;
    public final SyncManager model;
    /**
     * The scope passed to every syncProfiles call.
     */
    public final CoroutineScope action;

    public StoredActionCallback(SyncManager syncManager, CoroutineScope scope, int i) {
        this.kind = i;
        this.model = syncManager;
        this.action = scope;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.model.syncProfiles(this.action);
                break;
            default:
                this.model.syncProfiles(this.action);
                break;
        }
        return Unit.INSTANCE;
    }
}
