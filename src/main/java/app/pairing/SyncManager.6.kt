/*
 * Checks locally held share codes against remote region nodes for generation mismatches, and
 * applies a region's background. resolveBackground submits the update first, then compares the
 * stored image key so an unchanged id returns early. Storing or clearing the image bumps a counter
 * flow.
 */
package app.pairing

import app.factory.ApiClient
import app.profile.ActionDispatcher
import app.profile.BackgroundStore
import app.profile.DefaultImageHolder
import app.shared.model.AppShareCode
import app.shared.model.BackgroundRef
import app.shared.model.ModelJson
import app.profile.ProfileManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

class SyncManager(
    private val store: ProfileManager,
    private val settings: BackgroundStore
) {

    /**
     * Incremented only when resolveBackground runs to its end; every early return leaves it
     * unchanged.
     */
    private val _shareCode = MutableStateFlow(0)

    suspend fun hasConflictingEntries(local: ArrayList<AppShareCode>): Boolean {
        val publicKey = getCurrentVersion()
        val outlinePadding = ApiClient(publicKey)
        // Entries with an empty gen are never compared; the rest are grouped by router id so each
        // router is fetched once.
        val outlineXRadius = local.filter { it.gen.isNotEmpty() }
        val groupedById: Map<String, List<AppShareCode>> = outlineXRadius.groupBy { it.router.id }

        for ((_, entries) in groupedById) {
            val regions = outlinePadding.fetchRegions(entries.first().router)
            // A null response skips that whole router group.
            val remoteGenById = regions?.nodes ?: continue
            for (entry in entries) {
                val remoteNode = remoteGenById.find { it.id == entry.sid }
                val remoteGen = remoteNode?.extra
                // An empty or missing remote value counts as no conflict; for example, local gen
                // "a" with remote "b" returns true at once.
                if (remoteGen.isNullOrEmpty()) continue
                if (remoteGen != entry.gen) return true
            }
        }
        return false
    }

    @OptIn(ExperimentalEncodingApi::class)
    suspend fun resolveBackground(
        regionId: String,
        bg: BackgroundRef?,
        isDefault: Boolean,
        toUpdated: (suspend () -> ByteArray?)?
    ) {
        if (isDefault) throttle()
        // The copy goes to the dispatcher, while the original bg is used for the id and data
        // below.
        val coreBg = bg?.let { BackgroundRef.copyOf(it) }
        store.submitUpdate(ActionDispatcher(0, coreBg, regionId))

        val backgroundStore = settings

        val existingRef = backgroundStore.getImageKey(regionId)

        if (bg != null && bg.id.isNotEmpty()) {
            // Skip blob decode if we already have the same image
            if (existingRef == bg.id) return
            // These two ids take the shared default image instead of decoding data.
            val imageBytes = DefaultImageHolder.defaultImage.value.takeIf { bg.id == "c186487334799882" || bg.id == "77479b6de9584e4a" }
            val validBytes = imageBytes ?: bg.data?.let { runCatching { Base64.decode(it) }.getOrNull()?.takeIf { b -> b.isValidImage() } }
            // If decoding fails or the image is invalid, toUpdated is tried; when it throws or
            // yields null, nothing is stored.
            val imageData = validBytes ?: toUpdated?.let { runCatching { it() }.getOrNull() } ?: return
            if (isDefault) throttle()
            withContext(Dispatchers.IO) { backgroundStore.imageKey(regionId, bg.id, imageData) }
        } else {
            // Only clear if we previously had a custom background
            if (existingRef == null) return
            // Deletes the file, drops the entry, then rewrites backgrounds.json so the saved map
            // matches memory.
            if (backgroundStore.backgrounds.containsKey(regionId)) {
                backgroundStore.storage.delete(BackgroundStore.fileName(regionId))
                backgroundStore.backgrounds = backgroundStore.backgrounds - regionId
                backgroundStore.storage.write("backgrounds.json", ModelJson.json.encodeToString(BackgroundStore.BACKGROUNDS_SERIALIZER, backgroundStore.backgrounds))
            }
        }
        _shareCode.update { it + 1 }
    }

    suspend fun resolveDocument(): Boolean {
        // Always reports that no document was applied.
        return false
    }
}
