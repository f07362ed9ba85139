/*
 * Connects a progress ring node's interaction stream to a collector built with the node and the
 * caller's scope.
 */
package app.ui.screen

import flow.handler.InteractionCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the interactions of [owner]'s interaction source for as long as the
 * calling coroutine is active; this never returns normally.
 */
internal class SceneLauncher(
    private val owner: ProgressRingNode,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Both values are fetched once per invocation and shared by every interaction collected
        // below.
        val magnet = g3.r_2()
        val interaction = g3.p_2()
        owner.interactionSource.a.collect(
            InteractionCollector(magnet, interaction, scope, owner, 1),
        )
    }
}
