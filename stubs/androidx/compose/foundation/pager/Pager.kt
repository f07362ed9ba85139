// Stands in for Compose foundation's pager: rememberPagerState gives a PagerState (x.d_2) of pageCount pages, and
// HorizontalPager composes the page on screen, the state's current page, keyed by its index, in a Row (nothing scrolls in the
// plain tree: a scroll moves to the page at once).
package androidx.compose.foundation.pager

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

object PagerScopeInstance : app.playback.PagerScope

fun rememberPagerState(initialPage: Int = 0, pageCount: () -> Int): x.d_2 = remember {
    object : x.d_2() {
        override fun getPageCount(): Int = pageCount()
    }.also { if (initialPage != 0) it.requestScrollToPage(initialPage) }
}

fun HorizontalPager(state: x.d_2, modifier: Modifier = Modifier, pageContent: app.playback.PagerScope.(Int) -> Unit) {
    Row(modifier) {
        val page = state.currentPage
        key(page) { PagerScopeInstance.pageContent(page) }
    }
}
