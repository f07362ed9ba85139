/*
 * The press overlay's collector (SceneLauncher, kind 1): it counts the presses under way and, when the
 * overlay should show or hide, launches the ring's FadeAnimation in the node's scope.
 */
package flow.handler

import app.ui.screen.FadeAnimation
import app.ui.screen.ProgressRingNode
import interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class InteractionCollector(
    private val pressCount: g3.r_2,
    private val shown: g3.p_2,
    private val scope: CoroutineScope,
    private val owner: ProgressRingNode,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is PressInteraction.Press -> pressCount.e++
            is PressInteraction.Release, is PressInteraction.Cancel -> pressCount.e--
            else -> return
        }
        val visible = pressCount.e > 0
        if (visible != shown.e) {
            shown.e = visible
            scope.launch { FadeAnimation(visible, owner).invoke() }
        }
    }
}
