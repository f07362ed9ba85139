/*
 * Runs the failover plans of one kernel. Each plan (a group of the kernel) has a PlanEntry whose
 * elapsedMs is the time of its next round. Each tick reads the kernel's proxies once for the plans
 * that are due (readNow); a round asks the engine which members to probe (failoverPlan), then
 * (runStep) probes them through the kernel's delay API, lets the engine observe and decide,
 * switches the group through PUT /proxies/{group} when told, reports the end (failoverFinish),
 * saves the group's state to the GroupStore and returns the engine's delay until the next round. generation moves on whenever the kernel or the plans change, and a
 * round that started under an older one is dropped.
 */
package app.failover

import app.plan.JsPlanBridge
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

class FailoverController(
    internal val bridge: JsPlanBridge,
    @JvmField var kernel: DownloadContinuation,
    internal val store: GroupStore,
    private val logger: (String) -> Any?,
    internal val trace: (FailoverTrace) -> Any?,
) {
    /** The plans by id; FailoverSession.close empties it. */
    @JvmField var plans: Map<String, PlanEntry> = emptyMap()
    @JvmField var generation = 0L
    @JvmField val timer = TimerState()

    /** The entries a finished probe may still write to: those of the current plans. */
    val candidates: Map<String, PlanEntry> get() = plans

    val nowMillis: () -> Long = { System.currentTimeMillis() }
    val resultCache = ResultCache(nowMillis)
    val mutex = Mutex()
    val concurrency = 4

    /** Each group's state as the engine returned it, as saved in groups.json. */
    internal val groups: MutableMap<String, JsonObject> = LinkedHashMap<String, JsonObject>().apply {
        @Suppress("UNCHECKED_CAST")
        putAll(store.load() as Map<String, JsonObject>)
    }

    fun log(message: String) {
        logger(message)
    }

    /** Takes the plans of [nodes]; an unchanged plan keeps its entry and timing. */
    fun applyTopology(nodes: JsonArray) {
        val next = LinkedHashMap<String, PlanEntry>()
        for (node in nodes) {
            val plan = node as? JsonObject ?: continue
            val entry = PlanEntry(plan, plan)
            if (entry.planId.isEmpty() || entry.planTag.isEmpty()) continue
            val old = plans[entry.planId]
            next[entry.planId] = if (old != null && old.originalPlan == plan) old else entry
        }
        plans = next
        generation += 1L
    }

    /** The engine's delay before [state]'s next round, given why this one ended ("" when it did not fail). */
    fun lookupDelay(state: PlanEntry, skip: String): Long = bridge.nextFailoverDelay(stateOf(state), skip)

    private fun stateOf(state: PlanEntry): JsonObject {
        val saved = groups[state.planTag] ?: JsonObject(emptyMap())
        return JsonObject(state.plan + saved)
    }

    /** Reads the kernel's proxies now for the plans that are [due]; no request when none is. */
    suspend fun readNow(source: DownloadContinuation, due: List<PlanEntry>): ProxiesResult? =
        if (due.isEmpty()) null else (source as ProxyControllerClient).loadProxies()

    /**
     * One round of [state]'s plan against [source], given the kernel's proxies [item] as read at
     * the tick (empty when the kernel gave none); the delay before the next one.
     */
    suspend fun probeCandidate(state: PlanEntry, item: JsonObject, startedAt: Long, source: DownloadContinuation): Long? {
        val client = source as ProxyControllerClient
        val begin = nowMillis()
        if (item.isEmpty()) return lookupDelay(state, "no-proxies")
        val planned = bridge.planFailover(begin, stateOf(state), item)
        val groupState = planned["state"] as? JsonObject ?: stateOf(state)
        val needs = planned["needs"] as? JsonArray ?: JsonArray(emptyList())
        val parentNow = ((item[state.planTag] as? JsonObject)?.get("now") as? JsonPrimitive)?.contentOrNull ?: ""
        val url = (state.plan["url"] as? JsonPrimitive)?.contentOrNull ?: ""
        val timeoutMs = (state.plan["timeoutMs"] as? JsonPrimitive)?.longOrNull ?: 5000L
        val expected = (state.plan["expected"] as? JsonPrimitive)?.contentOrNull ?: ""
        return runStep(
            this, client, state, startedAt, begin, url, needs, groupState, Ref.LongRef(), timeoutMs, 0L,
            expected, parentNow, begin + timeoutMs + 20000L,
        )
    }

    /** Reads a result's timestamp fields, with the clock results are stamped by. */
    class ResultCache(val clock: () -> Long) {
        fun readLong(result: JsonObject, key: String): Long? = (result[key] as? JsonPrimitive)?.longOrNull
    }

    companion object {
        /** A round is stale once its entry or kernel was replaced or its deadline [timeout] passed. */
        fun isStale(timeout: Long, router: FailoverController, state: PlanEntry, source: DownloadContinuation, budget: Ref.LongRef): Boolean =
            router.candidates[state.planId] !== state || source !== router.kernel || router.nowMillis() > timeout

        /** The probe [result] with the time it was taken, unless it carries one. */
        fun stampAt(router: FailoverController, result: JsonObject): JsonObject =
            if (result.containsKey("at")) result else JsonObject(result + ("at" to JsonPrimitive(router.nowMillis())))

        /**
         * The rest of [state]'s round once the engine has planned it: probes the members it [needs]
         * (results younger than [maxAge] are reused), lets the engine observe and decide, switches the
         * group through PUT /proxies/{group} when told, reports the end, saves the group's state and
         * returns the engine's delay until the next round; null when the round went stale ([deadline]).
         */
        @JvmStatic
        suspend fun runStep(
            router: FailoverController, source: ProxyControllerClient, state: PlanEntry, startedAt: Long, begin: Long,
            url: String, needs: JsonArray, groupState: JsonObject, budget: Ref.LongRef, timeoutMs: Long, maxAge: Long,
            expected: String, parentNow: String, deadline: Long,
        ): Long? {
            val bridge = router.bridge
            val resolved = coroutineScope {
                ParallelResolver(
                    this, needs.mapNotNull { it as? JsonObject }, router, null, maxAge, deadline, state, source,
                    budget, url, timeoutMs, expected,
                ).resolve()
            }
            if (isStale(deadline, router, state, source, budget)) return null
            val results = JsonObject(resolved.filterNotNull().toMap())
            val observed = bridge.observeFailover(startedAt, groupState, results)
            val decision = bridge.decideFailover(
                observed["state"] as? JsonObject ?: groupState, results,
                observed["observed"] as? JsonObject ?: JsonObject(emptyMap()), begin, parentNow, router.nowMillis(),
            )
            val switchTo = (decision["switchTo"] as? JsonPrimitive)?.contentOrNull
            var outcome: JsonElement = JsonNull
            if ((decision["action"] as? JsonPrimitive)?.contentOrNull == "switch" && switchTo != null) {
                outcome = try {
                    source.renameProxy(state.planTag, switchTo)
                    buildJsonObject { put("switched", switchTo) }
                } catch (e: Exception) {
                    buildJsonObject { put("error", e.message ?: e.toString()) }
                }
            }
            val finished = bridge.finishFailover(groupState, decision, parentNow, router.nowMillis(), begin, outcome)
            val persisted = finished["state"] as? JsonObject ?: groupState
            router.groups[state.planTag] = persisted
            router.store.save(LinkedHashMap<String, JsonObject>(router.groups))
            val next = bridge.nextFailoverDelay(persisted, "")
            router.trace(FailoverTrace(state.planTag, state.plan, needs, decision, switchTo, outcome, next, persisted, "", 0))
            return next
        }

        /**
         * Starts a round for every plan whose time has come and that has none running, all with the
         * kernel's proxies read once for this tick.
         */
        @JvmStatic
        suspend fun scheduleDue(router: FailoverController, scope: CoroutineScope) {
            val now = router.nowMillis()
            val kernel = router.kernel as? ProxyControllerClient ?: return
            val generation = router.generation
            val probes = ArrayList<PlanEntry>()
            for (entry in router.plans.values) {
                if (!entry.active && entry.elapsedMs <= now) probes.add(entry)
            }
            val proxies = router.readNow(kernel, probes)?.proxies ?: JsonObject(emptyMap())
            for (entry in probes) {
                entry.active = true
                scope.launch { FailoverAttempt(router, entry, proxies, generation, kernel)() }
            }
        }
    }
}
