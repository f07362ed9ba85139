/*
 * The proxies page's delay tests (ProxyScreenKt, with ProxyScreen.kt). The group, member, node-list,
 * subscription and test-all actions hand their targets here; ProfileSync runs them against the
 * kernel's controller and writes the answers into the page's proxy map.
 */
@file:JvmName("ProxyScreenKt")
@file:JvmMultifileClass

package app.proxy

import app.shared.model.ClientBundle
import app.tunnel.state.LocalProfileSource
import app.tunnel.state.TunnelStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

/**
 * Marks keys as working and launches one run on scope: every target through the semaphore, then
 * autoGroups one by one with the kernel's group test, then the kernel's proxies into results.
 * The run takes its keys out of working when it ends, whether it succeeded or not.
 */
fun runDelayTests(
    running: TunnelStatus.Running,
    working: T.t_2,
    scope: CoroutineScope,
    view: ProxyView,
    bundle: ClientBundle,
    results: T.w_2,
    semaphore: Semaphore,
    keys: List<String>,
    targets: List<TestTarget>,
    autoGroups: List<String>,
) {
    working.addAll(keys)
    val endpoint = (running as LocalProfileSource).endpoint
    scope.launch {
        ProfileSync(endpoint, targets, autoGroups, view, bundle, results, working, keys, semaphore)(this)
    }
}

/**
 * Tests the groups that no run is measuring yet (tag not in working): each node under them once,
 * with the URL and expected answer of the first group that holds it; the auto groups among them
 * (urltest, failover) are also tested by the kernel so that it picks again.
 */
fun testUnmeasuredProxies(
    bundle: ClientBundle,
    running: TunnelStatus.Running,
    view: ProxyView,
    working: T.t_2,
    results: T.w_2,
    groups: List<String>,
    scope: CoroutineScope,
    semaphore: Semaphore,
) {
    val keys = groups.filter { !working.contains(it) }
    val targets = LinkedHashMap<String, TestTarget>()
    for (tag in keys) {
        @Suppress("UNCHECKED_CAST")
        val expanded = view.expandMember(tag, view.getTestUrl(tag), view.getExpectedStatus(tag)) as List<TestTarget>
        for (target in expanded) targets.putIfAbsent(target.tag, target)
    }
    val autoGroups = keys.filter { view.config(it)?.type.let { type -> type == "urltest" || type == "failover" } }
    runDelayTests(running, working, scope, view, bundle, results, semaphore, keys, targets.values.toList(), autoGroups)
}
