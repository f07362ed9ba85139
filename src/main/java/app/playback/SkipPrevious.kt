/*
 * Moves the playlist back one entry through PlaylistOps.seek, and does nothing when already at
 * index 0.
 */
package app.playback

class SkipPrevious(private val playlist: x.d_2) {

    suspend operator fun invoke() {
        val i = playlist.currentPage - 1
        if (i < 0) return
        PlaylistOps.seek(playlist, playlist.currentPage - 1)
    }
}
