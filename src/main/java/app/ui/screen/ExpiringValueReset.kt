/*
 * Clears the notice shown on entry from the shared notice bus after a fixed delay.
 */
package app.ui.screen

import androidx.compose.runtime.State
import app.pairing.NoticeBus
import app.pairing.ShownNotice
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/** Holds the current notice for 3 s, then clears it from the bus (if unchanged). */
internal class ExpiringValueReset(
    private val source: State<ShownNotice?>,
) {
    suspend operator fun invoke() {
        val notice = source.value
        if (notice != null) {
            val id = notice.id
            delay(3000)
            // The clear only happens when the ids still match, so a newer notice posted during the
            // wait stays.
            NoticeBus.shown.update { if (it?.id == id) null else it }
        }
    }
}
