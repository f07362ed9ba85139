/*
 * The task a config row's LaunchAction hands to DialogVisibility.launch for its profile. Kind 0
 * (the row's sync button, LaunchAction mode 1) syncs the profile through SyncManager.connect; kind
 * 1 (LaunchAction mode 0) imports the profile's subscription again through
 * SyncManager.importSubscription. Each gives the notice that launch posts.
 */
package app.list

import app.pairing.SyncManager
import app.shared.model.Profile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ForeignKeyReader(
    private val manager: SyncManager,
    private val profile: Profile,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        if (kind == 0) manager.connect(profile.id) else manager.importSubscription(profile)
}
