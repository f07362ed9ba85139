/*
 * AppEngine's settings: the mode router profiles are synced in (ActiveSync, ScheduledSync, or null
 * for neither) and the config last exported after a profile was applied. They are kept as
 * settings.json in the app's FileStore and read back when the engine is built.
 */
package app.settings

import app.storage.FileStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

sealed interface SyncMode

/** Router profiles are synced while the app runs. */
object ActiveSync : SyncMode

/** Router profiles are synced by the periodic work. */
object ScheduledSync : SyncMode

class SyncSettings(private val storage: FileStore) {
    class Settings(@JvmField val mode: SyncMode?, @JvmField val config: String?)

    private val _state = MutableStateFlow(load())

    val state: StateFlow<Settings> = _state

    /** Keeps [config] as the exported config, with the mode unchanged, and saves both. */
    fun update(config: String?) {
        val next = Settings(_state.value.mode, config)
        val json = JSONObject()
        next.mode?.let { json.put("mode", if (it == ActiveSync) "active" else "scheduled") }
        config?.let { json.put("config", it) }
        storage.write("settings.json", json.toString())
        _state.value = next
    }

    /** A missing or unreadable settings.json gives no mode and no config. */
    private fun load(): Settings {
        val json = runCatching { JSONObject(storage.read("settings.json") ?: "{}") }.getOrDefault(JSONObject())
        val mode = when (json.optString("mode")) {
            "active" -> ActiveSync
            "scheduled" -> ScheduledSync
            else -> null
        }
        return Settings(mode, if (json.has("config")) json.getString("config") else null)
    }
}
