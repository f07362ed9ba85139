/*
 * Runs the background work of the import sheet and the config rows: launch starts a task in the
 * caller's scope with busy true until it ends and posts its result when it is a Notice; result holds
 * the task's key while it runs (a config row's id: its sync spinner) and then null, or, for a task
 * without a key, the task's result; importProfiles runs SyncManager.importText on pasted, scanned or picked text (a null
 * text, as from a closed picker, imports nothing).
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
                result.value = if (key != null) null else outcome
                if (outcome is Notice) NoticeBus.post(outcome)
            } finally {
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
