/*
 * Drives a progress ring's shared animatable to a shown or hidden level, then asks the ring's draw
 * node to redraw.
 */
package app.ui.screen

import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.node.invalidateDraw
import app.settings.theme.GlassDefaults

/**
 * Snaps the ring's progress to 0.12 when [visible]; otherwise eases it to 0 over
 * 150 ms. The ring is redrawn afterwards in both cases.
 */
internal class FadeAnimation(
    private val visible: Boolean,
    private val owner: ProgressRingNode,
) {
    suspend operator fun invoke() {
        val progress = owner.progress
        if (visible) {
            progress.snapTo(0.12f)
        } else {
            progress.animateTo(
                0f,
                animationSpec = TweenSpec(150, easing = GlassDefaults.lightGlass),
            )
        }
        // Runs only after snapTo or animateTo returns, so a cancelled animation throws and the
        // redraw is skipped.
        owner.invalidateDraw()
    }
}
