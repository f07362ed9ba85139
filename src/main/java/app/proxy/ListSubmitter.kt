/*
 * Sends the subscription ids of the given items to the repository for the key, then posts the
 * returned result on NoticeBus.
 */
package app.proxy

import app.pairing.NoticeBus
import app.pairing.SyncManager
import app.shared.model.ViewSubscription

class ListSubmitter(
    private val repository: SyncManager,
    private val key: String,
    private val items: List<ViewSubscription>,
) {
    suspend operator fun invoke() {
        val selectedTag = items.mapTo(ArrayList()) { it.subscriptionId }
        val w = repository.updateSets(key, selectedTag)
        NoticeBus.post(w)
    }
}
