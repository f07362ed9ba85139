/*
 * Moves the settings pager to the page of the tab chosen in its header: "config" is page 0 and any
 * other key ("settings") page 1, the order of the header's tab list and of SettingsPagerContent.
 */
package app.list

import app.playback.PlaylistOps
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ShowConfigWindow(private val playlist: x.d_2, private val next: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PlaylistOps.seek(playlist, if (next == "config") 0 else 1)
    }
}
