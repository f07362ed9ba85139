/*
 * Advances the playlist one entry through PlaylistOps.seek, and does nothing when the current
 * entry is the last.
 */
package app.playback

class SkipNext(private val playlist: x.d_2) {

    suspend operator fun invoke() {
        val i = playlist.currentPage + 1
        if (i >= playlist.pageCount) return
        PlaylistOps.seek(playlist, playlist.currentPage + 1)
    }
}
