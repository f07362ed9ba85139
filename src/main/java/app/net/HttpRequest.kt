/*
 * Runs the native engine's subscription plans against the profile store: refreshes, on the phone,
 * the subscriptions that a router profile's bundle lists. The engine decides when one is due
 * ("due"), gives the fetch limits ("plan"), folds the fetched parts into nodes ("finish") and
 * records the run ("settle"); the parts are fetched through SafeHttp, and the result is kept in
 * the profile's phone subscriptions (ProfileManager.phoneSubsFileName). After a refresh the
 * profile's local bundle is built anew from the router's bundle and the nodes of all its phone
 * subscriptions (the engine's "build"), so the profile runs with them.
 */
package app.net

import app.i18n.Strings
import app.plan.FetchPlan
import app.plan.FetchedResponse
import app.plan.JsPlanBridge
import app.plan.NativeEngine
import app.plan.SafeHttp
import app.profile.FailedResult
import app.profile.ProfileManager
import app.profile.ProfileReady
import app.profile.RefreshResult
import app.profile.RefreshedResult
import app.profile.UnavailableNotice
import app.profile.UnavailableResult
import app.shared.model.ClientBundle
import app.shared.model.PhoneSubscription
import app.shared.model.PhoneSubscriptions
import app.shared.model.SubscriptionAutoUpdate
import app.shared.model.ViewSubscription
import java.time.LocalDateTime
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

class HttpRequest(private val store: ProfileManager, private val engine: Function0<Any?>) {

    /**
     * Refreshes every subscription of every router profile that the engine finds due at [now];
     * one (profile id, result) pair for each subscription refreshed.
     */
    suspend fun refreshDueLocalSubscriptions(now: Long): List<Pair<String, RefreshResult>> {
        val results = ArrayList<Pair<String, RefreshResult>>()
        val bridge = bridge() ?: return results
        val clock = LocalDateTime.now()
        for (profile in store.dataState.value.profiles) {
            if (profile.kind != "router") continue
            val bundle = store.loadProfile(profile.id) ?: continue
            val kept = store.loadPhoneSubs(profile.id).subscriptions
            for (view in bundle.view.subscriptions as List<ViewSubscription>) {
                // A subscription switched off on the router is left alone.
                if (!view.isOutboundNode) continue
                val last = kept[view.subscriptionId] as PhoneSubscription?
                val due = bridge.checkDue(
                    planOf(view.autoUpdate), null, view.updatedAt, last?.lastAt?.takeIf { it > 0 },
                    last?.lastDay ?: "", now, clock.hour, clock.toLocalDate().toString(),
                )
                if (due.due) results.add(profile.id to refresh(bridge, profile.id, bundle, view, now))
            }
        }
        return results
    }

    /** Refreshes subscription [subscriptionId] of profile [profileId] now, due or not. */
    suspend fun subscribeLocalSubscriptionUrl(profileId: String, subscriptionId: String): RefreshResult {
        val bridge = bridge() ?: return UnavailableNotice(Strings.translate("localSub.noEngine"))
        val bundle = store.loadProfile(profileId) ?: return UnavailableNotice(Strings.translate("localSub.noConfig"))
        val view = (bundle.view.subscriptions as List<ViewSubscription>).firstOrNull { it.subscriptionId == subscriptionId }
            ?: return UnavailableNotice(Strings.translate("localSub.noSubscription"))
        return refresh(bridge, profileId, bundle, view, System.currentTimeMillis())
    }

    /**
     * ProfileReady when profile [profileId] can be built on the phone; otherwise an
     * UnavailableResult saying why (no engine, no bundle yet, or a router too old to export its
     * config source).
     */
    fun stateOf(profileId: String): Any {
        if (bridge() == null) return UnavailableResult(Strings.translate("localSub.noEngine"))
        val bundle = store.loadProfileFresh(profileId) ?: return UnavailableResult(Strings.translate("localSub.noConfig"))
        if (bundle.source == null) return UnavailableResult(Strings.translate("localSub.routerTooOld"))
        return ProfileReady
    }

    /** Builds the local bundle of profile [profileId] anew from its router bundle and phone subscriptions. */
    fun restart(profileId: String) {
        val bridge = bridge() ?: return
        rebuild(bridge, profileId)
    }

    /*
     * The entry points that the resumption frames in app.profile re-enter (InvalidateContinuation,
     * ExecutePlanContinuation, BuildBundleContinuation, StoreContinuation); each hands on to the
     * runner's own work for one profile.
     */

    /** Builds profile [profileId]'s local bundle anew, as restart does. */
    suspend fun invalidate(profileId: String?) {
        if (profileId != null) restart(profileId)
    }

    /** Refreshes subscription [subscriptionId] of profile [profileId] now; a failure is the Result's. */
    @JvmName("executePlan")
    suspend fun executePlan(profileId: String?, subscriptionId: String?, limit: Int?): Result<RefreshResult> =
        runCatching { subscribeLocalSubscriptionUrl(profileId!!, subscriptionId!!) }

