/*
 * Runs the background work of the import sheet and the config rows: launch starts a task in the
 * caller's scope with busy true until it ends, puts its result in result and posts it when it is a
 * Notice; with a key (a config row's profile id) result holds the key while the task runs instead,
 * which shows that row's spinner, and is cleared after; importProfiles runs SyncManager.importText
 * on pasted, scanned or picked text (a null text, as from a closed picker, imports nothing).
 */
package app.dialog

import app.pairing.Notice
import app.pairing.NoticeBus
import app.pairing.SyncManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object DialogVisibility {
    @JvmStatic
    fun launch(scope: CoroutineScope, busy: J.Z_2<Any?>, result: J.Z_2<Any?>, key: String?, task: suspend CoroutineScope.() -> Any?): Job {
        busy.value = true
        if (key != null) result.value = key
        return scope.launch {
            try {
                val outcome = task()
                if (key == null) result.value = outcome
                if (outcome is Notice) NoticeBus.post(outcome)
            } finally {
                if (key != null) result.value = null
                busy.value = false
            }
        }
    }

    @JvmStatic
    fun importProfiles(model: SyncManager, scope: CoroutineScope, busy: J.Z_2<Any?>, result: J.Z_2<Any?>, text: String?) {
        if (text == null) return
        launch(scope, busy, result, null) { model.importText(text) }
    }
}
