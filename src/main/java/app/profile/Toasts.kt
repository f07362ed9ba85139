/*
 * Shows a short message to the user as an Android toast, posted to the main thread so that callers
 * on any thread or coroutine can use it.
 */
package app.profile

import android.app.ActivityThread
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object Toasts {
    @JvmStatic
    fun show(text: String) {
        val app = ActivityThread.currentApplication()
        Handler(Looper.getMainLooper()).post { Toast.makeText(app, text, Toast.LENGTH_SHORT).show() }
    }
}
