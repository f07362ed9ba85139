/*
 * AppEngine's tunnel: the holder of the tunnel state that AppEngine reads from state.json and the
 * tile state watcher keeps up to date. Fields a and b hold the same MutableStateFlow (stateFlow,
 * and state as readers see it), c the engine. snapshot reads the request the tunnel runs with;
 * start and switchTo hand the current profile's request to the VPN service while the tunnel is up,
 * applyConfig any request (also RefreshAction's connect on startup).
 */
package app.tunnel

import android.content.Intent
import app.core.AppEngine
import app.profile.ProfileManager
import app.tunnel.state.TunnelState
import com.norletor.app.OpenBoxApplication
import com.norletor.app.tunnel.OpenBoxVpnService
import core.TunnelStore
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File
import java.util.UUID

@Suppress("UNCHECKED_CAST")
class TunnelController : D0.J_2() {
    val engine: AppEngine get() = c as AppEngine

    val stateFlow: MutableStateFlow<TunnelState> get() = a as MutableStateFlow<TunnelState>

    val state: MutableStateFlow<TunnelState> get() = b as MutableStateFlow<TunnelState>

    fun update(value: TunnelState) {
        stateFlow.value = value
    }

    /** The text of config.json, the request the VPN service last ran, or null when it has none. */
    fun snapshot(): String? =
        File(TunnelStore.stateDir(engine.context), "config.json").takeIf(File::isFile)?.readText()

    /**
     * While the tunnel is up and [profileId] is the current profile, hands the VPN service the
     * request built from the profile store, so the tunnel runs the profile as saved now. A stopped
     * tunnel stays stopped. The service reports how the request went through state.json, so there
     * is no message to return at hand-over: null.
     */
    fun start(profileId: String): String? {
        if (!state.value.isActive()) return null
        val store = (engine.context.applicationContext as OpenBoxApplication).container.store
        if (ProfileManager.getCurrentProfile(store)?.id != profileId) return null
        ProfileManager.buildProfileJson(store, LinkedHashSet(engine.ruleSets.getRuleSetTags()))?.let(::applyConfig)
        return null
    }

    /** Moves the running tunnel to [profileId], the profile just made current. */
    fun switchTo(profileId: String) {
        start(profileId)
    }

    /** Starts the VPN service on [request]: written to its inbox under a fresh id named in the intent. */
    fun applyConfig(request: String) {
        val context = engine.context
        val requestId = UUID.randomUUID().toString().replace("-", "")
        val inbox = File(TunnelStore.stateDir(context), "inbox").apply { mkdirs() }
        File(inbox, "$requestId.json").writeText(request)
        context.startService(Intent(context, OpenBoxVpnService::class.java).putExtra("requestId", requestId))
    }
}
