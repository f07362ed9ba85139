/*
 * The tunnel process's failover: the application's factory (SizeModifiers.factory) gives the
 * DownloadSource whose FailoverSession loads the request's failover rules against the kernel's
 * control API. Without a factory no module is made and the tunnel runs without one.
 */
package failover

import android.content.Context
import app.core.DownloadSource
import app.failover.CleanupRunner
import app.failover.FailoverSession
import app.failover.GroupSwitchAction
import kotlinx.coroutines.launch
import workmanager.SizeModifiers

class FailoverModule private constructor(val engine: Engine) {
    interface Engine {
        fun load(controller: String, secret: String, failover: String, profileId: String)

        fun stop()
    }

    /** Runs each load and stop on the session's own one-at-a-time scope. */
    private class SessionEngine(private val session: FailoverSession) : Engine {
        override fun load(controller: String, secret: String, failover: String, profileId: String) {
            r3.B_2.x(session.scope, null, null, GroupSwitchAction(session, controller, secret, failover, profileId, null), 3)
        }

        override fun stop() {
            session.scope.launch { CleanupRunner(session).run() }
        }
    }

    companion object {
        fun from(context: Context): FailoverModule? {
            val source = SizeModifiers.factory?.invoke(context) as? DownloadSource ?: return null
            return FailoverModule(SessionEngine(source.client))
        }
    }
}
