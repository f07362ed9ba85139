/*
 * The app-wide notice bus: shown holds the notice on screen, or null. Each post replaces it with
 * the new notice under a fresh id, so a clear of an older id leaves the newer notice standing.
 */
package app.pairing

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.MutableStateFlow

object NoticeBus {
    @JvmField
    val shown = MutableStateFlow<ShownNotice?>(null)

    private val nextId = AtomicLong()

    @JvmStatic
    fun post(notice: Notice) {
        shown.value = ShownNotice(nextId.incrementAndGet(), notice)
    }

    @JvmStatic
    fun postError(text: String) {
        post(Notice(NoticeKind.Error, text))
    }
}
