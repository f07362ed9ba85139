/*
 * Settles a value to zero with the shared settle spec.
 */
package app.ui.screen

import J.d0_2
import androidx.compose.animation.core.animate
import kotlinx.coroutines.CoroutineScope

/** Animates [source] from its current value to 0, starting with the velocity [target]. */
internal class ScrollAnimation(private val target: Float, private val source: d0_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each animated frame value is written back through v.
        animate(source.g(), 0f, target, DialogComposables.SettleSpec) { value, _ -> source.v(value) }
    }
}
