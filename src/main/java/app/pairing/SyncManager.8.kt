/*
 * Applies the active VPN profile and runs pairing-code prompts. loadActiveProfile holds lock and
 * picks applyProfile or applyRouterProfile. applyProfile fetches regions through the tunnel's
 * port, reconnects, saves the regions in the store and writes the exported config into settings.
 * pair holds pairLock while promptForCode publishes a CodePrompt in prompt and waits until
 * submitCode completes that prompt's deferred. stopTunnel either sends the service a STOP intent
 * or launches disconnectAll on scope.
 */
package app.pairing

import android.content.Intent
import app.core.AppEngine
import app.i18n.Strings
import app.profile.Pairing
import app.profile.PairingCode
import app.shared.model.Profile
import app.profile.store.ProfileEvent
import app.profile.store.ProfileStore
import app.profile.store.RegionsUpdate
import app.region.RegionClient
import app.tunnel.TunnelStatus
import app.tunnel.isActive
import com.norletor.app.tunnel.OpenBoxVpnService
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SyncManager(val engine: AppEngine, val store: ProfileStore) {

    /**
     * SupervisorJob keeps one failed launched job from cancelling the others in this scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Serializes loadActiveProfile so two profile applications never interleave.
     */
    val lock = Mutex()
    /**
     * Lets only one pair call run at a time, so its prompt is not replaced by another pair call.
     */
    val pairLock = Mutex()

    // The code prompt currently shown to the user, or null when none is open.
    val prompt = MutableStateFlow<CodePrompt?>(null)

    /**
     * Fetches the regions of [profile]'s router and reconnects with them. Returns
     * [ProfileResult.Done] when neither the regions nor the generated config changed,
     * [ProfileResult.Updated] when one of them did.
     */
    suspend fun applyProfile(profile: Profile): ProfileResult {
        val settings = engine.settings
        // A profile without a router returns before any waiting or network call.
        val router = profile.router ?: return ProfileResult.Skipped
        awaitReady()
        // Taken before the fetch so the comparison at the end reflects only this run.
        val configBefore = store.configFor(settings.snapshot())
        // The port is null unless the tunnel status is Connected.
        val client = RegionClient(connectedPort())
        val regions = client.fetchRegions(router) ?: return ProfileResult.NoRegions
        awaitReady()
        // Rotation wins over reconnecting: the profile is flagged, or the fetched regions value is
        // among its retired ones.
        if (profile.rotated || regions in profile.retiredRegions) {
            val id = profile.id
            store.dispatch(ProfileEvent(8, id))
            handleRotated(id)
            return ProfileResult.Rotated
        }
        awaitReady()
        // The lambda lets connect fetch the same router's regions again.
        connect(router.id, regions.config, true) { client.fetchRegions(router) }
        syncRegions(client, router, regions)
        awaitReady()
        val routerId = router.id
        // Read before the dispatch below; read afterwards, it would equal regions and always
        // compare unchanged.
        val previous = store.state.value.regions[routerId]
        store.dispatch(RegionsUpdate(routerId, regions))
        // With no stored entry, previous?.endpoints is null, so unless regions.endpoints is also
        // null the result counts as changed.
        val regionsChanged = !(previous?.endpoints == regions.endpoints &&
            previous?.routes == regions.routes &&
            previous?.filters == regions.filters)
        val configAfter = store.configFor(settings.snapshot())
        settings.update(store.exportConfig())
        // Done needs both checks unchanged; for example, equal regions with a different config
        // still give Updated(null).
        return if (!regionsChanged && configAfter == configBefore) ProfileResult.Done
        else ProfileResult.Updated(null)
    }

    /** Re-applies the active profile; true when it is in use afterwards. */
    suspend fun loadActiveProfile(): Boolean = lock.withLock {
        try {
            awaitReady()
            val profile = store.activeProfile() ?: return@withLock false
            // Only the exact type "router" goes to applyRouterProfile.
            val result = if (profile.type == "router") applyRouterProfile(profile) else applyProfile(profile)
            if (result == ProfileResult.Unpaired) {
                Toasts.show(Strings.translate("profile.unpaired"))
            }
            if (result == ProfileResult.Rotated) {
                Toasts.show(Strings.translate("profile.rotated"))
            }
            // Skipped, NoRegions, Rotated and Unpaired all give false.
            result is ProfileResult.Updated || result == ProfileResult.Done
        } catch (e: PairingException) {
            // a failed pairing leaves the profile unapplied
            false
        }
    }

    /**
     * Stops the VPN tunnel: while it is connected, connecting or disconnecting the
     * service's STOP intent is sent right away, otherwise the work moves to [scope].
     */
    fun stopTunnel() {
        val tunnel = engine.tunnel
        val status = tunnel.state.value.status
        // For example, a Disconnected status launches disconnectAll and returns without sending
        // any intent.
        if (status !is TunnelStatus.Connected && status !is TunnelStatus.Connecting &&
            status != TunnelStatus.Disconnecting
        ) {
            scope.launch { disconnectAll() }
            return
        }
        val context = tunnel.engine.context
        context.startService(
            Intent(context, OpenBoxVpnService::class.java)
                .setAction("com.norletor.app.tunnel.STOP")
        )
    }

    /** True when the VPN tunnel itself is not active. */
    fun isVpnInactive(): Boolean = !engine.tunnel.state.value.isActive()

    /** Asks the user for the pairing code until it unlocks [pairing] or the prompt is dismissed. */
    suspend fun pair(pairing: Pairing): Pairing? = pairLock.withLock {
        try {
            promptForCode(pairing)
        } finally {
            // Cleared even on cancellation or an exception, so no stale prompt stays visible.
            prompt.value = null
        }
    }

    /** Answers the open code prompt; a null [code] dismisses it, a malformed one is ignored. */
    fun submitCode(code: String?) {
        val current = prompt.value ?: return
        // A null code stays null and dismisses the prompt.
        val normalized = code?.let { PairingCode.normalize(it) }
        if (normalized != null && !PairingCode.pattern.matches(normalized)) {
            return
        }
        // only the first answer completes the prompt
        if (current.answered.compareAndSet(false, true)) {
            current.answer.complete(normalized)
        }
    }

    suspend fun promptForCode(pairing: Pairing): Pairing? {
        var error: String? = null
        while (true) {
            var title = pairing.title
            if (title.isBlank()) {
                title = pairing.target.name
            }
            val answer = CompletableDeferred<String?>()
            // A fresh deferred is made each round; error is null at first and then holds the
            // wrong-code message.
            prompt.value = CodePrompt(title, error, false, answer)
            // A dismissal ends the loop, and the call returns null.
            val code = answer.await() ?: break
            // unlock runs on Dispatchers.Default.
            val unlocked = withContext(Dispatchers.Default) { pairing.unlock(code) }
            if (unlocked != null) {
                return unlocked
            }
            error = Strings.translate("pair.wrong")
        }
        return null
    }

    fun connectedPort(): Int? =
        (engine.tunnel.state.value.status as? TunnelStatus.Connected)?.session?.port
}