    /** Profile [profileId]'s local bundle, built anew from its router bundle and phone subscriptions. */
    suspend fun buildBundle(base: ClientBundle?, profileId: String?, arg: String?): ClientBundle? {
        if (profileId == null) return base
        restart(profileId)
        return store.loadProfileFresh(profileId)
    }

    /** Keeps [value] as profile [profileId]'s phone subscriptions. */
    suspend fun store(value: Any?, profileId: String?, count: Int?) {
        if (profileId != null && value is PhoneSubscriptions) store.savePhoneSubs(profileId, value)
    }

    private fun rebuild(bridge: JsPlanBridge, profileId: String) {
        val base = store.loadProfileFresh(profileId) ?: return
        val source = base.source ?: return
        val nodes = store.loadPhoneSubs(profileId).subscriptions.values.flatMap { (it as PhoneSubscription).nodes }
        val built = bridge.build(source, JsonArray(nodes))
        store.saveProfile(ClientBundle(
            base.format, base.version, base.generatedAt, base.fingerprint, base.router, base.kernel, built.config, base.flags,
            built.directTag, base.ruleSets, base.view, source, built.ruleFiles, built.failover, base.contentFilter,
        ), profileId)
    }

    private fun bridge(): JsPlanBridge? = (engine.invoke() as NativeEngine?)?.let { JsPlanBridge(it) }

    /**
     * Fetches each address of the subscription in order (the first user agent of the engine's
     * plan), hands the parts to the engine's finish and stores nodes, fields and the settled run
     * times. The first address that fails ends the run: the failure is stored and returned.
     */
    private suspend fun refresh(bridge: JsPlanBridge, profileId: String, bundle: ClientBundle, view: ViewSubscription, now: Long): RefreshResult {
        val name = view.subscriptionName.ifEmpty { view.subscriptionId }
        // Routers too old to export their config source give no addresses to fetch.
        val source = bundle.source ?: return UnavailableNotice(Strings.translate("localSub.routerTooOld"))
        val subscription = (source["subscriptions"] as? JsonArray)
            ?.firstOrNull { ((it as? JsonObject)?.get("id") as? JsonPrimitive)?.contentOrNull == view.subscriptionId } as JsonObject?
            ?: return UnavailableNotice(Strings.translate("localSub.noSubscription"))
        val urls = ((subscription["urls"] as? JsonArray) ?: JsonArray(listOfNotNull(subscription["url"])))
            .mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
        val plan = bridge.lazyTwo.value as FetchPlan
        val autoUpdate = planOf(view.autoUpdate)
        val today = LocalDateTime.now().toLocalDate().toString()
        val subs = store.loadPhoneSubs(profileId)
        val last = subs.subscriptions[view.subscriptionId] as PhoneSubscription?
        val parts = ArrayList<JsonElement>()
        for ((index, url) in urls.withIndex()) {
            val response = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                SafeHttp.fetchSubscription(url, plan.userAgents.firstOrNull() as String? ?: "", plan, null, cont)
            } as FetchedResponse
            val body = response.body
            if (response.status !in 200..299 || body == null) {
                val where = if (urls.size > 1) Strings.format("localSub.urlN", "n" to index + 1) else Strings.translate("localSub.url")
                val reason = "$where: ${response.error ?: "HTTP ${response.status}"}"
                val settled = bridge.settle(autoUpdate, false, last?.lastAt?.takeIf { it > 0 }, now, today)
                save(subs, profileId, view.subscriptionId, PhoneSubscription(
                    last?.parts ?: emptyList<JsonElement>(), view.subscriptionId, last?.nodes ?: JsonArray(emptyList()),
                    last?.fields ?: JsonObject(emptyMap()), last?.updatedAt ?: 0L, settled.lastAt ?: 0L, settled.lastDay, reason,
                ))
                return FailedResult(name, reason)
            }
            parts.add(buildJsonObject {
                put("body", body)
                response.userinfo?.let { put("userinfo", it) }
            })
        }
        val finished = bridge.finish(subscription, parts, now)
        val settled = bridge.settle(autoUpdate, true, last?.lastAt?.takeIf { it > 0 }, now, today)
        save(subs, profileId, view.subscriptionId, PhoneSubscription(
            parts, view.subscriptionId, finished.nodes, finished.fields, now, settled.lastAt ?: now, settled.lastDay, null,
        ))
        rebuild(bridge, profileId)
        return RefreshedResult(name, finished.nodes.size, finished.invalid)
    }

    private fun save(subs: PhoneSubscriptions, profileId: String, key: String, subscription: PhoneSubscription) {
        val map = LinkedHashMap<Any?, Any?>(subs.subscriptions)
        map[key] = subscription
        store.savePhoneSubs(profileId, PhoneSubscriptions(map))
    }

    /** The engine's form of a subscription's update plan; null when it has none. */
    private fun planOf(autoUpdate: SubscriptionAutoUpdate?): JsonElement? = autoUpdate?.let {
        buildJsonObject {
            put("enabled", it.enabled)
            put("mode", it.mode)
            put("hours", it.hours)
            put("hour", it.hour)
            put("days", it.days)
        }
    }
}
