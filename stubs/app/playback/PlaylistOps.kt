// Stands in for Compose's PagerState.animateScrollToPage under the name app.playback.PlaylistOps.seek: animations
// jump to their target, so the pager is at the page when it returns.
package app.playback

object PlaylistOps {
    suspend fun seek(state: x.d_2, page: Int) {
        state.requestScrollToPage(page)
    }
}
