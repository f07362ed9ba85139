/*
 * The notice shown on top of the app. Each post replaces the current notice under a new id; the
 * notice card clears it again.
 */
package app.pairing

import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.atomic.AtomicLong

object NoticeBus {
    private val nextId = AtomicLong()

    @JvmField
    val noticeFlow = MutableStateFlow<ShownNotice?>(null)

    @JvmStatic
    fun post(notice: Notice) {
        noticeFlow.value = ShownNotice(nextId.incrementAndGet(), notice)
    }

    @JvmStatic
    fun postError(text: String) = post(Notice(NoticeKind.Error, text))
}
