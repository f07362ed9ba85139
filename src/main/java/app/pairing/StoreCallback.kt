/*
 * ProfileManager's entry mapper, which SyncManager installs: the "entry" object of a router
 * profile's tunnel request is the entry section of the bundle's source, or none when the source
 * has none.
 */
package app.pairing

import kotlinx.serialization.json.JsonObject

class StoreCallback(manager: SyncManager) : SelectionMapper(manager, -1) {
    override fun apply(source: Any?, selections: Any?): Any? = (source as? JsonObject)?.get("entry") as? JsonObject
}
