/*
 * Advances the playlist one entry through PlaylistOps.seek, and does nothing when the current
 * entry is the last.
 */
package app.playback

class SkipNext(private val playlist: Playlist) {

    suspend operator fun invoke() {
        val i = playlist.index() + 1
        if (i >= playlist.size()) return
        PlaylistOps.seek(playlist, playlist.index() + 1)
    }
}
