// Stands in for Compose's Row, Column, Box, Spacer, their scopes, PaddingValues and the size and padding modifiers (Kotlin forms).
package androidx.compose.foundation.layout

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.PlainElement
import androidx.compose.ui.unit.Dp

private fun Modifier.plain(name: String, vararg args: Any?): Modifier = CombinedModifier.with(this, PlainElement(name, args.toList()))

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this.then(LayoutWeightElement(weight, fill))
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = plain("align", alignment)
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this.then(LayoutWeightElement(weight, fill))
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = plain("align", alignment)
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = plain("align", alignment)
    fun Modifier.matchParentSize(): Modifier = plain("matchParentSize")
}


fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Any = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: RowScope.() -> Unit,
) = Layouts.layout(currentComposer, Layouts.rowPolicy(horizontalArrangement, verticalAlignment), modifier) { RowScopeInstance.content() }

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Any = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: ColumnScope.() -> Unit,
) = Layouts.layout(currentComposer, Layouts.columnPolicy(verticalArrangement, horizontalAlignment), modifier) { ColumnScopeInstance.content() }

fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: BoxScope.() -> Unit = {},
) = Layouts.layout(currentComposer, Layouts.boxPolicy(contentAlignment, propagateMinConstraints), modifier) { BoxScopeInstance.content() }

fun Spacer(modifier: Modifier) = Layouts.spacer(modifier, currentComposer)


class PaddingValues(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) {
    constructor(all: Dp) : this(all, all, all, all)
    constructor(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)) : this(horizontal, vertical, horizontal, vertical)
}

fun Modifier.padding(all: Dp): Modifier = plain("padding", all)
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = plain("padding", horizontal, vertical)
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier = plain("padding", start, top, end, bottom)
fun Modifier.padding(paddingValues: PaddingValues): Modifier = plain("padding", paddingValues)
fun Modifier.size(size: Dp): Modifier = plain("size", size)
fun Modifier.size(width: Dp, height: Dp): Modifier = plain("size", width, height)
fun Modifier.width(width: Dp): Modifier = plain("width", width)
fun Modifier.height(height: Dp): Modifier = plain("height", height)
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = plain("heightIn", min, max)
fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = plain("widthIn", min, max)
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = plain("fillMaxWidth", fraction)
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = plain("fillMaxHeight", fraction)
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = plain("fillMaxSize", fraction)
fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = plain("offset", x, y)

/** Window insets: none here. Open, so the files' inset kinds (t.b_2, t.k0_2, t.V_2) are WindowInsets too. */
open class WindowInsets {
    companion object
}
@JvmInline
value class WindowInsetsSides(val value: Int) {
    operator fun plus(other: WindowInsetsSides) = WindowInsetsSides(value or other.value)
    companion object {
        val Start = WindowInsetsSides(1)
        val End = WindowInsetsSides(2)
        val Top = WindowInsetsSides(4)
        val Bottom = WindowInsetsSides(8)
        val Horizontal = WindowInsetsSides(3)
        val Vertical = WindowInsetsSides(12)
    }
}
/**
 * Both give insets of no size; Compose's follow the current system bar insets.
 */
val WindowInsets.Companion.navigationBars: WindowInsets get() = WindowInsets()
val WindowInsets.Companion.statusBars: WindowInsets get() = WindowInsets()
/**
 * Returns the insets unchanged and ignores sides; Compose's only keeps just the sides named.
 */
fun WindowInsets.only(sides: WindowInsetsSides): WindowInsets = this
/**
 * Ignores insets and adds a named element only; Compose's pads the content by the insets.
 */
fun Modifier.windowInsetsPadding(insets: WindowInsets): Modifier = plain("windowInsetsPadding")
