/*
 * Looks up the stored profile by id, finds the view item whose tag matches the query name and runs
 * the repository's penetration check against its drill value.
 */
package app.proxy

import app.pairing.FailedWithMessage
import app.pairing.SyncManager
import app.profile.PolicyEntriesQuery
import app.shared.model.Profile
import app.i18n.Strings

class ItemResolver(
    private val repository: SyncManager,
    private val request: Profile,
) {
    suspend operator fun invoke(item: PolicyEntriesQuery): Any? {
        // A missing profile, unmatched tag or null drill all yield the same needUpdate failure.
        val loadResult = repository.store.loadProfile(request.id) ?: return FailedWithMessage(Strings.translate("penetration.needUpdate"))
        val remoteSet = (loadResult.view.groups + loadResult.view.policies).firstOrNull { it.tag == item.name }
        val effectiveBaseUrl = remoteSet?.drill

        return if (remoteSet != null && effectiveBaseUrl != null) {
            repository.checkPenetration(effectiveBaseUrl, item)
        } else {
            FailedWithMessage(Strings.translate("penetration.needUpdate"))
        }
    }
}
