// Stands in for Compose's AndroidUiDispatcher: a coroutine dispatcher that runs on the main Looper.
package androidx.compose.ui.platform

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

class AndroidUiDispatcher private constructor() : CoroutineDispatcher() {
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    override fun dispatch(context: CoroutineContext, block: Runnable) { handler.post(block) }

    companion object {
        @JvmField val Main: AndroidUiDispatcher = AndroidUiDispatcher()
    }
}
