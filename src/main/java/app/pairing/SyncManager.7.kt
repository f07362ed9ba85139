package app.pairing

import app.core.AppEngine
import app.profile.ProfileManager
import app.shared.model.Profile
import app.factory.ApiClient
import app.factory.BodyOk
import app.factory.NotFound
import app.factory.Rejected
import app.factory.Unavailable
import app.i18n.Strings
import app.vpn.VpnController
import kotlinx.coroutines.sync.Mutex

/**
 * Runs a profile sync and turns the outcome into a user-facing notice; connect is the entry point
 * and routes "router" profiles through handleRoute.
 */
class SyncManager(
    private val context: AppEngine,
    private val store: ProfileManager,
    private val vpn: VpnController,
) {
    /**
     * Held for the whole of connect, so two connect calls never sync at the same time; handleRoute
     * called directly does not take it.
     */
    private val connectLock = Mutex()

    /** Syncs a profile of kind "router" from its router and activates the fetched bundle. */
    suspend fun handleRoute(
        profile: Profile,
    ): SyncResult {
        ensureVpnServiceReady()
        val router = profile.router ?: return Skipped
        val sync = profile.sync ?: return Skipped
        val appVersion = getCurrentVersion()
        val apiClient = ApiClient(appVersion)
        val result = apiClient.fetchConfig(router, sync.token)
        val body = when (result) {
            is BodyOk -> result.body
            // When the router reports no config, the profile is enabled and its service stopped if
            // running, and Done is returned, which makes connect import the subscription.
            NotFound -> {
                ensureVpnServiceReady()
                store.setProfileEnabled(profile.id, true)
                stopServiceIfActive(profile.id)
                return Done
            }
            // A rejected fetch ends as Pending and an unavailable router as Failure, with nothing
            // changed in the store.
            Rejected -> return Pending
            Unavailable -> return Failure
        }
        ensureVpnServiceReady()

        // The body is decoded with the sync key; if decoding yields null the sync ends as Failure
        // before anything is stored.
        val bundle = decodeClientConfig(body, sync.key) ?: return Failure
        val shouldUpdate = resolveDocument()
        val bgUrl = router.id
        val bgRetry = bundle.view.background
        val refreshCallback: suspend () -> Any? = { apiClient.fetchBackground(router, sync) }
        resolveBackground(bgUrl, bgRetry, true, refreshCallback)
        ensureVpnServiceReady()
        // The profile is looked up again after the network calls; if it is no longer in the store
        // the sync is Skipped.
        val current = store.dataState.value.profiles.find { it.id == profile.id }
            ?: return Skipped
        // Nothing to install when the fetched bundle matches what is already stored
        val unchanged = bundle.fingerprint == profile.fingerprint
                && store.loadProfile(profile.id) != null
                && current.sync == sync
                && (store.savedState.value.profileSettings[profile.id] ?: emptyMap()) == ProfileManager.selectionsOf(bundle)
                && bundle.view.groups == store.findActiveNode(profile.id)?.view?.groups
                && bundle.view.testSettings == store.findActiveNode(profile.id)?.view?.testSettings
        // Nothing is reinstalled here; the result is Synced(null) when resolveDocument returned
        // true, otherwise Unchanged.
        if (unchanged) {
            store.setProfileEnabled(profile.id, false)
            return if (shouldUpdate) Synced(null) else Unchanged
        }
        // Bundles with v above 2 are refused: v = 3 returns Blocked, while v = 2 goes on to
        // install.
        if (bundle.v > 2) return Blocked
        when (val installResult = installBundle(apiClient, router, sync.token, bundle, true)) {
            is NeedsAppUpdateWithTag -> return NeedsAppUpdate(installResult.tag)
            is FailedWithTag -> return Failure
            // A null install result means the install went through, so the flow continues to save.
            null -> {}
        }
        ensureVpnServiceReady()
        // This is checked before saveBundle, so the new bundle is activated only if this profile
        // was already the current one.
        val wasActive = ProfileManager.currentProfile(store)?.id == profile.id
        store.saveBundle(bundle, sync, activate = wasActive)
        val message = vpn.start(profile.id)
        context.status.update(ProfileManager.statusOf(store))
        return Synced(message)
    }

    /**
     * Syncs the profile whose id is [name] and reports the outcome. Profiles that end up
     * [Done] or [Refreshed] are imported afterwards.
     */
    suspend fun connect(name: String): Notice {
        connectLock.lock()
        try {
            ensureVpnServiceReady()
            val profile = store.dataState.value.profiles.find { it.id == name }
                ?: return describeSyncResult(Skipped)

            val result = if (profile.kind == "router") handleRoute(profile)
            else applyProfile(profile)

            return if (result == Done || result == Refreshed) {
                importSubscription(profile)
            } else {
                describeSyncResult(result)
            }
        } catch (e: NotConnectedException) {
            // A NotConnectedException from anywhere in the sync becomes an informational notice
            // instead of an error.
            return Notice(NoticeKind.Info, Strings.translate("settings.disconnectToSync"))
        } finally {
            // Runs on every exit, including the early returns above, so the lock is always
            // released.
            connectLock.unlock()
        }
    }
}
