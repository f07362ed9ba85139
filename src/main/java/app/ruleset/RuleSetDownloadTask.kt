/*
 * The update download that AddRuleAction kind 3 launches for the settings page's update section:
 * InstallUpdate downloads the source's release, checks it and installs it, writing its progress into
 * state. result then holds its error text, or update.restarting once the installer has the APK; the
 * progress and the job state are cleared when it ends (a cancelled job leaves them to the cancel).
 */
package app.ruleset

import app.core.InstallUpdate
import app.core.RuleSetStore
import app.i18n.Strings
import app.pairing.StateSetter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class RuleSetDownloadTask(
    @JvmField val store: RuleSetStore,
    @JvmField val source: RuleSetSource,
    @JvmField val state: J.Z_2<Any?>,
    @JvmField val result: J.Z_2<Any?>,
    @JvmField val job: J.Z_2<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val error = InstallUpdate(store.owner, source.release, StateSetter(state, 1)).run()
        // A cancel (StateAction kind 7) drops the system download before it cancels the job, so a
        // failure that the drop caused is not shown.
        scope.ensureActive()
        result.value = error ?: Strings.translate("update.restarting")
        state.value = null
        job.value = null
    }
}
