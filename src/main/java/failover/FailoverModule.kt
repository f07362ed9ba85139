/*
 * The tunnel process's failover: it loads the request's failover rules against the kernel's
 * control API. The switching itself comes with the failover work; until then no module is made and
 * the tunnel runs without one.
 */
package failover

import android.content.Context

class FailoverModule private constructor(val engine: Engine) {
    interface Engine {
        fun load(controller: String, secret: String, failover: String, profileId: String)

        fun stop()
    }

    companion object {
        fun from(context: Context): FailoverModule? = null
    }
}
