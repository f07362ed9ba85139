/*
 * The sync button of a config row (ProfilesCardContent builds it with kind 1): while
 * SyncManager.connect runs for the row's profile, syncingId holds the profile id, so that row shows
 * its spinner, and isEditing disables the card's buttons. The notice connect returns is posted,
 * then both states are cleared.
 */
package app.list

import app.pairing.NoticeBus
import app.pairing.SyncManager
import app.shared.model.Profile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProfileSwitchNotifier(
    private val profile: Profile,
    private val manager: SyncManager,
    private val scope: CoroutineScope,
    private val isEditing: J.MutableState<Any?>,
    private val syncingId: J.MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        isEditing.value = true
        syncingId.value = profile.id
        scope.launch {
            try {
                NoticeBus.post(manager.connect(profile.id))
            } finally {
                syncingId.value = null
                isEditing.value = false
            }
        }
    }
}
