// Stands in for Compose's AnimatedVisibility: the content is composed exactly while it is visible (animations jump).
package androidx.compose.animation

import androidx.compose.foundation.layout.Layouts
import androidx.compose.foundation.layout.PolicyImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

interface AnimatedVisibilityScope

object AnimatedVisibilityScopeInstance : AnimatedVisibilityScope, animation.VisibilityScope, visibility.VisibilityScope, animate.VisibilityScope, l.l_2

/** content is a composable lambda of the scope, the composer and the flags. */
@Suppress("UNCHECKED_CAST")
fun animatedVisibility(composer: Composer, visible: Boolean, modifier: Modifier?, content: Any) {
    composer.startReplaceGroup(if (visible) 0x415631 else 0x415630)
    if (visible) {
        Layouts.layout(composer, PolicyImpl("AnimatedVisibility", null, null), modifier) {
            composable.Fn.f3(content).invoke(AnimatedVisibilityScopeInstance, composer, 0)
        }
    }
    composer.endReplaceGroup()
}

@Suppress("UNUSED_PARAMETER")
fun AnimatedVisibility(visible: Boolean, modifier: Modifier = Modifier, enter: Any? = null, exit: Any? = null, label: String = "AnimatedVisibility",
                       content: AnimatedVisibilityScope.() -> Unit) {
    val c = currentComposer
    c.startReplaceGroup(if (visible) 0x415631 else 0x415630)
    if (visible) Layouts.layout(c, PolicyImpl("AnimatedVisibility", null, null), modifier) { AnimatedVisibilityScopeInstance.content() }
    c.endReplaceGroup()
}
