// Stands in for Compose's foundation modifiers (clickable, background, border, scrolling) and Canvas (Kotlin forms).
package androidx.compose.foundation

import androidx.compose.foundation.layout.Layouts
import androidx.compose.foundation.layout.PolicyImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.ClickElement
import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.DrawElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.PlainElement
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Any? = null, onClick: () -> Unit): Modifier =
    CombinedModifier.with(this, ClickElement(onClick, enabled, onClickLabel))

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier =
    CombinedModifier.with(this, PlainElement("background", listOf(color, shape)))

fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier =
    CombinedModifier.with(this, PlainElement("border", listOf(width, color, shape)))

class ScrollState(initial: Int) {
    var value: Int = initial
        private set
}

fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

/**
 * The state and enabled flag are ignored and nothing scrolls, so ScrollState.value keeps its
 * initial value, unlike Compose, where scrolling moves it.
 */
fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true): Modifier =
    CombinedModifier.with(this, PlainElement("verticalScroll", emptyList()))

/** Canvas: a node whose draw block runs after each pass against the DrawScope that draws nothing. */
fun Canvas(modifier: Modifier, onDraw: androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit) =
    Layouts.layout(currentComposer, PolicyImpl("Canvas", null, null), CombinedModifier.with(modifier, DrawElement(onDraw)), null)
