// Stands in for the pager's drag-direction gesture (the body of each gesture: the first down and the last up, whose difference the pager state keeps) under the name app.playback.PlaylistLoop; no pointer events happen here, so a run has nothing to record.
package app.playback

class PlaylistLoop(private val playlist: x.d_2) {
    suspend fun run() {
    }
}
