/*
 * Applies a change of the stored config (a user rule added or removed) to a profile: when it is
 * the active profile and the tunnel is running or connecting, SyncManager.refreshIfNeeded rebuilds
 * the config and hands it to the tunnel. AddRuleAction and DispatchLambda kind 10 launch it on the
 * manager's scope.
 */
package app.profile

import app.pairing.SyncManager
import app.shared.model.Profile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProfileApplyTask(private val manager: SyncManager, private val profile: Profile, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.refreshIfNeeded(profile.id)
    }
}
