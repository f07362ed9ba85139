/*
 * Runs a fixed-length tween of a float animatable to full value, using the shared glass easing.
 */
package app.ui.screen

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import app.settings.theme.GlassDefaults
import kotlinx.coroutines.CoroutineScope

/** Animates the value to 1 over 200 ms. */
internal class PulseAnimation(private val animatable: Animatable<Float, AnimationVector1D>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Starting this cancels any animation already running on the same Animatable.
        animatable.animateTo(
            1f,
            TweenSpec(200, easing = GlassDefaults.lightGlass),
        )
    }
}
