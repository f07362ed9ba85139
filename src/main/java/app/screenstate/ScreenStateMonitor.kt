/*
 * Whether the screen is on: a flow that follows the screen-on and screen-off broadcasts, and a wait
 * until the screen is on.
 */
package app.screenstate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

object ScreenStateMonitor {
    /**
     * Written only inside the synchronized observeScreenState, so one flow and one receiver serve
     * the process.
     */
    @Volatile
    private var state: MutableStateFlow<Boolean>? = null

    private fun interactive(context: Context): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive

    @Synchronized
    fun observeScreenState(context: Context): StateFlow<Boolean> {
        // Later calls get the first flow back, whatever context they pass, and register no second
        // receiver.
        state?.let { return it }
        val app = context.applicationContext
        // Seeded from PowerManager.isInteractive, so collectors see the current state before any
        // broadcast arrives.
        val flow = MutableStateFlow(interactive(app))
        val filter = IntentFilter(Intent.ACTION_SCREEN_ON).apply { addAction(Intent.ACTION_SCREEN_OFF) }
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context, intent: Intent) {
                // Any action but SCREEN_ON, which the filter leaves as SCREEN_OFF, sets false.
                flow.value = intent.action == Intent.ACTION_SCREEN_ON
            }
        }, filter)
        state = flow
        return flow
    }

    suspend fun awaitInteractive(context: Context) {
        // Returns at once when the screen is already on; otherwise suspends until a SCREEN_ON
        // broadcast sets true.
        observeScreenState(context).first { it }
    }
}
