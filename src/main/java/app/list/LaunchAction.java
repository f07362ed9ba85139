/*
 * Click action with three behaviours chosen by mode. Modes 0 and 1 come from the first constructor
 * and open a dialog flow for a Profile through DialogVisibility.launch, each with a ForeignKeyReader
 * that differs only in its last argument. Mode 2 is fixed by the second constructor; it sets
 * loading and then passes a DownloadResult task to r3.B_2.x with the scope. target holds a Profile
 * in modes 0 and 1 and a Z_2 in mode 2.
 */
package app.list;

import app.dialog.DialogVisibility;
import app.pairing.SyncManager;
import app.shared.model.Profile;
import kotlin.jvm.functions.Function0;
import J.Z_2;
import kotlin.Unit;

public final class LaunchAction implements Function0 {
    public final int mode;
    public final Object target;
    public final SyncManager repository;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Z_2 loading;
    public final Z_2 result;

    /**
     * mode should be 0 or 1 here, because any other value takes the default branch, which treats
     * target as a Z_2.
     */
    public LaunchAction(Profile profile, SyncManager repository, kotlinx.coroutines.CoroutineScope scope, Z_2 loading, Z_2 result, int mode) {
        this.mode = mode;
        this.target = profile;
        this.repository = repository;
        this.scope = scope;
        this.loading = loading;
        this.result = result;
    }

    public LaunchAction(kotlinx.coroutines.CoroutineScope scope, Z_2 loading, SyncManager repository, Z_2 result, Z_2 target) {
        this.mode = 2;
        this.scope = scope;
        this.loading = loading;
        this.repository = repository;
        this.result = result;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Profile profile;
        kotlinx.coroutines.CoroutineScope appScope = this.scope;
        SyncManager syncManager = this.repository;
        Z_2 loadingState = this.loading;
        Z_2 resultState = this.result;
        switch (this.mode) {
            case 0: {
                profile = (Profile) this.target;
                String id = profile.id;
                ForeignKeyReader foreignKeyReader = new ForeignKeyReader(syncManager, profile, null, 1);
                // Both profile modes pass the same id, scope and states; mode 0 builds the reader
                // with 1 and mode 1 with 0.
                DialogVisibility.launch(appScope, loadingState, resultState, id, foreignKeyReader);
                break;
            }
            case 1: {
                profile = (Profile) this.target;
                String id = profile.id;
                ForeignKeyReader foreignKeyReader = new ForeignKeyReader(syncManager, profile, null, 0);
                DialogVisibility.launch(appScope, loadingState, resultState, id, foreignKeyReader);
                break;
            }
            default: {
                Z_2 targetState = (Z_2) this.target;
                // loading is set to TRUE before the task is handed off. DownloadResult also
                // receives loadingState, resultState and targetState.
                loadingState.setValue(Boolean.TRUE);
                DownloadResult downloadResult = new DownloadResult(syncManager, resultState, targetState, loadingState, null);
                r3.B_2.x(appScope, null, null, downloadResult, 3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
