/*
 * Builds a PlaylistLoop over the playlist and runs it inside the block passed to M0.c with the
 * stored context.
 */
package app.playback

import m0.v_2
import p.M0

class PlaybackStarter(
    private val context: v_2,
    private val playlist: x.d_2,
) {
    suspend fun start() {
        M0.c(context) { PlaylistLoop(playlist).run() }
    }
}
